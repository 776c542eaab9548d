// Host shim: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class, which the
// SDK 35 framework jar lacks, so WallpaperManager would not load in tests without it.
package android.app.wallpaper;

/**
 * Has no members; only the class's presence on the test classpath matters.
 */
public final class WallpaperDescription {
}
