/*
 * Edits the reminder settings of a ReminderActivity by changing its public fields directly: a
 * reminder count plus start and end times that move in half-hour steps. Each click plays the click
 * sound, updates the matching label, and enables buttons or disables and dims them to alpha 0.4 at
 * the ends of a range. Action 6 saves all five values to preferences and schedules the reminders
 * before closing; codes below 0 or above 6 close the screen without saving. Until action 6 runs,
 * changes exist only in the activity's fields.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import navigation.ActivityNavigator;
import verifyaccount.simulator.moonlight.Activity.ReminderActivity;
import verifyaccount.simulator.moonlight.Helper.ReminderScheduler;

public final class ReminderTimeListener implements View.OnClickListener {
    /**
     * Codes 0 and 1 change the count, 2 and 3 the start time, 4 and 5 the end time.
     */
    private final int action;
    private final ReminderActivity activity;


    public ReminderTimeListener(ReminderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ActivityNavigator.playClick(activity);

                // The count is not clamped here; the increase button is disabled when the count
                // reaches 5, so presses stop there. At 4 neither branch runs, and the button keeps
                // its previous state.
                activity.reminderCount++;
                activity.countText.setText(String.valueOf(activity.reminderCount) + "x");
                if (activity.reminderCount < 4) {
                    activity.countIncreaseButton.setAlpha(1.0F);
                    activity.countIncreaseButton.setEnabled(true);
                } else if (activity.reminderCount == 5) {
                    activity.countIncreaseButton.setEnabled(false);
                    activity.countIncreaseButton.setAlpha(0.4F);
                }

                // Re-enabling decrease here undoes the dimming applied when the count hit 0.
                activity.countDecreaseButton.setAlpha(1.0F);
                activity.countDecreaseButton.setEnabled(true);
                break;

            case 1:
                ActivityNavigator.playClick(activity);

                activity.reminderCount--;
                activity.countText.setText(String.valueOf(activity.reminderCount) + "x");
                // Mirror of the increase case: at 0 decrease is disabled, and at 1 neither branch
                // runs, so its state is left as it was.
                if (activity.reminderCount > 1) {
                    activity.countDecreaseButton.setAlpha(1.0F);
                    activity.countDecreaseButton.setEnabled(true);
                } else if (activity.reminderCount == 0) {
                    activity.countDecreaseButton.setEnabled(false);
                    activity.countDecreaseButton.setAlpha(0.4F);
                }

                activity.countIncreaseButton.setAlpha(1.0F);
                activity.countIncreaseButton.setEnabled(true);
                break;

            case 2:
                ActivityNavigator.playClick(activity);

                // Steps forward 30 minutes: hh:00 becomes hh:30 and hh:30 becomes (hh+1):00, e.g.
                // 09:30 becomes 10:00.
                if (activity.startMinute == 0) {
                    activity.startMinute = activity.startMinute + 30;
                } else {
                    activity.startHour = activity.startHour + 1;
                    activity.startMinute = 0;
                }

                // 23:30 steps to 24:00, which wraps to 00:00; only then is startMinuteUpButton
                // disabled.
                if (activity.startHour == 24 && activity.startMinute == 0) {
                    activity.startHour = 0;
                    activity.startMinute = 0;
                    activity.startMinuteUpButton.setEnabled(false);
                    activity.startMinuteUpButton.setAlpha(0.4F);
                } else {
                    activity.startMinuteUpButton.setEnabled(true);
                    activity.startMinuteUpButton.setAlpha(1.0F);
                }

                // Hours up to 9 get a leading zero and a zero minute prints as 00, so hour 9
                // minute 0 shows as 09:00 and 14:30 stays 14:30.
                activity.startTimeText.setText(
                        new StringBuilder()
                                .append(activity.startHour <= 9 ? "0" + String.valueOf(activity.startHour) : String.valueOf(activity.startHour))
                                .append(":")
                                .append(activity.startMinute == 0 ? "0" + String.valueOf(activity.startMinute) : String.valueOf(activity.startMinute))
                                .toString());

                // startHourUpButton is re-enabled after every forward step, undoing the disable
                // applied at 00:00 in case 3.
                activity.startHourUpButton.setEnabled(true);
                activity.startHourUpButton.setAlpha(1.0F);
                break;

            case 3:
                ActivityNavigator.playClick(activity);

                // Steps back 30 minutes: hh:30 becomes hh:00, hh:00 becomes (hh-1):30, and 00:00
                // wraps to 23:30. The final else covers a minute that is neither 0 nor 30,
                // dropping to the previous hour at :00.
                if (activity.startMinute == 30) {
                    activity.startMinute = 0;
                } else if (activity.startHour == 0 && activity.startMinute == 0) {
                    activity.startHour = 23;
                    activity.startMinute = 30;
                } else if (activity.startMinute == 0) {
                    activity.startMinute = 30;
                    activity.startHour = activity.startHour - 1;
                } else {
                    activity.startHour = activity.startHour - 1;
                    activity.startMinute = 0;
                }

                // Reaching 00:00, e.g. from 00:30, disables startHourUpButton;
                // startMinuteUpButton, disabled by the wrap in case 2, is re-enabled below.
                if (activity.startHour == 0 && activity.startMinute == 0) {
                    activity.startHourUpButton.setEnabled(false);
                    activity.startHourUpButton.setAlpha(0.4F);
                } else {
                    activity.startHourUpButton.setEnabled(true);
                    activity.startHourUpButton.setAlpha(1.0F);
                }

                activity.startTimeText.setText(
                        new StringBuilder()
                                .append(activity.startHour <= 9 ? "0" + String.valueOf(activity.startHour) : String.valueOf(activity.startHour))
                                .append(":")
                                .append(activity.startMinute == 0 ? "0" + String.valueOf(activity.startMinute) : String.valueOf(activity.startMinute))
                                .toString());

                activity.startMinuteUpButton.setEnabled(true);
                activity.startMinuteUpButton.setAlpha(1.0F);
                break;

            case 4:
                ActivityNavigator.playClick(activity);

                // Same 30-minute forward step as the start time, with 23:30 wrapping to 00:00;
                // here the wrap disables endHourDownButton.
                if (activity.endMinute == 0) {
                    activity.endMinute = activity.endMinute + 30;
                } else {
                    activity.endHour = activity.endHour + 1;
                    activity.endMinute = 0;
                }

                if (activity.endHour == 24 && activity.endMinute == 0) {
                    activity.endHour = 0;
                    activity.endMinute = 0;
                    activity.endHourDownButton.setEnabled(false);
                    activity.endHourDownButton.setAlpha(0.4F);
                } else {
                    activity.endHourDownButton.setEnabled(true);
                    activity.endHourDownButton.setAlpha(1.0F);
                }

                activity.endTimeText.setText(
                        new StringBuilder()
                                .append(activity.endHour <= 9 ? "0" + String.valueOf(activity.endHour) : String.valueOf(activity.endHour))
                                .append(":")
                                .append(activity.endMinute == 0 ? "0" + String.valueOf(activity.endMinute) : String.valueOf(activity.endMinute))
                                .toString());

                // endMinuteDownButton is re-enabled after every forward step, undoing the disable
                // applied at 00:00 in case 5.
                activity.endMinuteDownButton.setEnabled(true);
                activity.endMinuteDownButton.setAlpha(1.0F);
                break;

            case 5:
                ActivityNavigator.playClick(activity);

                // Same backward step as case 3, e.g. 00:00 becomes 23:30 and 10:00 becomes 09:30;
                // reaching 00:00 disables endMinuteDownButton.
                if (activity.endMinute == 30) {
                    activity.endMinute = 0;
                } else if (activity.endHour == 0 && activity.endMinute == 0) {
                    activity.endHour = 23;
                    activity.endMinute = 30;
                } else if (activity.endMinute == 0) {
                    activity.endMinute = 30;
                    activity.endHour = activity.endHour - 1;
                } else {
                    activity.endHour = activity.endHour - 1;
                    activity.endMinute = 0;
                }

                if (activity.endHour == 0 && activity.endMinute == 0) {
                    activity.endMinuteDownButton.setEnabled(false);
                    activity.endMinuteDownButton.setAlpha(0.4F);
                } else {
                    activity.endMinuteDownButton.setEnabled(true);
                    activity.endMinuteDownButton.setAlpha(1.0F);
                }

                activity.endTimeText.setText(
                        new StringBuilder()
                                .append(activity.endHour <= 9 ? "0" + String.valueOf(activity.endHour) : String.valueOf(activity.endHour))
                                .append(":")
                                .append(activity.endMinute == 0 ? "0" + String.valueOf(activity.endMinute) : String.valueOf(activity.endMinute))
                                .toString());

                activity.endHourDownButton.setEnabled(true);
                activity.endHourDownButton.setAlpha(1.0F);
                break;

            case 6:
                ActivityNavigator.playClick(activity);

                // All five values are saved before scheduling, so the preferences and the
                // scheduled reminders come from the same field values.
                activity.preferences.saveInt("ReminderStartHour", activity.startHour);
                activity.preferences.saveInt("ReminderStartMinute", activity.startMinute);
                activity.preferences.saveInt("ReminderEndHour", activity.endHour);
                activity.preferences.saveInt("ReminderEndMinute", activity.endMinute);
                activity.preferences.saveInt("ReminderCount", activity.reminderCount);

                ReminderScheduler.scheduleReminders(
                        activity,
                        activity.startHour,
                        activity.startMinute,
                        activity.endHour,
                        activity.endMinute,
                        activity.reminderCount);

                activity.finish();
                break;

            // Any other code closes the screen; field edits are not saved to preferences on this
            // path.
            default:
                activity.finish();
                break;
        }
    }
}
