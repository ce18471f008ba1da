/*
 * Screen where the user types feedback, picks one of five categories and sends it to the server.
 * onCreate looks up the views and records the chosen category in FeedbackType through the radio
 * group listener. The send button checks the text, shows a progress dialog and calls reqFeedback.
 * reqFeedback wraps the text and category in a request body and sends it through the inherited
 * request service; on success it shows a toast and finishes, and failures go to handleError.
 * onDestroy cancels the last request.
 */
package com.priririx.xueche.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.request.FeedBackExtensionInfo;
import com.priririx.xueche.bean.request.FeedbackReqBody;
import com.priririx.xueche.bean.response.BaseResponse;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.view.MyRadioGroup;

import java.util.Date;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    public static final JBHLogger logger = JBHLogger.getLogger(FeedbackActivity.class);
    private String content;
    private EditText mEt_feedback;
    private MyRadioGroup mRadioGroup;
    private RadioButton radio1, radio2, radio3, radio4, radio5;
    private Button mBtn_feedback_send;
    /**
     * Category sent with the feedback; it starts at 1, the first radio button, so a category is
     * sent even when the user never changes the selection.
     */
    private int FeedbackType = 1;
    /**
     * Holds only the most recent request; each tap on send replaces it.
     */
    JBHRequest feedbackRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mEt_feedback = (EditText) findViewById(R.id.txt_break_balloon);

        mRadioGroup = (MyRadioGroup) findViewById(R.id.layout_bottom_button);

        radio1 = (RadioButton) findViewById(R.id.qtListvew);
        radio2 = (RadioButton) findViewById(R.id.rl_send_balloons);
        radio3 = (RadioButton) findViewById(R.id.txt_send_balloon);
        radio4 = (RadioButton) findViewById(R.id.line_send_balloons);
        radio5 = (RadioButton) findViewById(R.id.rl_break_balloons);

        mBtn_feedback_send = (Button) findViewById(R.id.line_break_balloon);
        mBtn_feedback_send.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // An empty text is refused here and nothing is sent.
                if (mEt_feedback.getText().toString().trim().isEmpty()) {
                    showToast(getString(R.string.feedback_empty));
                    return;
                }
                showProgressDialog(getString(R.string.feedbackFragment_message));
                reqFeedback();

            }
        });

        mRadioGroup.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Maps the five radio buttons to categories 1 to 5 in the order of the radio
                // fields above; any other id keeps the previous value.
                switch (checkedId) {
                    case R.id.qtListvew:
                        FeedbackType = 1;
                        break;
                    case R.id.rl_send_balloons:
                        FeedbackType = 2;
                        break;
                    case R.id.txt_send_balloon:
                        FeedbackType = 3;
                        break;
                    case R.id.line_send_balloons:
                        FeedbackType = 4;
                        break;
                    case R.id.rl_break_balloons:
                        FeedbackType = 5;
                        break;

                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_threesingleexplain;
    }
    public void reqFeedback() {
        FeedBackExtensionInfo bean = new FeedBackExtensionInfo();
        // The text is trimmed; the send button refuses empty content.
        bean.setContent(mEt_feedback.getText().toString().trim());
        // The timestamp is taken from the device clock at send time.
        Date curDate = new Date(System.currentTimeMillis());
        bean.setAddTime(curDate);
        // Source, processed flag and type are fixed for every request from this screen; only
        // content, time and FeedBackType vary.
        bean.setSource(3);
        bean.setProcessed(true);
        bean.setType(1);
        bean.setFeedBackType(FeedbackType);
        FeedbackReqBody reqBody = new FeedbackReqBody(this);
        reqBody.setFeedBackInfo(bean);

        feedbackRequest = mRequestService.createFeedbackRequest(reqBody, new JBHResponseListener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                dismissProgressDialog();
                // On success a toast is shown and the screen closes; on failure it stays open with
                // the typed text kept, so the user can send again.
                if (response.isSuccess()) {
                    if (FeedbackActivity.this != null) {
                        showToast(getString(R.string.feedbackFragment_please));
                        finish();
                    }
                }else{
                    showToast(getString(R.string.feedbackFragment_loading));
                }
            }

            @Override
            public void onError(JBHError error) {
                // The dialog is closed here too; handleError then maps the error code to a
                // message.
                dismissProgressDialog();
                handleError(error);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the request kept from the last send when the screen is destroyed.
        if (feedbackRequest != null) {
            feedbackRequest.cancel();
        }
    }

}
