// Stand-in for the AMap location SDK's AMapLocation: a fix named by city, district and area code.
package com.amap.api.location;

/**
 * Names the place of one location fix; any part may be null when it is unknown.
 */
public class AMapLocation {
    private final String city;
    private final String district;
    private final String adCode;

    public AMapLocation(String city, String district, String adCode) {
        this.city = city;
        this.district = district;
        this.adCode = adCode;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** The area code the weather part looks the place up by. */
    public String getAdCode() {
        return adCode;
    }
}
