/*
 * Builds a vertical screen in code: a centred title over a VideoView that has a MediaController
 * attached. The address in the intent is passed through JBHRequestService.getFixedUrl before
 * playback starts.
 */
package com.priririx.xueche.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.priririx.xueche.bean.JBHRequestService;

/**
 * Plays the video at the "VideoUrl" extra, with its "VideoTitle" above it.
 */
public class LivePlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("VideoTitle"));
        // Without a unit, setTextSize takes scaled pixels, so this is 18sp like the other screens'
        // titles.
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        root.addView(title);
        VideoView video = new VideoView(this);
        MediaController controller = new MediaController(this);
        // Anchoring the controller to the video makes the playback controls appear over it.
        controller.setAnchorView(video);
        video.setMediaController(controller);
        root.addView(video, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // The video's host may be pointed elsewhere by the same settings as the app's other addresses.
        video.setVideoURI(Uri.parse(JBHRequestService.getFixedUrl(this, getIntent().getStringExtra("VideoUrl"))));
        // VideoView holds this start request until the stream is prepared, so calling it right
        // after setting the URI is enough.
        video.start();
    }
}
