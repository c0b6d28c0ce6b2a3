/*
 * Wallet screen whose only wired behaviour is the back arrow, which finishes the activity.
 */
package com.solrato.safe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.R;

import java.text.DecimalFormat;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity implements View.OnClickListener{

    private ImageView iv_sendtalk_finish,iv_chongzhi,iv_tixian;
    private RelativeLayout rl_integral,rl_conupons,rl_mywallet_balance;
    private TextView tv_mywallet_money;
    /**
     * Public and static, so any class in the process can read or set this balance, and the value
     * is not tied to one activity instance.
     */
    public static double myMoney = 0;
    private DecimalFormat decimalFormat;
    private static final int MODE_START_AILPAY = 101;
    private static final int MODE_START_OUTMONEY = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywallet);

        inintView();
    }

    /**
     * Binds only the back arrow and makes this activity its click listener.
     */
    public void inintView(){

        iv_sendtalk_finish = findViewById(R.id.iv_sendtalk_finish);
        iv_sendtalk_finish.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_sendtalk_finish:
            finish();
            break;

        default:
            break;
        }

    }


}
