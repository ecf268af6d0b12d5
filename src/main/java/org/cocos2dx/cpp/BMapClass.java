/*
 * Shows Baidu maps inside the activity, one per integer key, created through the static createMap
 * and then driven per instance. Each map is inflated from a layout, sized from pixel arguments and
 * centred on a longitude and latitude at zoom 18. JSON strings then add vehicle markers, which use
 * icons picked by state, and polygon fences. Clicking a marker opens an info window filled from
 * the Bundle stored on that marker. The static maps array holds each live instance until close
 * tears down its map, view and key entry; init must run before the other instance methods, which
 * dereference the fields it sets.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.zenreria.jpboss.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BMapClass {
    /**
     * Created on the first createMap; put replaces any instance already under the same key, and
     * the replaced instance is not closed here.
     */
    public static SparseArray<BMapClass> maps;

    // 启用静态调用,不要修改
    public static void createMap(int key, int viewTop, int viewHeight,
                                 int mapTop, int mapWidth, int mapHeight, double lon, double lat) {
        BMapClass map = new BMapClass();
        map.init(viewTop, viewHeight, mapTop, mapWidth, mapHeight, lon, lat);
        if (maps == null){
            maps = new SparseArray<BMapClass>();
        }

        // Stored so close can remove this instance's own entry from maps.
        map.mapKey = key;
        maps.put(key, map);
    }

    public static native void mapCallback(String msg);

    protected View rootView = null;
    TextureMapView mapView = null;

    int mapKey = 0;

    private InfoWindow mInfoWindow = null;

    BitmapDescriptor online;
    BitmapDescriptor offline;
    BitmapDescriptor out;

    BaiduMap mBaiduMap = null;

    public BMapClass() {
        // One set of descriptors per instance, from which markCarPostion picks by STATE.
        online = BitmapDescriptorFactory.fromResource(R.drawable.online);
        offline = BitmapDescriptorFactory.fromResource(R.drawable.offline);
        out = BitmapDescriptorFactory.fromResource(R.drawable.out);
    }

    public void init(int viewTop, int viewHeight, int mapTop, int mapWidth, int mapHeight, double lon,
                     double lat) {
        // The outer view is mapWidth wide, viewHeight tall, pushed down by viewTop and centred
        // horizontally; the map inside it is then offset by mapTop. For example, viewTop 100 and
        // mapTop 50 put the map's top edge 150 pixels below the top of the content area.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        lp.topMargin = viewTop;
        lp.width = mapWidth;
        lp.height = viewHeight;
        lp.gravity = Gravity.CENTER_HORIZONTAL;

        rootView = LayoutInflater.from(AppActivity.mainActivity).inflate(R.layout.view_map, null, false);
        AppActivity.mainActivity.addContentView(rootView, lp);

        try {
            if (rootView != null) {
                mapView = rootView.findViewById(R.id.bmapView_new);
                if (mapView != null) {

                    // Removes the map view's child at index 1; if it has fewer than two children
                    // this throws, the catch below swallows it, and mBaiduMap stays null.
                    mapView.removeViewAt(1);
                    // The cast holds only while the map view's parent in view_map is a
                    // RelativeLayout.
                    RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
                    rlp.topMargin = mapTop;
                    rlp.width = mapWidth;
                    rlp.height = mapHeight;
                    mapView.setLayoutParams(rlp);

                    mBaiduMap = mapView.getMap();

                    if (mBaiduMap != null) {
                        // LatLng takes latitude first, the reverse of init's lon, lat parameter
                        // order.
                        LatLng cenpt = new LatLng(lat, lon);
                        //定义地图状态
                        MapStatus mMapStatus = new MapStatus.Builder()
                                .target(cenpt)
                                .zoom(18)
                                .build();
                        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        //改变地图状态
                        mBaiduMap.setMapStatus(mMapStatusUpdate);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void trackCar(String data){

    }

    /**
     * Expects an object whose resultData array holds records with all ten keys read below; a
     * missing key throws JSONException and ends the loop, so markers already added stay and
     * setPopView is not reached.
     */
    public void markCarPostion(String data) {
        try {
            JSONObject response = new JSONObject(data);
            LatLng cenpt = null;
            JSONArray records = response.getJSONArray("resultData");
            for(int i=0;i<records.length();i++) {
                Bundle info = new Bundle();
                JSONObject record = records.getJSONObject(i);
                String vecid = record.getString("DRIV_VEC_ID");
                String vin = record.getString("BRA_NUM");
                String lon = record.getString("PX");
                String lat = record.getString("PY");
                String state = record.getString("STATE");
                String coach = record.getString("PESN_NAME");
                String phone = record.getString("PHONE");
                String owner = record.getString("OWNER_NAME");
                String stuname = record.getString("STU_NAME");
                String stuphone = record.getString("STU_PHONE");
                info.putString("vecid", vecid);
                info.putString("vin", vin);
                info.putString("coach", coach+"/"+phone);
                info.putString("student", stuname+"/"+stuphone);
                // Names longer than 10 characters keep their first 9 plus "...", so a 12-character
                // name becomes 12 characters again; a 10-character name is kept whole.
                if(owner.length()>10)owner=owner.substring(0, 9)+"...";
                info.putString("owner", owner);
                // Records with empty, exactly "0" or non-numeric coordinates get no marker.
                if(!lat.equals("") && !lon.equals("") && !lat.equals("0") && !lon.equals("0")) {
                    LatLng llA;
                    try {
                        llA = new LatLng(Double.valueOf(lat), Double.valueOf(lon));
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    cenpt = llA;
                    OverlayOptions ooA;
                    // STATE "0" selects the offline icon, "1" the online icon, and any other value
                    // the out icon.
                    if (state.equals("0")) {
                        ooA = new MarkerOptions().position(llA).icon(offline).zIndex(9).draggable(true);
                    } else {
                        if (state.equals("1")) {
                            ooA = new MarkerOptions().position(llA).icon(online).zIndex(9).draggable(true);
                        } else {
                            ooA = new MarkerOptions().position(llA).icon(out).zIndex(9).draggable(true);
                        }
                    }
                    // The cast to Marker matches the MarkerOptions just built; the attached Bundle
                    // is what the click listener reads back.
                    Marker mMarker = (Marker) mBaiduMap.addOverlay(ooA);
                    mMarker.setExtraInfo(info);
                }
            }
            // Recentres only when exactly one record came in and it produced a marker; with
            // several records the camera is left where it was, and cenpt is the last valid
            // position.
            if(records.length()==1 && cenpt != null){
                //定义地图状态
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(cenpt)
                        .zoom(18)
                        .build();
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                //改变地图状态
                mBaiduMap.setMapStatus(mMapStatusUpdate);
            }
            // Registers the click handling once markers exist, so a click on any of them reads its
            // stored Bundle.
            setPopView();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setPopView(){
        //对Marker的点击
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             * @param marker 被点击的 marker
             */

            public boolean onMarkerClick(Marker marker) {
                //生成一个View用于在地图中显示InfoWindow
                LayoutInflater inflater = LayoutInflater.from(AppActivity.mainActivity);
                // A fresh popup view is inflated on every click and filled from the clicked
                // marker's extra info.
                View vPop = inflater.inflate(R.layout.map_item, null);

                Bundle info = marker.getExtraInfo();

                TextView tvvin = vPop.findViewById(R.id.vin);
                tvvin.setText(info.getString("vin"));
                TextView tvowner = vPop.findViewById(R.id.owner);
                tvowner.setText(info.getString("owner"));
                TextView tvcoach = vPop.findViewById(R.id.coach);
                tvcoach.setText(info.getString("coach"));
                TextView tvstudent = vPop.findViewById(R.id.student);
                tvstudent.setText(info.getString("student"));

                // Returning true below reports the click as handled by this listener.
                mInfoWindow = new InfoWindow(vPop, marker.getPosition(), -47);
                //显示InfoWindow
                mBaiduMap.showInfoWindow(mInfoWindow);
                return true;
            }
        });
    }

    public void addSchoolFence(String data) {
        try {
            JSONObject response = new JSONObject(data);
            JSONArray fences = response.getJSONArray("resultData");
            // Each fence's PTS is a comma-separated list read in pairs, the first of each pair as
            // longitude and the second as latitude.
            for ( int i = 0; i< fences.length(); i++){
                JSONObject fence = fences.getJSONObject(i);
                String PTS = fence.getString("PTS");
                String [] xys = PTS.split(",");
                if(xys.length == 0)continue;
                List<LatLng> pts = new ArrayList<LatLng>();
                // Stopping at length-1 drops an unpaired last item; for
                // "116.1,39.9,116.2,39.9,116.2,40.0,7" j takes 0, 2 and 4, giving three points,
                // and "7" is ignored.
                for(int j=0;j<xys.length-1;j+=2){
                    if(!xys[j].equals("") && !xys[j+1].equals("") && !xys[j].equals("0") && !xys[j+1].equals("0")) {
                        LatLng pt;
                        try {
                            pt = new LatLng(Double.valueOf(xys[j+1]), Double.valueOf(xys[j]));
                        } catch (NumberFormatException e) {
                            // A non-numeric pair is dropped like an empty one.
                            continue;
                        }
                        pts.add(pt);
                    }
                }
                // A polygon needs at least three vertices, so fences with fewer valid pairs are
                // skipped.
                if(pts.size()<3)continue;
                OverlayOptions ooPolygon = new PolygonOptions().points(pts)
                        .stroke(new Stroke(2, 0xAA00FF00))
                        .fillColor(0x11FFFF00);
                mBaiduMap.addOverlay(ooPolygon);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Moves the map inside the root view by setting its top margin to y, as init does with mapTop.
     */
    public void setPos(int x, int y) {
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
        rlp.topMargin = y;
        mapView.setLayoutParams(rlp);
    }

    /**
     * Clears overlays, destroys the map view, detaches the root view from the activity and then
     * unregisters the key; the instance's fields are null afterwards, so it must not be used
     * again.
     */
    public void close() {

        if (mBaiduMap != null) {
            mBaiduMap.clear();
            mBaiduMap = null;
        }

        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }

        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            rootView = null;
        }

        // Drops only this instance's key; other maps stay reachable.
        maps.remove(mapKey);
    }

    public void hide(boolean value) {
        // true uses GONE, so the view takes no layout space; false shows it again.
        rootView.setVisibility(value ? View.GONE : View.VISIBLE);
    }

    @SuppressLint("NewApi")
    public void moveView(int xFrom, int xTo, int animate) {
        // 1 animates over 250 ms; any other value places the view at xTo immediately through setX.
        if (animate == 1) {
            moveViewInternal(250, xFrom, xTo);
        } else {
            rootView.setX(xTo);
        }
    }

    /**
     * TranslateAnimation only shifts the drawing, so onAnimationEnd lays the view out at xTo to
     * keep it there; the overshoot interpolator passes xTo briefly before settling.
     */
    public void moveViewInternal( long dt, float xFrom, final float xTo) {
        rootView.clearAnimation();
        TranslateAnimation animation_existing = new TranslateAnimation(xFrom, xTo, 0, 0);
        animation_existing.setInterpolator(new OvershootInterpolator());
        animation_existing.setDuration(dt);
        animation_existing.setStartOffset(0);

        animation_existing.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keeps the current top and size and moves the left edge to xTo; for xTo 200 and
                // width 720 the view spans 200 to 920.
                int l, t, r, b;
                l = (int) xTo;
                t = rootView.getTop();
                int width = rootView.getWidth();
                int height = rootView.getHeight();
                r = l + width;
                b = t + height;
                rootView.layout(l, t, r, b);
            }

        });
        rootView.startAnimation(animation_existing);

    }
}
