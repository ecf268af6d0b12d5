package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK (README, "Stand-ins"): written from BMapClass's calls, not from
 * the SDK; it keeps what it is given and draws nothing.
 */
public abstract class OverlayOptions {
    /** The overlay that BaiduMap.addOverlay puts on the map for these options. */
    Overlay toOverlay() {
        return new Overlay(this);
    }
}
