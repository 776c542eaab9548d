// Stands for Glide's Transition under its obfuscated name; holds the real one.
package O1;

import com.bumptech.glide.request.transition.Transition;

public class d_2 {
    public final Transition transition;

    public d_2(Transition transition) {
        this.transition = transition;
    }
}
