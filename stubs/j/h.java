// Stands for AppCompatActivity under its obfuscated name: the base of the app's activities.
package j;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
    /** onSupportNavigateUp under its obfuscated name; subclasses override this one. */
    public boolean y() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return y();
    }
}
