/*
 * A centred message dialog whose many show methods each fill the same views differently and then
 * open it; each returns at once if the dialog is already showing. The type passed in decides the
 * buttons: CONFIM_DIALOG shows the cancel button and its divider, and other types hide them in
 * most variants. Clicks go to onClick unless a variant has installed its own listener. They report
 * through MessageDialogCallback with the stored type, a tag string and the stored data object.
 * Views and fields carry over between calls on the same instance, since no method resets them all.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.AppResources;
import address.view.MessageDialogCallback;
import solrato.utilpackage.MiscUtils;

public class MessageDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;

    private TextView messageView;

    private TextView subMessageView;

    private TextView cancelButton;

    private TextView confirmButton;

    private View buttonDivider;

    private RelativeLayout closeLayout;

    private MessageDialogCallback callback;

    private DialogType dialogType;

    /**
     * Passed to the callback on confirm. Set only by showWithTag and showAuthorize, so the other
     * show methods reuse whatever an earlier call left.
     */
    private String tag;

    /**
     * Set only by showConfirm and showWithTag; otherwise it keeps the value from an earlier call.
     */
    private Object data;

    /**
     * Touches outside do not close it. Confirm and the close area go to onClick, while the show
     * methods wire the cancel button.
     */
    public MessageDialog(Context context, MessageDialogCallback callback) {
        super(context, AppResources.StyleIds.dialogStyle);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(AppResources.LayoutIds.messageLayout);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;
        this.titleView = this.findViewById(AppResources.ViewIds.titleText);
        this.messageView = this.findViewById(AppResources.ViewIds.messageText);
        this.subMessageView = this.findViewById(AppResources.ViewIds.subMessageText);
        this.confirmButton = this.findViewById(AppResources.ViewIds.confirmButton);
        this.confirmButton.setOnClickListener(this);
        this.buttonDivider = this.findViewById(AppResources.ViewIds.buttonDivider);
        this.cancelButton = this.findViewById(AppResources.ViewIds.cancelButton);
        this.closeLayout = this.findViewById(AppResources.ViewIds.closeLayout);
        this.closeLayout.setOnClickListener(this);
    }

    /**
     * Stores data for the callback and gives both buttons fixed labels; the cancel listener is
     * attached only for CONFIM_DIALOG.
     */
    public void showConfirm(String message, Object data, DialogType type) {
        if (this.isShowing())
            return;
        this.dialogType = type;
        if (type == DialogType.CONFIM_DIALOG) {
            this.buttonDivider.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.cancelButton.setOnClickListener(this);
        } else {
            this.buttonDivider.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
        }
        this.data = data;
        this.messageView.setText(message);
        MiscUtils.adjustTextGravity(messageView);
        this.cancelButton.setText("取消");
        this.confirmButton.setText("确定");
        this.show();
    }

    /**
     * Unlike most variants, it neither calls adjustTextGravity nor resets the button labels, so
     * labels from a previous call remain.
     */
    public void showWithTag(String message, String tag, Object data, DialogType type) {
        if (this.isShowing())
            return;
        this.dialogType = type;
        if (type == DialogType.CONFIM_DIALOG) {
            this.buttonDivider.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.cancelButton.setOnClickListener(this);
        } else {
            this.buttonDivider.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
        }
        this.tag = tag;
        this.data = data;
        this.messageView.setText(message);
        this.show();
    }

    /**
     * Hides the sub-message view, which showWithSubMessage makes visible.
     */
    public void showSimple(DialogType type, String message) {
        if (this.isShowing())
            return;
        this.dialogType = type;
        if (type == DialogType.CONFIM_DIALOG) {
            this.buttonDivider.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.cancelButton.setOnClickListener(this);
        } else {
            this.buttonDivider.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
        }
        this.messageView.setText(message);
        MiscUtils.adjustTextGravity(messageView);
        this.subMessageView.setVisibility(View.GONE);
        this.cancelButton.setText("取消");
        this.confirmButton.setText("确定");
        this.show();
    }

    /**
     * Replaces both button listeners with ones that report "left" or "right" with data, but only
     * for CONFIM_DIALOG. For other types the buttons keep their previous visibility and text. Only
     * showPrompt and showWithCloseLayout set the confirm listener again, so this one stays for
     * later show calls on the instance.
     */
    public void showWithButtons(DialogType type, String message, String leftText, String rightText, boolean showClose) {
        if (this.isShowing())
            return;
        this.dialogType = type;
        if (type == DialogType.CONFIM_DIALOG) {
            this.buttonDivider.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.cancelButton.setText(leftText);
            this.confirmButton.setText(rightText);
        }
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view.getId() == AppResources.ViewIds.cancelButton && MessageDialog.this.dialogType == DialogType.CONFIM_DIALOG)
                    MessageDialog.this.callback.confimDialogClickResult(MessageDialog.this.dialogType, "left", MessageDialog.this.data);
                MessageDialog.this.dismiss();
            }
        });
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view.getId() == AppResources.ViewIds.confirmButton && MessageDialog.this.dialogType == DialogType.CONFIM_DIALOG)
                    MessageDialog.this.callback.confimDialogClickResult(MessageDialog.this.dialogType, "right", MessageDialog.this.data);
                MessageDialog.this.dismiss();
            }
        });
        // closeLayout is made visible here, in showWithCloseLayout and in showCloseConfirm;
        // nothing in this class hides it again.
        if (showClose)
            this.closeLayout.setVisibility(View.VISIBLE);
        this.messageView.setText(message);
        MiscUtils.adjustTextGravity(messageView);
        this.show();
    }

    /**
     * The confirm listener reports with the stored tag only when the type is PROMPT_DIALOG; for
     * any other type, confirm just dismisses.
     */
    public void showPrompt(DialogType type, String message) {
        if (this.isShowing())
            return;
        this.dialogType = type;
        if (type == DialogType.CONFIM_DIALOG) {
            this.buttonDivider.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.cancelButton.setOnClickListener(this);
        } else {
            this.buttonDivider.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
        }
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view.getId() == AppResources.ViewIds.confirmButton && MessageDialog.this.dialogType == DialogType.PROMPT_DIALOG)
                    MessageDialog.this.callback.confimDialogClickResult(MessageDialog.this.dialogType, MessageDialog.this.tag, MessageDialog.this.data);
                MessageDialog.this.dismiss();
            }
        });
        this.messageView.setText(message);
        MiscUtils.adjustTextGravity(messageView);
        this.cancelButton.setText("取消");
        this.confirmButton.setText("确定");
        this.show();
    }

    /**
     * confirmText is applied only to non-CONFIM_DIALOG types. Confirm reports with the tag only
     * for PROMPT_DIALOG, as in showPrompt.
     */
    public void showWithCloseLayout(DialogType type, String message, String confirmText, boolean showClose) {
        if (this.isShowing())
            return;
        this.dialogType = type;
        if (type == DialogType.CONFIM_DIALOG) {
            this.buttonDivider.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.cancelButton.setOnClickListener(this);
        } else {
            this.buttonDivider.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
            this.confirmButton.setText(confirmText);
        }
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view.getId() == AppResources.ViewIds.confirmButton && MessageDialog.this.dialogType == DialogType.PROMPT_DIALOG)
                    MessageDialog.this.callback.confimDialogClickResult(MessageDialog.this.dialogType, MessageDialog.this.tag, MessageDialog.this.data);
                MessageDialog.this.dismiss();
            }
        });
        if (showClose)
            this.closeLayout.setVisibility(View.VISIBLE);
        this.messageView.setText(message);
        MiscUtils.adjustTextGravity(messageView);
        this.show();
    }

    /**
     * tag is set only when rightText equals that fixed string; otherwise it keeps its earlier
     * value. Both branches use rightText as the confirm label.
     */
    public void showAuthorize(DialogType type, String message, String leftText, String rightText) {
        if (this.isShowing())
            return;
        if ("授权".equals(rightText))
            this.tag = "授权";
        this.dialogType = type;
        if (type == DialogType.CONFIM_DIALOG) {
            this.buttonDivider.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.cancelButton.setText(leftText);
            this.confirmButton.setText(rightText);
            this.cancelButton.setOnClickListener(this);
        } else {
            this.buttonDivider.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
            this.confirmButton.setText(rightText);
        }
        this.messageView.setText(message);
        MiscUtils.adjustTextGravity(messageView);
        this.subMessageView.setVisibility(View.GONE);
        this.show();
    }


    /**
     * confirmText applies only to non-CONFIM types, where the confirm button is the only one
     * shown; for CONFIM_DIALOG the labels stay as earlier calls left them.
     */
    public void showWithMessage(DialogType type, String message, String confirmText) {
        if (this.isShowing())
            return;
        this.dialogType = type;
        if (type == DialogType.CONFIM_DIALOG) {
            this.buttonDivider.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.cancelButton.setOnClickListener(this);
        } else {
            this.buttonDivider.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
            this.confirmButton.setText(confirmText);
        }
        this.messageView.setText(message);
        MiscUtils.adjustTextGravity(messageView);
        this.show();
    }

    /**
     * The only variant that shows the sub-message view; a later showSimple or showAuthorize hides
     * it again.
     */
    public void showWithSubMessage(DialogType type, String message, String subMessage) {
        if (this.isShowing())
            return;
        this.dialogType = type;
        if (type == DialogType.CONFIM_DIALOG) {
            this.buttonDivider.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.cancelButton.setOnClickListener(this);
        } else {
            this.buttonDivider.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
        }
        this.messageView.setText(message);
        MiscUtils.adjustTextGravity(messageView);
        this.subMessageView.setVisibility(View.VISIBLE);
        this.subMessageView.setText(subMessage);
        this.cancelButton.setText("取消");
        this.confirmButton.setText("确定");
        this.show();
    }

    /**
     * Sets the title view, which no other variant except showCloseConfirm touches, so a title
     * stays for later calls.
     */
    public void showTitled(DialogType type, String title, String message) {
        if (this.isShowing())
            return;
        this.dialogType = type;
        if (type == DialogType.CONFIM_DIALOG) {
            this.buttonDivider.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.cancelButton.setOnClickListener(this);
        } else {
            this.buttonDivider.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
        }
        this.titleView.setText(title);
        this.messageView.setText(message);
        MiscUtils.adjustTextGravity(messageView);
        this.cancelButton.setText("取消");
        this.confirmButton.setText("确定");
        this.show();
    }

    public void showCloseConfirm(DialogType type, String title, String message, boolean showClose) {
        if (this.isShowing())
            return;

        this.dialogType = type;
        if (type == DialogType.CONFIM_DIALOG) {
            this.buttonDivider.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.cancelButton.setOnClickListener(this);
        } else {
            this.buttonDivider.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
        }

        // CONFIM_DIALOG_CLOSE is not CONFIM_DIALOG, so the cancel button is hidden above and
        // confirm gets this fixed label; onClick then reports the confirm click with the tag.
        if (this.dialogType == DialogType.CONFIM_DIALOG_CLOSE)
            this.confirmButton.setText("去商城下单");
        if (showClose)
            this.closeLayout.setVisibility(View.VISIBLE);
        this.titleView.setText(title);
        this.messageView.setText(message);
        MiscUtils.adjustTextGravity(messageView);
        this.show();
    }

    /**
     * Confirm reports only for CONFIM_DIALOG or CONFIM_DIALOG_CLOSE, with the stored tag. The
     * close area reports "close" for any type. Cancel and every other click only dismiss.
     */
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.confirmButton && this.dialogType == DialogType.CONFIM_DIALOG) {
            this.callback.confimDialogClickResult(this.dialogType, this.tag, this.data);
        } else if (view.getId() == AppResources.ViewIds.confirmButton && this.dialogType == DialogType.CONFIM_DIALOG_CLOSE) {
            this.callback.confimDialogClickResult(this.dialogType, this.tag, this.data);
        } else if (view.getId() == AppResources.ViewIds.closeLayout) {
            this.callback.confimDialogClickResult(this.dialogType, "close", this.data);
        }
        this.dismiss();
    }
}
