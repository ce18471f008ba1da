/*
 * Shows the outcome of a payment, with its kind and total as passed in the starting intent, and
 * offers two ways out. One leads to the order list for the paid order, the other back to the main
 * screen with the earlier screens closed. onCreate reads the extras once and fills the two text
 * views bound through ButterKnife. The click handlers then use the stored order id.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;

public class PayResultActivity extends BaseActivity {

    @Bind(R.id.pay_type)
    TextView pay_type;

    @Bind(R.id.pay_total)
    TextView pay_total;

    @Bind(R.id.button_order)
    Button button_order;
    @Bind(R.id.button_main)
    Button button_main;

    private String payType;

    private String payTotal;

    private int orderId;

    private boolean returnToDetail;

    /**
     * These are the keys for the intent extras; ORDER_ID is reused when passing the order id on to
     * MyOrderActivity.
     */
    private static final String PAY_TYPE = "PAY_TYPE";
    private static final String PAY_TOTAL = "PAY_TOTAL";
    private static final String ORDER_ID = "ORDER_ID";
    private static final String RETURN_TO_DETAIL = "RETURN_TO_DETAIL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() is null when the starting intent carried no extras, so callers must always
        // pass some. A missing string shows as empty text, and a missing ORDER_ID reads as 0.
        payType = getIntent().getExtras().getString(PAY_TYPE);
        payTotal = getIntent().getExtras().getString(PAY_TOTAL);
        orderId = getIntent().getExtras().getInt(ORDER_ID);
        returnToDetail = getIntent().getExtras().getBoolean(RETURN_TO_DETAIL, false);
        pay_type.setText(payType);
        pay_total.setText(payTotal);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_pay_success;
    }

    @OnClick(R.id.button_order)
    public void toOrder(View v) {
        Intent intent = new Intent(PayResultActivity.this, MyOrderActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        startActivity(intent);
        // finish() removes this screen, so Back from the order list does not return to the payment
        // result.
        finish();
    }

    @OnClick(R.id.button_main)
    public void toMain(View v) {
        Intent i = new Intent(PayResultActivity.this, MainActivity.class);
        // CLEAR_TOP reuses an existing MainActivity in the task and removes the activities above
        // it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // finishAffinity closes this activity together with the ones below it in the task that
        // share its affinity.
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife-bound views once the activity is gone.
        ButterKnife.unbind(this);
    }
}
