/*
 * Receives location fixes for HomeFragment and writes the results into the fragment's map and
 * route fields. Every non-null fix becomes fragment.mCurrentLocation, even a failed one. On
 * success it replaces the position marker, resets the route origin to the fix, recentres the map
 * at the current zoom, asks the navigation instance for a drive route, and swaps in fresh start
 * and end markers; on failure it only assembles error text. The fragment's aMap and routeSearch
 * must be set before the first fix, as onCreateView does before it starts the client.
 */
package com.priririx.xueche.fragment;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.priririx.xueche.R;

class HomeLocationListener implements AMapLocationListener {

    /**
     * Holds the fragment so that fixes can be written straight into its package-visible fields.
     */
    HomeLocationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    private final HomeFragment fragment;

    /**
     * This start marker belongs to the listener, not the fragment; the previous one is destroyed
     * before each new one is added.
     */
    private Marker startMarker;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
                fragment.mCurrentLocation = amapLocation;
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if(amapLocation.getErrorCode() == 0){
                    // Error code 0 marks success, and only then does the map change.
                    sb.append("定位成功\n");
                    sb.append("定位类型: " + amapLocation.getLocationType() + "\n");
                    sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
                    sb.append("精    度    : " + amapLocation.getAccuracy() + "米\n");
                    sb.append("提供者    : " + amapLocation.getProvider() + "\n");
                    sb.append("速    度    : " + amapLocation.getSpeed() + "米/秒\n");
                    sb.append("角    度    : " + amapLocation.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + amapLocation.getSatellites() + "\n");
                    sb.append("国    家    : " + amapLocation.getCountry() + "\n");
                    sb.append("省            : " + amapLocation.getProvince() + "\n");
                    sb.append("市            : " + amapLocation.getCity() + "\n");
                    sb.append("城市编码 : " + amapLocation.getCityCode() + "\n");
                    sb.append("区            : " + amapLocation.getDistrict() + "\n");
                    sb.append("区域 码   : " + amapLocation.getAdCode() + "\n");
                    sb.append("地    址    : " + amapLocation.getAddress() + "\n");
                    sb.append("兴趣点    : " + amapLocation.getPoiName() + "\n");

                    /**将自己的当前位置标志到地图上*/
                    View custom = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.layout_user_marker, null);
                    // The marker icon is rendered from the inflated layout_user_marker view.
                    ImageView imageAvatar = (ImageView) custom.findViewById(R.id.image_avatar);
                    MarkerOptions ops = new MarkerOptions().position(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()))
                            .draggable(true)
                            .icon(BitmapDescriptorFactory.fromView(custom));
                   // Destroying the old marker first keeps a single position marker on the map
                   // across repeated fixes.
                   if (fragment.tileMaker != null) {
                        fragment.tileMaker.destroy();
                        fragment.tileMaker = null;

                    }
                    //要添加的起点 终点
                    fragment.startPoint = new NaviLatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    // Clearing before adding leaves fromList holding exactly one point, the latest
                    // fix, when the route is calculated.
                    fragment.fromList.clear();
                    fragment.fromList.add(fragment.startPoint);
                    fragment.tileMaker = fragment.aMap.addMarker(ops);
                    // The zoom is read from the current camera, so recentring leaves it unchanged.
                    fragment.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), fragment.aMap.getCameraPosition().zoom));

                    // 驾车路径规划策略
                    fragment.routeSearch.calculateDriveRoute(fragment.fromList, fragment.toList, fragment.wayPointList,
                            10);
                    if (startMarker != null) {
                        startMarker.destroy();
                    }
                    startMarker = fragment.aMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(fragment.getResources(),
                                    R.drawable.start))));
                    // endMarker lives on the fragment and is replaced here the same way as
                    // startMarker.
                    if (fragment.endMarker != null) {
                        fragment.endMarker.destroy();
                    }
                     fragment.endMarker = fragment.aMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(fragment.getResources(),
                                    R.drawable.end))));
                }else {
                    //ErrCode是错误码，errInfo是错误信息
                    sb.append("定位失败\n");
                    // On failure, no marker, point or route is changed.
                    sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
                }

                String result = sb.toString();
            }
        }

    }
