// Stands for AppCompatActivity under its obfuscated name: the base of the app's activities.
package j;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
    private g0.J_2 fragments;

    /** The support fragment manager, wrapped once so callers can compare it by identity. */
    public g0.J_2 u() {
        if (fragments == null) {
            fragments = new g0.J_2(getSupportFragmentManager());
        }
        return fragments;
    }

    /** onSupportNavigateUp under its obfuscated name; subclasses override this one. */
    public boolean y() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return y();
    }
}
