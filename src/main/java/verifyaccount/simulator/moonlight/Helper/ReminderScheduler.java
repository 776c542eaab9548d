/*
 * Cancels the reminder alarms registered on the previous call, then schedules new ones. It spaces
 * count times evenly from start to end today and repeats that set on each of the next 24/count
 * days. Each time still in the future is registered with AlarmManager as a broadcast to
 * AlarmReceiver, and its request code is recorded. The request codes are kept as a JSON list in
 * the "requestCode" preferences, which links each call to the next.
 */
package verifyaccount.simulator.moonlight.Helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public abstract class ReminderScheduler {

    public static void scheduleReminders(
            Context ctx,
            int startHour,
            int startMinute,
            int endHour,
            int endMinute,
            int count
    ) {
        ArrayList<Integer> canceldList;

        // Cancel the alarms stored from the previous run
        if (new Gson().fromJson(ctx.getSharedPreferences("requestCode", Context.MODE_PRIVATE)
                .getString("requestCode", null), new LocalStorage.IntegerListToken().getType()) != null) {
            canceldList = new Gson()
                    .fromJson(ctx.getSharedPreferences("requestCode", Context.MODE_PRIVATE).getString("requestCode", null), new LocalStorage.IntegerListToken().getType());
        } else {
            canceldList = new ArrayList<>();
        }

        if (!canceldList.isEmpty()) {
            for (int i = 0; i < canceldList.size(); i++) {
                int code = canceldList.get(i);
                Intent intent = new Intent(ctx, AlarmReceiver.class);
                intent.putExtra("requestCode", code);
                // This PendingIntent matches the earlier one by component and request code, since
                // Intent matching ignores extras, so cancel() removes the alarm registered before.
                PendingIntent pending = PendingIntent.getBroadcast(
                        ctx, code, intent, PendingIntent.FLAG_IMMUTABLE
                );
                pending.cancel();
            }
        }
        // Returning here clears the old alarms but leaves their codes stored, because the
        // preferences are not rewritten.
        if (count <= 0) return; // no reminders

        // # Build time slots between start/end times
        ArrayList<Date> timeSlots = new ArrayList<>();
        ArrayList<Integer> codeList = new ArrayList<>();
        Date startTime = buildTimeToday(startHour, startMinute);
        Date endTime = buildTimeToday(endHour, endMinute);

        // Adjust if endTime < startTime (cross midnight)
        if (startTime.getTime() > endTime.getTime()) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(endTime);
            cal.add(Calendar.DAY_OF_WEEK, 1);
            endTime = cal.getTime();
        }

        long range = endTime.getTime() - startTime.getTime();
        long duration = TimeUnit.MILLISECONDS.toMinutes(range);
        // Because of the 2.0 branch the division is done in doubles. For 10:00 to 22:00 with count
        // 5, the gap is 720/4 = 180, giving 10:00, 13:00, 16:00, 19:00 and 22:00. With count 1,
        // only the start slot is used.
        double interval = duration / (count > 1 ? count - 1 : 2.0);

        for (int i = 0; i < count; i++) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(startTime);
            // The cast drops any fractional minutes.
            cal.add(Calendar.MINUTE, (int) (i * interval));
            timeSlots.add(cal.getTime());
        }

        // # Schedule across the following days
        int daysPerSet = 24 / count;

        // 24/count is integer division, so count 5 gives 4 days. A count above 24 gives 0, and
        // then an empty list is stored.
        for (int d = 0; d < daysPerSet; d++) {
            for (int i = 0; i < timeSlots.size(); i++) {
                Date timeSlot = timeSlots.get(i);

                Calendar alarmCal = Calendar.getInstance();
                alarmCal.setTime(timeSlot);
                alarmCal.add(Calendar.DAY_OF_WEEK, d); // move to future days
                Date alarmTime = alarmCal.getTime();

                // The millisecond time is cast to int, which keeps its low 32 bits.
                int requestCode = (int) alarmTime.getTime();

                // Slots that have already passed, such as earlier times today, are neither
                // scheduled nor recorded.
                if (alarmTime.getTime() > Calendar.getInstance().getTimeInMillis()) {
                    Intent intent = new Intent(ctx, AlarmReceiver.class);
                    intent.putExtra("requestCode", requestCode);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            ctx,
                            requestCode,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE
                    );

                    AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

                    alarmManager.set(
                            AlarmManager.RTC_WAKEUP,
                            alarmTime.getTime(),
                            pendingIntent
                    );

                    codeList.add(requestCode);
                }

            }
        }
        // apply writes asynchronously. The next call reads these codes to cancel the alarms.
        SharedPreferences.Editor editor = ctx.getSharedPreferences("requestCode", Context.MODE_PRIVATE).edit();
        editor.putString("requestCode", new Gson().toJson(codeList));
        editor.apply();

    }

    /**
     * Only the hour, minute and second are set, so the result keeps today's date and the current
     * milliseconds.
     */
    public static Date buildTimeToday(int hour, int minute) {
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }
}
