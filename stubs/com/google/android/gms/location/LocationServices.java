// Stand-in for com.google.android.gms.location.LocationServices (play-services-location, not
// served by the registry): hands out the fused location client stand-in.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
