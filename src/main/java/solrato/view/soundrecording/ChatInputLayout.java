/*
 * Builds the chat input bar entirely in code. A top row holds a mode button that swaps the text
 * field for a hold-to-talk button, plus "+" and send buttons, and a hidden panel of picture,
 * camera and location actions sits beneath it. Sends, panel actions and recording results go out
 * through one optional LayoutListener, and each call is skipped when none is set. Holding the talk
 * button records AMR audio into the cache directory and reports the file path and whole seconds on
 * release. bindContent makes touches on the message list close the keyboard and panel.
 */
package solrato.view.soundrecording;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

/**
 * 聊天页底部的输入栏：文字输入和发送、按住说话录音、“+”展开的图片/拍照/位置面板。
 * 各操作通过 LayoutListener 报给页面。
 */
public class ChatInputLayout extends LinearLayout {

    /**
     * Called from the click and touch handlers here. onRecordFinished gets the duration in whole
     * seconds, and scrollToLatest follows a send and the panel opening.
     */
    public interface LayoutListener {
        void onSendText(String text);

        void onPictureClick();

        void onCameraClick();

        void onLocationClick();

        void onRecordFinished(String path, long voice_duration);

        void onRecordError(String error);

        void onRecordWithoutPermission();

        void stopPlaybackOnRecord();

        void scrollToLatest();

        void onChatPanelClosed();

        void onLayoutDisplayed();
    }

    private LayoutListener listener;
    private Activity activity;
    private RecyclerView contentView;

    private final EditText input;
    private final TextView voiceButton;
    private final LinearLayout panel;
    /**
     * Non-null only between a successful start and the next stop or failure, and stopRecord uses
     * null to tell that nothing is recording.
     */
    private MediaRecorder recorder;
    private String recordPath;
    private long recordStart;

    public ChatInputLayout(Context context) {
        this(context, null);
    }

    public ChatInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F7F7F7"));
        int pad = dp(6);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);

        // Its label names the mode a click switches to: 语音 while typing, 键盘 while talking.
        final Button modeButton = new Button(context);
        modeButton.setText("语音");
        input = new EditText(context);
        input.setHint("请输入");
        input.setTextColor(Color.parseColor("#333333"));
        voiceButton = new TextView(context);
        voiceButton.setText("按住 说话");
        voiceButton.setGravity(Gravity.CENTER);
        voiceButton.setTextColor(Color.parseColor("#333333"));
        voiceButton.setBackgroundColor(Color.parseColor("#E0E0E0"));
        voiceButton.setPadding(pad, pad * 2, pad, pad * 2);
        voiceButton.setVisibility(GONE);
        Button moreButton = new Button(context);
        moreButton.setText("+");
        Button sendButton = new Button(context);
        sendButton.setText("发送");

        bar.addView(modeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The field and the talk button both take the leftover width, and only one is visible at a
        // time, so it gets all of it.
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(voiceButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bar.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        panel = new LinearLayout(context);
        panel.setOrientation(HORIZONTAL);
        panel.setPadding(pad, pad, pad, pad);
        panel.setVisibility(GONE);
        panel.addView(panelButton("图片", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onPictureClick();
            }
        }), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        panel.addView(panelButton("拍照", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCameraClick();
            }
        }), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        panel.addView(panelButton("位置", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onLocationClick();
            }
        }), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        modeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the talk button's visibility. Entering voice mode hides the keyboard,
                // and returning to text does not bring it back.
                boolean voice = voiceButton.getVisibility() != VISIBLE;
                voiceButton.setVisibility(voice ? VISIBLE : GONE);
                input.setVisibility(voice ? GONE : VISIBLE);
                modeButton.setText(voice ? "键盘" : "语音");
                if (voice) hideKeyboard();
            }
        });
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening hides the keyboard first so it and the panel are not shown together,
                // then reports the panel and scrolls to the latest message. Closing goes through
                // hidePanel.
                if (panel.getVisibility() == VISIBLE) {
                    hidePanel();
                } else {
                    hideKeyboard();
                    panel.setVisibility(VISIBLE);
                    if (listener != null) {
                        listener.onLayoutDisplayed();
                        listener.scrollToLatest();
                    }
                }
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                // Blank or whitespace-only text is ignored, but text is sent untrimmed, so "  hi "
                // goes out as typed.
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                input.setText("");
                if (listener != null) {
                    listener.onSendText(text);
                    listener.scrollToLatest();
                }
            }
        });
        voiceButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every action keeps the rest of the gesture coming here. DOWN
                // starts recording, UP or CANCEL stops it, and moves do nothing.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecord();
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        stopRecord();
                        return true;
                    default:
                        return true;
                }
            }
        });
    }

    private TextView panelButton(String text, OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        view.setPadding(0, dp(16), 0, dp(16));
        view.setOnClickListener(click);
        return view;
    }

    private int dp(float value) {
        // Truncates to whole pixels, so 6dp at density 1.5 is 9px and 16dp at density 2.75 is
        // 44px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLayoutListener(LayoutListener listener) {
        this.listener = listener;
    }

    /** 绑定所在页面和消息列表：点列表时收起面板和键盘 */
    public void bindContent(Activity activity, RecyclerView contentView) {
        this.activity = activity;
        this.contentView = contentView;
        // Replaces any touch listener already on the list, and returning false leaves the touch to
        // the list so it still scrolls.
        contentView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideKeyboard();
                    hidePanel();
                }
                return false;
            }
        });
    }

    /** 收起“+”面板 */
    public void hidePanel() {
        // Only a visible panel is closed, so onChatPanelClosed fires once per close and not on
        // repeated calls.
        if (panel.getVisibility() == VISIBLE) {
            panel.setVisibility(GONE);
            if (listener != null) {
                listener.onChatPanelClosed();
            }
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

    private void startRecord() {
        // No permission request happens here. The listener is told and recording does not start,
        // which leaves recorder null so the matching release does nothing.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (listener != null) listener.onRecordWithoutPermission();
            return;
        }
        if (listener != null) listener.stopPlaybackOnRecord();
        voiceButton.setText("松开 结束");
        // Each recording gets a new file in the app cache directory, named from the current
        // milliseconds.
        recordPath = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder, output file, then
            // prepare and start. Any failure lands in the catch below.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
            recordStart = System.currentTimeMillis();
        } catch (Exception e) {
            // A failed start releases whatever was created and restores the label, so the release
            // that follows finds recorder null.
            if (recorder != null) recorder.release();
            recorder = null;
            voiceButton.setText("按住 说话");
            // String.valueOf turns a null message into the text "null" instead of passing null.
            if (listener != null) listener.onRecordError(String.valueOf(e.getMessage()));
        }
    }

    private void stopRecord() {
        voiceButton.setText("按住 说话");
        if (recorder == null) {
            return;
        }
        long duration = System.currentTimeMillis() - recordStart;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, as
            // with a very quick press. The recorder is then released and an error is reported
            // instead of a result.
            recorder.stop();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            if (listener != null) listener.onRecordError(String.valueOf(e.getMessage()));
            return;
        }
        recorder.release();
        recorder = null;
        // Integer division drops the fraction, so 1999 ms reports 1 second and any press under a
        // second reports 0.
        if (listener != null) listener.onRecordFinished(recordPath, duration / 1000);
    }
}
