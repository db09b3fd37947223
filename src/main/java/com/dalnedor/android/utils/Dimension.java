package com.dalnedor.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/** Screen class, orientation and dp/pixel conversions from the context's display metrics and configuration. */
public class Dimension {

    // Smallest screen width, in dp, from which a device counts as a tablet.
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    public static boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.smallestScreenWidthDp != Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED) {
            return configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
        }
        // Without a smallest width, the screen size class decides: large and xlarge are tablets.
        int size = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isSmartphone(Context context) {
        return !isTablet(context);
    }

    public static boolean isPortrait(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.orientation != Configuration.ORIENTATION_UNDEFINED) {
            return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels >= metrics.widthPixels;
    }

    /** dp to whole pixels, rounded to the nearest pixel (340 dp at density 3 gives 1020 px). */
    public static int getPixelFromDP(Context context, int dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(dp * metrics.density);
    }

    /** Pixels to dp, without rounding (3000 px at density 3 gives 1000 dp). */
    public static float getDPFromPixels(Context context, float pixels) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return pixels / metrics.density;
    }
}
