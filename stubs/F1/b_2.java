// Stands for Glide's DrawableTransitionOptions under its obfuscated name; m is the cross-fade factory.
package F1;

public class b_2 {
    public I1.a_2 m;
}
