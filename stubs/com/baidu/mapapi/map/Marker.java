package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK (README, "Stand-ins"): written from BMapClass's calls, not from
 * the SDK; it keeps what it is given and draws nothing.
 */
public class Marker extends Overlay {
    private Bundle extraInfo;

    Marker(MarkerOptions options) {
        super(options);
    }

    public LatLng getPosition() {
        return ((MarkerOptions) getOptions()).position;
    }

    public BitmapDescriptor getIcon() {
        return ((MarkerOptions) getOptions()).icon;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
