/*
 * Robolectric tests that drive BMapClass as the game code would. createMap files each map in the
 * static maps registry under its key, then markCarPostion and addSchoolFence are fed JSON text.
 * Each test reads back what the stubbed BaiduMap stored: its overlays, status, click listener and
 * info window. Records are written with unquoted keys and single-quoted values, the form the
 * parser is expected to accept.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.model.LatLng;
import com.zenreria.jpboss.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BMapClassTest {
    private AppActivity activity;

    @Before
    public void start() {
        // Cleared before each test because maps is static and would otherwise carry maps from
        // earlier tests; setup then runs onCreate, which sets AppActivity.mainActivity, before any
        // createMap call.
        BMapClass.maps = null;
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static BMapClass open(int key) {
        // Arguments as the layout test reads them back: key, root top margin 40, root height 600,
        // map top margin 30, width 500, map height 400, then longitude 120.1 and latitude 30.2.
        BMapClass.createMap(key, 40, 600, 30, 500, 400, 120.1, 30.2);
        return BMapClass.maps.get(key);
    }

    /**
     * PX is the longitude and PY the latitude, both as strings; an empty, zero or non-numeric one
     * yields a record that gets no marker.
     */
    private static String car(String state, String px, String py, String owner) {
        return "{DRIV_VEC_ID:'7',BRA_NUM:'A1',PX:'" + px + "',PY:'" + py + "',STATE:'" + state
                + "',PESN_NAME:'Li',PHONE:'139',OWNER_NAME:'" + owner + "',STU_NAME:'Wang',STU_PHONE:'138'}";
    }

    private static String result(String... records) {
        return "{resultData:[" + String.join(",", records) + "]}";
    }

    /**
     * Overlays keep the order they were added in, so index n is the nth marker placed, counting
     * only records that got one.
     */
    private static Marker marker(BMapClass map, int index) {
        return (Marker) map.mBaiduMap.getOverlays().get(index);
    }

    /**
     * Calls the stored listener directly, as the stub has no touch handling, then returns whatever
     * info window that listener showed.
     */
    private static InfoWindow click(BMapClass map, int index) {
        map.mBaiduMap.getOnMarkerClickListener().onMarkerClick(marker(map, index));
        return map.mBaiduMap.getInfoWindow();
    }

    private static String text(InfoWindow window, int id) {
        return ((TextView) window.view.findViewById(id)).getText().toString();
    }

    private static void assertAt(LatLng point, double lat, double lon) {
        // Delta 0 means exact equality: the coordinates parsed from the record strings are
        // expected to equal the same double literals.
        assertEquals(lat, point.latitude, 0);
        assertEquals(lon, point.longitude, 0);
    }

    @Test
    public void startSetsMainActivity() {
        assertSame(activity, AppActivity.mainActivity);
    }

    @Test
    public void createMapLaysTheMapOverTheActivity() {
        BMapClass map = open(3);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The root view goes straight into the content frame, 500 wide, top-centred and 40 down;
        // the map view inside it sits 30 below the root's top and is 400 high.
        assertSame(content, map.rootView.getParent());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) map.rootView.getLayoutParams();
        assertEquals(40, lp.topMargin);
        assertEquals(500, lp.width);
        assertEquals(600, lp.height);
        assertEquals(Gravity.CENTER_HORIZONTAL, lp.gravity);
        // The stub map view starts with a surface and a logo child, so a count of one means the
        // logo is expected to be removed.
        assertEquals(1, map.mapView.getChildCount());
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) map.mapView.getLayoutParams();
        assertEquals(30, rlp.topMargin);
        assertEquals(500, rlp.width);
        assertEquals(400, rlp.height);
        MapStatus status = map.mBaiduMap.getMapStatus();
        assertAt(status.target, 30.2, 120.1);
        // Zoom 18 is not an argument, so it is set by createMap itself.
        assertEquals(18, status.zoom, 0);
        assertSame(map, BMapClass.maps.get(3));
    }

    @Test
    public void markCarPostionMarksEachCarByState() {
        BMapClass map = open(1);
        // STATE 0 gives the offline icon, 1 the online icon and 5 the out icon, one marker per
        // record in record order.
        map.markCarPostion(result(car("0", "121.1", "31.1", "Zhao"), car("1", "121.2", "31.2", "Zhao"),
                car("5", "121.3", "31.3", "Zhao")));
        assertEquals(3, map.mBaiduMap.getOverlays().size());
        assertAt(marker(map, 0).getPosition(), 31.1, 121.1);
        assertEquals(R.drawable.offline, marker(map, 0).getIcon().resourceId);
        assertEquals(R.drawable.online, marker(map, 1).getIcon().resourceId);
        assertEquals(R.drawable.out, marker(map, 2).getIcon().resourceId);
    }

    @Test
    public void markCarPostionRecentresOnlyForOneRecord() {
        BMapClass map = open(1);
        // Two records, though the second has no coordinates and so no marker; the centre stays at
        // open's 30.2, 120.1, so recentring counts records, not markers.
        map.markCarPostion(result(car("1", "121.1", "31.1", "Zhao"), car("1", "", "", "Zhao")));
        assertAt(map.mBaiduMap.getMapStatus().target, 30.2, 120.1);
        // With exactly one record, the map centres on it at latitude 31.5, longitude 121.5 and
        // keeps zoom 18.
        map.markCarPostion(result(car("1", "121.5", "31.5", "Zhao")));
        assertAt(map.mBaiduMap.getMapStatus().target, 31.5, 121.5);
        assertEquals(18, map.mBaiduMap.getMapStatus().zoom, 0);
    }

    @Test
    public void markerClickShowsInfoWindow() {
        BMapClass map = open(1);
        map.markCarPostion(result(car("1", "121.1", "31.1", "Zhao")));
        InfoWindow window = click(map, 0);
        assertEquals("A1", text(window, R.id.vin));
        assertEquals("Zhao", text(window, R.id.owner));
        // Coach and student are shown as name/phone, built from PESN_NAME and PHONE, and from
        // STU_NAME and STU_PHONE.
        assertEquals("Li/139", text(window, R.id.coach));
        assertEquals("Wang/138", text(window, R.id.student));
        assertSame(marker(map, 0).getPosition(), window.position);
        // The window is anchored at the marker's own LatLng object and shifted up by 47.
        assertEquals(-47, window.yOffset);
    }

    @Test
    public void ownerIsShortenedOnlyPastTenCharacters() {
        BMapClass map = open(1);
        // Ten characters are kept whole; eleven, ABCDEFGHIJK, become the first nine plus three
        // dots, twelve characters in all.
        map.markCarPostion(result(car("1", "121.1", "31.1", "ABCDEFGHIJ"), car("1", "121.2", "31.2", "ABCDEFGHIJK")));
        assertEquals("ABCDEFGHIJ", text(click(map, 0), R.id.owner));
        assertEquals("ABCDEFGHI...", text(click(map, 1), R.id.owner));
    }

    @Test
    public void recordsWithEmptyZeroOrNonNumericCoordinatesGetNoMarker() {
        BMapClass map = open(1);
        // An empty PX, an empty PY, PX 0, PY 0 and PX 12x each drop only their own record; only
        // the sixth, valid record is marked, and it becomes index 0.
        map.markCarPostion(result(car("1", "", "31.1", "Zhao"), car("1", "121.1", "", "Zhao"),
                car("1", "0", "31.1", "Zhao"), car("1", "121.1", "0", "Zhao"), car("1", "12x", "31.1", "Zhao"),
                car("1", "121.1", "31.1", "Zhao")));
        assertEquals(1, map.mBaiduMap.getOverlays().size());
        assertEquals("A1", text(click(map, 0), R.id.vin));
    }

    @Test
    public void recordMissingAKeyStopsMarkingAndKeepsEarlierMarkers() {
        BMapClass map = open(1);
        // The middle record lacks PX, PY and the other keys, so marking stops there. The first
        // marker stays and the third is never added. The click listener stays null, so it is set
        // only after the whole loop completes.
        map.markCarPostion(result(car("1", "121.1", "31.1", "Zhao"), "{DRIV_VEC_ID:'8',BRA_NUM:'B2'}",
                car("1", "121.2", "31.2", "Zhao")));
        assertEquals(1, map.mBaiduMap.getOverlays().size());
        assertNull(map.mBaiduMap.getOnMarkerClickListener());
    }

    @Test
    public void addSchoolFenceDrawsEachFence() {
        BMapClass map = open(1);
        // PTS is a flat comma list of longitude, latitude pairs; three pairs give three points,
        // drawn with stroke width 2 and the two fixed colours checked below.
        map.addSchoolFence("{resultData:[{PTS:'120.1,30.1,120.2,30.2,120.3,30.3'}]}");
        PolygonOptions fence = (PolygonOptions) map.mBaiduMap.getOverlays().get(0).getOptions();
        assertEquals(3, fence.getPoints().size());
        assertEquals(2, fence.getStroke().strokeWidth);
        assertEquals(0xAA00FF00, fence.getStroke().color);
        assertEquals(0x11FFFF00, fence.getFillColor());
    }

    @Test
    public void fencePointsAreLonLatPairsAndBadPairsAndShortFencesAreDropped() {
        BMapClass map = open(1);
        // Traced: the first fence has one point and the second has none. The third keeps
        // 120.1,30.1 and 120.2,30.2, but drops the pair with 0 and the lone trailing 120.3,
        // leaving two. The fourth drops the abc pair and the trailing 120.4, keeping three. Only
        // fences of three or more points are drawn, so only the fourth remains.
        map.addSchoolFence("{resultData:[{PTS:'120.1,30.2'},{PTS:''},{PTS:'120.1,30.1,0,30.5,120.2,30.2,120.3'},"
                + "{PTS:'120.1,30.1,abc,30.5,120.2,30.2,120.3,30.3,120.4'}]}");
        assertEquals(1, map.mBaiduMap.getOverlays().size());
        List<LatLng> points = ((PolygonOptions) map.mBaiduMap.getOverlays().get(0).getOptions()).getPoints();
        assertEquals(3, points.size());
        // The last kept point comes from the pair 120.3,30.3; the latitude is the second number of
        // each pair.
        assertAt(points.get(2), 30.3, 120.3);
    }

    @Test
    public void setPosMovesTheMapDown() {
        BMapClass map = open(1);
        // Only the map view's top margin follows the second argument; the first argument is not
        // checked here.
        map.setPos(5, 77);
        assertEquals(77, ((RelativeLayout.LayoutParams) map.mapView.getLayoutParams()).topMargin);
    }

    @Test
    public void hideHidesAndShowsTheView() {
        BMapClass map = open(1);
        map.hide(true);
        assertEquals(View.GONE, map.rootView.getVisibility());
        map.hide(false);
        assertEquals(View.VISIBLE, map.rootView.getVisibility());
    }

    @Test
    public void moveViewEndsAtXTo() {
        BMapClass map = open(1);
        // With a third argument of 0, the view is placed at once, so x is 120 straight away. With
        // 1 the move is animated, and after 400 ms of main-looper time the layout left itself must
        // be at -300.
        map.moveView(0, 120, 0);
        assertEquals(120, map.rootView.getX(), 0);
        map.moveView(0, -300, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(-300, map.rootView.getLeft());
    }

    @Test
    public void closeRemovesOnlyItsOwnMap() {
        BMapClass first = open(1);
        BMapClass second = open(2);
        // Captured before close, so the checks below go to the first map's own view and BaiduMap.
        View firstView = first.rootView;
        BaiduMap firstMap = first.mBaiduMap;
        first.markCarPostion(result(car("1", "121.1", "31.1", "Zhao")));
        first.close();
        assertNull(firstView.getParent());
        // close clears the first map's overlays and detaches its view but leaves map 2 registered
        // and on screen; after both maps are closed the registry is empty.
        assertEquals(0, firstMap.getOverlays().size());
        assertSame(second, BMapClass.maps.get(2));
        assertSame(activity.findViewById(android.R.id.content), second.rootView.getParent());
        second.close();
        assertEquals(0, BMapClass.maps.size());
    }
}
