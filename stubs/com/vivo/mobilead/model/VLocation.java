// Stand-in for the closed vivo ad SDK: a location handed to ad networks.
package com.vivo.mobilead.model;

public class VLocation {
    private final double lat;
    private final double lng;

    public VLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
