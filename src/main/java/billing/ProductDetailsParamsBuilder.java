package billing;

/**
 * A pair: first and second (the int in between is not kept).
 */
public class ProductDetailsParamsBuilder {
    public final Object first;
    public final Object second;

    public ProductDetailsParamsBuilder(String first, int unused, Object second) {
        this.first = first;
        this.second = second;
    }
}
