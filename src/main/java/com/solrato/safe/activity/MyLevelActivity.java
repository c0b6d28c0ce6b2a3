/*
 * Shows the user's membership tier, driven by the one points value (ulevel) from the User that
 * MyUtils.getUserBean returns. That value feeds three views: a seek bar split into five 20-step
 * segments, the tier name with the points still needed for the next tier, and the current points
 * label. The user id is shown split into spaced groups. initUI must run before initData because
 * every init method writes to views that initUI looks up. A click on tv_how_nextlevel opens
 * HowNextLevelActivity and a click on iv_finish closes the screen.
 */
package com.solrato.safe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.domain.User;
import com.solrato.safe.utils.MyUtils;

/**
 * 我的等级
 */
public class MyLevelActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled once in initData; tv_integral1 and tv_integral2 hold the points still needed and the
     * name of the next tier.
     */
    private TextView tv_mylevel_andun, tv_how_nextlevel, tv_vip_progress1, tv_vip_progress2, tv_integral1, tv_integral2, tv_phone;
    private SeekBar sb_mylevel; //等级进度条
    private LinearLayout ll_viphint; //升级说明
    private ImageView iv_mylevel_andun, iv_finish; //安钝会员等级图标, 返回
    private TextView tv_hint_ll_viphint; //升级提示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mylevel);

        initUI();
        initData();

    }

    /**
     * Reads the User once, passes its ulevel to three setters and its uid to the phone formatter.
     */
    private void initData() {
        User userBean = MyUtils.getUserBean(this);
        initProgress(userBean.getUlevel()); //初始化等级进度条
        initVipGrade(userBean.getUlevel()); //设置等级
        initPhone(userBean.getUid());   //设置手机格式
        initVipProgressText(userBean.getUlevel()); //设置当前积分
    }

    /**
     * 初始化当前积分
     */
    private void initVipProgressText(int actual_level) {
        tv_vip_progress1.setText(String.valueOf(actual_level));
    }

    /**
     * Adds five spaces after the third and seventh characters, so "13812345678" becomes "138
     * 1234     5678". Shorter ids get only the gaps whose positions they reach.
     */
    private void initPhone(String uid) {
        char[] charArray = uid.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < charArray.length; i++) {
            sb.append(charArray[i]);
            if (i==2 || i==6) {
                sb.append("     ");
            }
        }
        tv_phone.setText(sb.toString());
    }

    /**
     * Picks the tier from the thresholds 1000, 2000, 4000, 8000 and 16000, then shows the next
     * threshold as "/N" and the shortfall. For example, 3000 points gives 二盾会员, "/4000", and 1000
     * points still needed for 三盾会员.
     */
    private void initVipGrade(int actual_level) {
        if (actual_level >= 1000) {
            if (actual_level >= 2000) {
                if (actual_level >= 4000) {
                    if (actual_level >= 8000) {
                        // At 16000 or more there is no next tier, so the target reads "/max" and
                        // both hint views are hidden. tv_integral1 and tv_integral2 are not
                        // written in this branch.
                        if (actual_level >= 16000) {
                            tv_mylevel_andun.setText("五盾会员"); //安顿会员等级
                            tv_vip_progress2.setText("/max");
                            ll_viphint.setVisibility(View.GONE);
                            tv_hint_ll_viphint.setVisibility(View.GONE);
                        } else {
                            tv_mylevel_andun.setText("四盾会员");
                            tv_vip_progress2.setText("/16000");
                            tv_integral1.setText(String.valueOf(16000 - actual_level));
                            tv_integral2.setText("五盾会员");
                        }
                    } else {
                        tv_mylevel_andun.setText("三盾会员");
                        tv_vip_progress2.setText("/8000");
                        tv_integral1.setText(String.valueOf(8000 - actual_level));
                        tv_integral2.setText("四盾会员");
                    }
                } else {
                    tv_mylevel_andun.setText("二盾会员");
                    tv_vip_progress2.setText("/4000");
                    tv_integral1.setText(String.valueOf(4000 - actual_level));
                    tv_integral2.setText("三盾会员");
                }
            } else {
                tv_mylevel_andun.setText("一盾会员");
                tv_vip_progress2.setText("/2000");
                tv_integral1.setText(String.valueOf(2000 - actual_level));
                tv_integral2.setText("二盾会员");
            }
        } else {
            tv_mylevel_andun.setText("安顿普通会员");
            tv_vip_progress2.setText("/1000");
            tv_integral1.setText(String.valueOf(1000 - actual_level));
            tv_integral2.setText("一盾会员");
        }
    }

    /**
     * Each tier is worth 20 of the 100 steps. Every threshold passed adds 20 and doubles the
     * threshold. The tier the points fall short in then adds its filled fraction of the gap,
     * divided by 5.
     */
    private void initProgress(int actual_level) { //初始化进度条
        int tempIntegral = 1000;     //每阶段的积分数
        int progress = 0;          //总进度条
        // Disabled so the bar only displays progress and cannot be dragged.
        sb_mylevel.setEnabled(false);
        sb_mylevel.setMax(100);
        // Stops at the first threshold the points fall short of. Once 16000 is passed, progress is
        // already 100 and the threshold becomes 32000, which ends the loop.
        while(tempIntegral <= 16000) { //16000 作为分界点
            if (actual_level >= tempIntegral) {
                tempIntegral *= 2;
                progress += 20; //将进度条分为100等份,每一个会员等级进度占20%
            } else {
                if (tempIntegral > 2000) {
                    // Trace for 3000 points: thresholds 1000 and 2000 pass, giving 40. The gap is
                    // then 4000-2000 = 2000, and (3000-2000)*100/2000 = 50. Dividing 50 by 5 adds
                    // 10, for a total of 50.
                    int differenceValue = tempIntegral - tempIntegral/2;     //每阶段的积分差值
                    int temp = (actual_level - tempIntegral/2) * 100 / differenceValue;     //实际积分占积分差值的百分数
                    progress += (temp / 5);     //本阶段进度条长度
                } else {
                    // Reached for thresholds 1000 and 2000, where the previous step is 1000 below.
                    // For example, 500 points gives 500*100/1000/5 = 10.
                    progress += (actual_level - (tempIntegral - 1000)) * 100 / 1000 / 5;   //实际积分占积分总值的百分数
                }
                break;
            }
        }
        sb_mylevel.setProgress(progress);
    }

    private void initUI() {
        tv_mylevel_andun = findViewById(R.id.tv_mylevel_andun); //等级
        tv_phone = (TextView) findViewById(R.id.tv_phone); //手机号

        iv_mylevel_andun = findViewById(R.id.iv_mylevel_andun); //图标

        tv_how_nextlevel = (TextView) findViewById(R.id.tv_how_nextlevel); //如何成为下一级会员

        tv_vip_progress1 = (TextView) findViewById(R.id.tv_vip_progress1); //当前积分值
        tv_vip_progress2 = (TextView) findViewById(R.id.tv_vip_progress2); //积分结束值

        sb_mylevel = findViewById(R.id.sb_mylevel); //等级进度条

        tv_integral1 = (TextView) findViewById(R.id.tv_integral1); //等级进度,距离
        tv_integral2 = (TextView) findViewById(R.id.tv_integral2); //等级进度,下一级会员

        ll_viphint = findViewById(R.id.ll_viphint); //升级说明
        tv_hint_ll_viphint = findViewById(R.id.tv_hint_ll_viphint); //升级提示

        iv_finish = (ImageView) findViewById(R.id.iv_finish); //返回

        tv_how_nextlevel.setOnClickListener(this);
        iv_finish.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_how_nextlevel: //点击"如何成为下一级VIP"
                startActivity(new Intent(MyLevelActivity.this, HowNextLevelActivity.class));
                break;
            case R.id.iv_finish:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the Umeng analytics session covers only the time this screen is
        // in front.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
