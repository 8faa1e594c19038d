/*
 * Maps an integer weather code to a localized string resource through a chain of equality checks.
 * Several codes share one string, and codes that are not listed fall back to overcast, the same
 * text as code 2.
 */
package app.weather;

import android.content.Context;

import app.resources3.StringRes2;

public abstract class WeatherTexts {


    /**
     * Only the first matching check returns. For example, code 22 reaches the heavy-rain check and
     * returns heavy_rain, while code 99 matches nothing and returns overcast.
     */
    public static String getWeatherText(Context context, int code) {
        if (code == 0) {
            return context.getResources().getString(StringRes2.sunny);
        }
        if (code == 1) {
            return context.getResources().getString(StringRes2.cloudy);
        }
        if (code == 3) {
            return context.getResources().getString(StringRes2.shower);
        }
        if (code == 13) {
            return context.getResources().getString(StringRes2.snow_shower);
        }
        if (code == 2) {
            return context.getResources().getString(StringRes2.overcast);
        }
        if (code == 4) {
            return context.getResources().getString(StringRes2.thundershower);
        }
        if (code == 7) {
            return context.getResources().getString(StringRes2.light_rain);
        }
        // Each of these paired checks sends two codes to the same text: 8 and 21 both give
        // moderate rain.
        if (code == 8 || code == 21) {
            return context.getResources().getString(StringRes2.moderate_rain);
        }
        if (code == 9 || code == 22) {
            return context.getResources().getString(StringRes2.heavy_rain);
        }
        // Six separate codes all share the rainstorm text.
        if (code == 10 || code == 11 || code == 12 || code == 23 || code == 24 || code == 25) {
            return context.getResources().getString(StringRes2.rainstorm);
        }
        if (code == 14) {
            return context.getResources().getString(StringRes2.light_snow);
        }
        // The snow grades pair up the same way: 15 and 26 give moderate snow, 16 and 27 heavy
        // snow, 17 and 28 blizzard.
        if (code == 15 || code == 26) {
            return context.getResources().getString(StringRes2.moderate_snow);
        }
        if (code == 16 || code == 27) {
            return context.getResources().getString(StringRes2.heavy_snow);
        }
        if (code == 17 || code == 28) {
            return context.getResources().getString(StringRes2.blizzard);
        }
        if (code == 6) {
            return context.getResources().getString(StringRes2.sleet);
        }
        if (code == 53) {
            return context.getResources().getString(StringRes2.haze);
        }
        if (code == 31) {
            return context.getResources().getString(StringRes2.strong_sandstorm);
        }
        if (code == 30) {
            return context.getResources().getString(StringRes2.blowing_sand);
        }
        if (code == 29) {
            return context.getResources().getString(StringRes2.floating_dust);
        }
        if (code == 20) {
            return context.getResources().getString(StringRes2.sandstorm);
        }
        if (code == 19) {
            return context.getResources().getString(StringRes2.ice_rain);
        }
        if (code == 18) {
            return context.getResources().getString(StringRes2.fog);
        }
        if (code == 5) {
            return context.getResources().getString(StringRes2.thundershowers_with_hail);
        }
        // Negative values and any unlisted code land here, so the method never returns null for a
        // valid context.
        return context.getResources().getString(StringRes2.overcast);
    }

}
