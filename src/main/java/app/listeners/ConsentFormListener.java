/*
 * Reacts to a loaded consent form: when the consent manager reports status 2 it shows the form on
 * the main thread in a full-screen, non-cancelable, translucent dialog. A
 * ConsentFirstLaunchChecker is created up front. On success it is handed to the form through
 * form.j; on each failure path it runs at once through proceedAfterConsent.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import java.util.Objects;

import verifyaccount.simulator.moonlight.Activity.SplashActivity;

public final class ConsentFormListener implements n4.d_2 {
    public final SplashActivity activity;


    public ConsentFormListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void i(C3.l form) {
        ConsentFormListener host = this;
        SplashActivity activity = host.activity;
        C3.d0_2 consentState = activity.consentManager;
        boolean loaded_value;
        synchronized (consentState.d) {
            loaded_value = consentState.e;
        }
        int status;
        if (!loaded_value) {
            status = 0;
        } else {
            status = consentState.a.b.getInt("consent_status", 0);
        }
        // Any status other than 2 returns without showing the form or running the checker; status
        // is 0 while the manager's flag e is false.
        if (status != 2) {
            return;
        }
        ConsentFirstLaunchChecker checker = new ConsentFirstLaunchChecker(host);
        C3.s_2 form_view;
        C3.c_2 bridge;
        C3.q_2 runner;
        Handler handler;
        C3.i_2 lifecycle_callbacks;
        Dialog dialog;
        Window window;
        Handler main_handler;
        Looper loop;
        main_handler = C3.J_2.a;
        loop = Looper.myLooper();
        // Calling off the main thread throws instead of falling through to the checker.
        if (loop != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        // h guards against a second show: compareAndSet succeeds only while h is false. Otherwise
        // an error is built, with text chosen by l, a() is called on it, and the checker then
        // runs.
        if (form.h.compareAndSet(false,  true) == false) {
            String message;
            boolean expected = true;
            if (expected != form.l) {
                message = "ConsentForm#show can only be invoked once.";
            } else {
                message = "Privacy options form is being loading. Please try again later.";
            }
            C3.c0_2 error = new C3.c0_2(message, 3);
            error.a();
        } else {
            form_view = form.g;
            bridge = form_view.n;
            Objects.requireNonNull(bridge);
            runner = new C3.q_2(bridge, 0);
            handler = form_view.m;
            handler.post(runner);
            lifecycle_callbacks = new C3.i_2(form, activity);
            form.a.registerActivityLifecycleCallbacks(lifecycle_callbacks);
            form.k.set(lifecycle_callbacks);
            form.b.a = activity;
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(form_view);
            dialog.setCancelable(false);
            window = dialog.getWindow();
            // With no window the dialog is never shown; an error is built and the checker runs
            // below.
            if (window == null) {
                C3.c0_2 windowError = new C3.c0_2("Activity with null windows is passed in.", 3);
                windowError.a();
            } else {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                // The checker is stored before dialog.show, and the return skips
                // proceedAfterConsent, so on this path the checker is reachable only through
                // form.j.
                form.j.set(checker);
                dialog.show();
                form.f = dialog;
                form_view.a("UMP_messagePresented", "");
                return;
            }
        }
        checker.proceedAfterConsent();
    }
}
