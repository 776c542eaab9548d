/*
 * Builds the launcher intent from the package manager rather than naming a class, so the test
 * follows whatever activity the manifest marks as launcher. The first activity is printed right
 * after setup, then the paused main looper is advanced so that delayed work can run. If that work
 * started another activity, that activity is built from the recorded intent and printed too.
 */
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app as Android does: the Application class from the manifest, then the LAUNCHER
 * activity; runs the main looper until the splash hands over and prints the screen that shows.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) throws if no activity answers the launcher intent.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // Makes the intent explicit so that it names the same class that is built on the next
        // line.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup();
        print(controller.get());
        // Moves the main looper's clock forward five seconds and runs every posted task that falls
        // due in that time.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Returns the intent from the activity's startActivity call, or null if it started none.
        Intent next = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        if (next != null) {
            Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Runs tasks that the new activity posted during setup before its screen is read.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            print(shown);
        }
    }

    private static void print(Activity activity) {
        System.out.println("Showing: " + activity.getClass().getSimpleName());
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Texts:" + texts);
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped; subclasses such as Button count, so their labels appear as
        // well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append("\n  ").append(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
