/*
 * Meant to be run by hand for its printed output: it asserts nothing, so it passes whenever no
 * exception is thrown. Cars are added before fences, so the overlay list holds the markers first
 * and the fence polygons after them.
 */
package org.cocos2dx.cpp;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolygonOptions;
import com.zenreria.jpboss.R;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example, doing the native game code's part: it starts AppActivity, opens a map,
 * hands BMapClass the JSON of the files given as -Dcars and -Dfences, taps each marker and
 * prints what the map shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MapExample {
    @Test
    public void run() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        // The root is 100 from the top and 800 high; the map view sits at its top, 720 wide and
        // 800 high, centred on longitude 120.1560, latitude 30.2745 unless exactly one car record
        // recentres it.
        BMapClass.createMap(1, 100, 800, 0, 720, 800, 120.1560, 30.2745);
        BMapClass map = BMapClass.maps.get(1);
        map.markCarPostion(read("cars", "example/cars.json"));
        map.addSchoolFence(read("fences", "example/fences.json"));

        BaiduMap baiduMap = map.mBaiduMap;
        MapStatus status = baiduMap.getMapStatus();
        System.out.println("centre " + status.target + ", zoom " + status.zoom);
        Resources resources = AppActivity.mainActivity.getResources();
        for (Overlay overlay : baiduMap.getOverlays()) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                // Each tap replaces the shown info window, so the window is read right after its
                // own tap.
                baiduMap.getOnMarkerClickListener().onMarkerClick(marker);
                View window = baiduMap.getInfoWindow().view;
                System.out.println("car at " + marker.getPosition() + ", icon "
                        + resources.getResourceEntryName(marker.getIcon().resourceId) + ": "
                        + text(window, R.id.vin) + " | " + text(window, R.id.owner) + " | "
                        + text(window, R.id.coach) + " | " + text(window, R.id.student));
            } else {
                // Anything other than a Marker is taken to be a fence polygon, the only other kind
                // of overlay added here.
                System.out.println("fence " + ((PolygonOptions) overlay.getOptions()).getPoints());
            }
        }
    }

    private static String read(String property, String file) throws Exception {
        // A -D system property overrides the default path, which is relative to the working
        // directory; the bytes are decoded as UTF-8.
        return new String(Files.readAllBytes(Paths.get(System.getProperty(property, file))), "UTF-8");
    }

    private static String text(View window, int id) {
        return ((TextView) window.findViewById(id)).getText().toString();
    }
}
