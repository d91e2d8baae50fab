package com.nortario.alumnialliances.dashboard;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow of play-services-location's fused provider (LocationServices.FusedLocationApi, class
 * zzq in 17.0.0): Play services are not on the test device, so its last location is the device's
 * last GPS fix, which the test sets through Robolectric's LocationManager shadow.
 */
@Implements(className = "com.google.android.gms.internal.location.zzq")
public class ShadowFusedLocation {

    /**
     * Stands in for the fused provider's lookup; the client argument is ignored.
     */
    @Implementation
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Null until a test sets a last-known GPS location on Robolectric's LocationManager
        // shadow.
        return lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }
}
