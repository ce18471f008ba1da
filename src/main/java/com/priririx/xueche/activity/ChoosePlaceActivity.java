/*
 * Gets the device's position from the AMap location client, sends it to the server as a place
 * query, and lists the places that come back. A tap writes the chosen place's name onto the stored
 * current user and closes the screen. The location listener is the only caller of loadPlaces, so
 * the list stays empty until a fix succeeds. Each successful fix sends a new query, and its answer
 * replaces the list's adapter and click handler; a failure at either step only shows a long toast.
 */
package com.priririx.xueche.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.priririx.xueche.R;
import com.priririx.xueche.adapter.PlaceAdapter;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.PlaceBeanReq;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.response.PlaceListResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.IMUtils;

/**
 * Choose a training place: the places near the user's position, nearest first; the one tapped
 * becomes the user's place (the order screens show it when they come back).
 */
public class ChoosePlaceActivity extends Activity {

    private ListView placeList;

    /**
     * Created and started in onCreate, then stopped and destroyed in onDestroy; it is not used
     * after that.
     */
    private AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Padding is in raw pixels, so it looks smaller on denser screens.
        title.setPadding(0, 24, 0, 24);
        title.setText(R.string.choose_place);
        layout.addView(title);
        placeList = new ListView(this);
        // Height 0 with weight 1 gives the list all the height left under the title.
        layout.addView(placeList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);

        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // An error code of 0 is AMap's success value; any other code comes with a readable
                // reason in getErrorInfo, which is shown instead of querying.
                if (location.getErrorCode() == 0) {
                    loadPlaces(location.getLatitude(), location.getLongitude());
                } else {
                    IMUtils.showToast(ChoosePlaceActivity.this, location.getErrorInfo(), Toast.LENGTH_LONG);
                }
            }
        });
        // No query is sent until this yields a fix, so the screen opens showing only the title.
        locationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        locationClient.stopLocation();
        locationClient.onDestroy();
        super.onDestroy();
    }

    private void loadPlaces(double latitude, double longitude) {
        PlaceBeanReq reqBody = new PlaceBeanReq();
        reqBody.setLatitude(latitude);
        reqBody.setLongitude(longitude);
        JBHRequestService.newInstance(this).createPlaceListReqBody(reqBody, new JBHResponseListener<PlaceListResponse>() {
            @Override
            public void onResponse(final PlaceListResponse response) {
                // A successful answer whose list is null counts as a failure, so the adapter never
                // receives null.
                if (response.isSuccess() && response.getData() != null) {
                    // The adapter and the click handler below use the same response list, so a
                    // row's position is also the index of the place it shows.
                    placeList.setAdapter(new PlaceAdapter(ChoosePlaceActivity.this, response.getData()));
                    placeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The user is read from the database when the row is tapped; the place
                            // name set on it is stored back through add before finish returns to
                            // the previous screen.
                            UserDao userDao = new UserDao(ChoosePlaceActivity.this);
                            User user = userDao.queryCurrentUser();
                            user.setAreaName(response.getData().get(position).getName());
                            userDao.add(user);
                            finish();
                        }
                    });
                } else {
                    // Both failure paths show the same message.
                    IMUtils.showToast(ChoosePlaceActivity.this, getString(R.string.load_contacts_failed), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(JBHError error) {
                IMUtils.showToast(ChoosePlaceActivity.this, getString(R.string.load_contacts_failed), Toast.LENGTH_LONG);
            }
        });
    }
}
