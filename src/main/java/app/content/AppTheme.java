/*
 * Named visual themes, each tying a stored theme name to two resource ids and a dim amount; only
 * Theme6 has a nonzero dim amount (0.3).
 */
package app.content;

public enum AppTheme {
    Theme85("Theme85", 2131951859, 2131231233,0.0f),
    Theme6("Theme9", 2131951899, 2131231234,0.3f),
    Theme20("Theme39", 2131951871, 2131231229,0.0f),
    Theme23("Theme42", 2131951874, 2131231230,0.0f),
    Theme37("Theme62", 2131951889, 2131231231,0.0f),
    Theme44("Theme73", 2131951897, 2131231232,0.0f),
    ;

    public final String themeName;
    public final int labelResId, iconResId;
    public final float dimAmount;

    AppTheme(String themeName, int labelResId, int iconResId, float dimAmount) {
        this.themeName = themeName;
        this.labelResId = labelResId;
        this.iconResId = iconResId;
        this.dimAmount = dimAmount;
    }

    /**
     * Matches the stored themeName, not the constant's name, so "Theme9" returns Theme6; a null or
     * unknown name falls back to Theme85.
     */
    public static AppTheme fromName(String themeName) {
        for (AppTheme theme : AppTheme.values()) {
            if (theme.themeName.equals(themeName))
                return theme;
        }
        return Theme85;
    }
}
