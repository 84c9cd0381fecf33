// Stand-in for the API 36 framework class that Robolectric 4.18.1's ShadowWallpaperManager names in its method signatures; android-all 15 lacks it, so WallpaperManager could not load in tests.
package android.app.wallpaper;

public final class WallpaperDescription {
}
