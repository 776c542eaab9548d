/*
 * Supported languages, each pairing a two-letter ISO 639 language code with the resource id of its
 * display name.
 */
package app.content;

public enum Language {
    English("en",2131952096),
    Spanish("es",2131952518),
    German("de",2131952225),
    French("fr",2131952221),
    Turkish("tr",2131952552),
    Russian("ru",2131952489);

    public final String code;
    public final int nameResId;
    Language(String code, int nameResId) {
        this.code = code;
        this.nameResId = nameResId;
    }
}
