package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK (README, "Stand-ins"): written from BMapClass's calls, not from
 * the SDK; it keeps what it is given and draws nothing.
 */
public class BitmapDescriptor {
    /** The drawable the icon is made from. */
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
