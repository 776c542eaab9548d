// Stands for Glide's RequestOptions under its obfuscated name; j() and b() are options of unknown meaning.
package M1;

import com.bumptech.glide.request.RequestOptions;

public class e_2 {
    public final RequestOptions options = new RequestOptions();

    public e_2 j() {
        return this;
    }

    public e_2 b() {
        return this;
    }
}
