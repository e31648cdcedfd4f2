// Stand-in for the AMap location SDK's AMapLocationClient: hands on to Android's own location.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;

/**
 * Takes the newest last known location of any enabled provider and names it with Geocoder.
 */
public class AMapLocationClient {
    private final Context context;
    private final Geocoder geocoder;

    /** The privacy steps the SDK asks for before a client is made; this stand-in asks none. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.geocoder = new Geocoder(this.context);
    }

    /**
     * The current fix, or null when no provider has one. The city is the address's locality, the
     * district its subLocality, and the area code its postal code (the plainest code an Address
     * carries); they stay null when the geocoder finds no address. Throws SecurityException
     * without the location permission.
     */
    @SuppressWarnings("deprecation")
    public AMapLocation getLastKnownLocation() {
        LocationManager manager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                best = fix;
            }
        }
        if (best == null) {
            return null;
        }
        Address address = null;
        try {
            List<Address> found =
                    geocoder.getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                address = found.get(0);
            }
        } catch (IOException noGeocoder) {
            // The fix stays unnamed.
        }
        return address == null ? new AMapLocation(null, null, null)
                : new AMapLocation(address.getLocality(), address.getSubLocality(),
                        address.getPostalCode());
    }
}
