/*
 * Part of the AMap stand-ins (com.amap.api.location, .maps, .services): the device location they
 * report, since there is no GPS or AMap server here. It is read from the system property
 * "hssyt.location" each time, in the form
 *     latitude,longitude,province,city,district,address
 * e.g. -Dhssyt.location=31.230416,121.473701,上海市,上海市,黄浦区,上海市黄浦区人民大道200号
 * (the address may itself contain commas). Without the property DEFAULT is used. A value whose
 * latitude or longitude is not a number makes a location attempt fail.
 */
package com.amap.api.location;

public final class LocationSetting {
    public static final String PROPERTY = "hssyt.location";
    public static final String DEFAULT = "39.908722,116.397499,北京市,北京市,东城区,北京市东城区东长安街";

    public final double latitude;
    public final double longitude;
    public final String province;
    public final String city;
    public final String district;
    public final String address;

    private LocationSetting(double latitude, double longitude, String province, String city,
                            String district, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    /**
     * Throws IllegalArgumentException when the value has no usable latitude and longitude.
     */
    public static LocationSetting read() {
        String value = System.getProperty(PROPERTY, DEFAULT);
        String[] parts = value.split(",", 6);
        if (parts.length < 2) {
            throw new IllegalArgumentException(PROPERTY + " has no latitude,longitude: " + value);
        }
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(parts[0].trim());
            longitude = Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(PROPERTY + " has no latitude,longitude: " + value);
        }
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
            throw new IllegalArgumentException(PROPERTY + " is out of range: " + value);
        }
        return new LocationSetting(latitude, longitude, part(parts, 2), part(parts, 3),
                part(parts, 4), part(parts, 5));
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : "";
    }
}
