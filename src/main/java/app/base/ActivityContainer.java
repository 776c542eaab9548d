package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the screens that share no more than the AppCompat activity.
 */
public class ActivityContainer extends AppCompatActivity {
}
