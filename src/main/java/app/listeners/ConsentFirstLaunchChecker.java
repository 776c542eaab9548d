/*
 * Runs after consent is settled: reads the consent status from the splash activity's consent
 * manager and, when it is 3, clears the first-launch preference and may show an ad. requestConsent
 * is then called in every case.
 */
package app.listeners;

import android.content.SharedPreferences;

public final class ConsentFirstLaunchChecker {
    public final ConsentFormListener host;


    public ConsentFirstLaunchChecker(ConsentFormListener host) {
        this.host = host;
    }

    public void proceedAfterConsent() {
        int status;
        ConsentFormListener host = this.host;
        C3.d0_2 consent_state = host.activity.consentManager;
        boolean loaded_value;
        // The flag e is read under the lock d; while it is false the status counts as 0 instead of
        // the stored value.
        synchronized (consent_state.d) {
            loaded_value = consent_state.e;
        }
        if (!loaded_value) {
            status = 0;
        } else {
            status = consent_state.a.b.getInt("consent_status", 0);
        }
        if (status == 3) {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) host.activity.preferenceHelper.editor;
            editor.putBoolean("IsFirstTimeLaunch", false);
            editor.commit();
            C3.d0_2 cs2 = host.activity.consentManager;
            boolean loaded2;
            synchronized (cs2.d) {
                loaded2 = cs2.e;
            }
            if (!loaded2) {
                status = 0;
            } else {
                status = cs2.a.b.getInt("consent_status", 0);
            }
            // Status is read again rather than reused from above.
            if (status == 1 || status == 3) {
                host.activity.showAdThenProceed();
            }
        }
        host.activity.requestConsent();
    }
}
