/*
 * Shows a centered, full-width offer dialog with a doctor's avatar, name, title and hospital, plus
 * the coupon's price, terms and claim button. The caller creates it, fills it with bindPopup, sets
 * a CouponClaimListener and opens it with showCoupon. Tapping claim locks the button through
 * setClaiming(true) and passes the bound popup to the listener. The lock stays until the caller
 * calls setClaiming(false) or the dialog is reopened with showCoupon; the close icon only
 * dismisses.
 */
package com.solrato.safe.mvp_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;
import com.solrato.safe.R;

import solrato.entitybean.service.ConsultCouponPreviewCallbackBean;

public class NewUserCouponDialog extends Dialog implements View.OnClickListener {

    public interface CouponClaimListener {
        void onClaim(ConsultCouponPreviewCallbackBean.PopupBean popup);
    }

    private ConsultCouponPreviewCallbackBean.PopupBean popup;
    private CouponClaimListener listener;
    /**
     * True while a claim is pending; it blocks repeat claim taps and matches the button's
     * disabled, dimmed state.
     */
    private boolean claiming;

    private ImageView doctorAvatar;
    private LinearLayout hospitalLayout;
    private TextView doctorLabel;
    private TextView doctorName;
    private TextView doctorTitle;
    private TextView hospitalName;
    private TextView priceText;
    private TextView countText;
    private TextView couponTitle;
    private TextView benefitText;
    private TextView expireText;
    private TextView usageText;
    private TextView claimButton;
    private TextView footerText;

    public NewUserCouponDialog(@NonNull Context context) {
        super(context, R.style.AndunRemindDialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_new_user_inquiry_coupon);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The width fills the screen while the height wraps the content.
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        ImageView closeImg = findViewById(R.id.iv_new_user_inquiry_coupon_close);
        doctorAvatar = findViewById(R.id.iv_new_user_inquiry_coupon_doctor);
        hospitalLayout = findViewById(R.id.ll_new_user_inquiry_coupon_top_hospital);
        doctorLabel = findViewById(R.id.tv_new_user_inquiry_coupon_doctor_label);
        doctorName = findViewById(R.id.tv_new_user_inquiry_coupon_doctor_name);
        doctorTitle = findViewById(R.id.tv_new_user_inquiry_coupon_doctor_title);
        hospitalName = findViewById(R.id.tv_new_user_inquiry_coupon_hospital);
        priceText = findViewById(R.id.tv_new_user_inquiry_coupon_free);
        countText = findViewById(R.id.tv_new_user_inquiry_coupon_count);
        couponTitle = findViewById(R.id.tv_new_user_inquiry_coupon_title);
        benefitText = findViewById(R.id.tv_new_user_inquiry_coupon_desc);
        expireText = findViewById(R.id.tv_new_user_inquiry_coupon_expire);
        usageText = findViewById(R.id.tv_new_user_inquiry_coupon_usage);
        claimButton = findViewById(R.id.tv_new_user_inquiry_coupon_claim);
        footerText = findViewById(R.id.tv_new_user_inquiry_coupon_footer);

        closeImg.setOnClickListener(this);
        claimButton.setOnClickListener(this);
    }

    /**
     * Empty values keep the text already in the views, so a reused dialog can still show values
     * from an earlier bindPopup. A null popup is stored and the method returns early with all
     * views unchanged, and a later claim then passes null to the listener.
     */
    public void bindPopup(ConsultCouponPreviewCallbackBean.PopupBean popup) {
        this.popup = popup;
        if (popup == null) {
            return;
        }
        setTextIfNotEmpty(doctorLabel, popup.getDoctorLabel());
        setTextIfNotEmpty(doctorName, popup.getDoctorName());
        setTextIfNotEmpty(doctorTitle, popup.getTitle());
        setTextIfNotEmpty(hospitalName, popup.getHospital());
        setTextIfNotEmpty(priceText, popup.getPriceText());
        setTextIfNotEmpty(countText, popup.getCountText());
        setTextIfNotEmpty(couponTitle, popup.getCouponName());
        setTextIfNotEmpty(benefitText, popup.getBenefitText());
        setTextIfNotEmpty(footerText, popup.getHint());
        if (!TextUtils.isEmpty(popup.getButtonText())) {
            claimButton.setText(popup.getButtonText());
        }
        String expire = popup.getExpireDate();
        if (!TextUtils.isEmpty(expire)) {
            // The expiry label is added only if the text does not already contain it. A bare date
            // gets the label and a full-width colon in front, while text that already has the
            // label is shown as is. The usage text below follows the same rule with its own label
            // and an ASCII colon.
            expireText.setText(expire.contains("活动有效期") ? expire : "活动有效期：" + expire);
        }
        String usage = popup.getUsageLimit();
        if (!TextUtils.isEmpty(usage)) {
            usageText.setText(usage.contains("使用说明") ? usage : "使用说明:" + usage);
        }
        if (hospitalLayout != null) {
            // Only a value of 1 shows the hospital row; any other value hides it.
            hospitalLayout.setVisibility(popup.getTopHospital() == 1 ? View.VISIBLE : View.GONE);
        }
        loadAvatar(popup.getAvatar());
    }

    public void setClaimListener(CouponClaimListener listener) {
        this.listener = listener;
    }

    public void setClaiming(boolean claiming) {
        // The flag is stored before the null check, so onClick respects it even when the button is
        // missing. Disabled buttons are drawn at 60% opacity.
        this.claiming = claiming;
        if (claimButton == null) {
            return;
        }
        claimButton.setEnabled(!claiming);
        claimButton.setAlpha(claiming ? 0.6f : 1f);
    }

    public void showCoupon() {
        // Calling this while the dialog is visible does nothing, so a pending claim lock is kept.
        if (isShowing()) {
            return;
        }
        // The lock is reset so a dialog reopened after a claim accepts taps again.
        setClaiming(false);
        show();
    }

    private void loadAvatar(String avatar) {
        if (doctorAvatar == null) {
            return;
        }
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.default_doctoiconr)
                .error(R.mipmap.default_doctoiconr);
        // An empty URL loads the default image directly. Otherwise the same default image shows
        // while loading and if loading fails. Both paths crop the image to a circle.
        if (TextUtils.isEmpty(avatar)) {
            com.bumptech.glide.Glide.with(getContext())
                    .load(R.mipmap.default_doctoiconr)
                    .apply(RequestOptions.circleCropTransform())
                    .into(doctorAvatar);
        } else {
            com.bumptech.glide.Glide.with(getContext())
                    .load(avatar)
                    .apply(options)
                    .into(doctorAvatar);
        }
    }

    /**
     * Null views and empty values are skipped, so whatever text the view already shows stays in
     * place.
     */
    private static void setTextIfNotEmpty(TextView view, String value) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(value)) {
            view.setText(value);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_new_user_inquiry_coupon_close) {
            dismiss();
        } else if (id == R.id.tv_new_user_inquiry_coupon_claim) {
            // Taps are ignored while a claim is pending.
            if (claiming) {
                return;
            }
            // The lock is set before the listener runs, so the dialog stays locked until the
            // caller calls setClaiming(false) or showCoupon. With no listener set, the button
            // stays locked.
            setClaiming(true);
            if (listener != null) {
                listener.onClaim(popup);
            }
        }
    }
}
