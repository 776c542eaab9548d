// Stands for the SwipeSelector widget's item (a value and the title it shows); not served by a registry.
package Q4;

public class d_2 {
    public final int value;
    public final String title;

    public d_2(int value, String title) {
        this.value = value;
        this.title = title;
    }
}
