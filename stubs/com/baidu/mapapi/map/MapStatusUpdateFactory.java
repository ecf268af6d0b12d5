package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK (README, "Stand-ins"): written from BMapClass's calls, not from
 * the SDK; it keeps what it is given and draws nothing.
 */
public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
