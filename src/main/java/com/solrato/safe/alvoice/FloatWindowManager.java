/*
 * Drives a text-to-speech engine and a network music player from one shared instance, and shows
 * their progress in a draggable floating overlay. init copies the engine assets, starts NativeNui
 * through initTts and builds the overlay. showVoiceWindow and playVoiceWithCallback then send the
 * text to the engine in chunks of at most 9000 characters; engine callbacks feed audio into
 * AudioPlayer, and handler message 1000 either starts the next chunk or ends the session.
 * FLOAT_WINDOW mode reports to a VoiceResultListener and updates the overlay views, while
 * ONLY_VOICE reports to a VoiceEventListener and falls back to FLOAT_WINDOW through resetState.
 * playState and musicState use 1 for playing, 2 for paused and 3 for stopped; when overlay
 * permission is missing, a two-choice dialog sends the user's answer to onItemSelected.
 */
package com.solrato.safe.alvoice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alex.voice.VoicePlayerManager;
import com.alex.voice.player.SMediaPlayer;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeTtsCallback;
import com.alibaba.idst.nui.NativeNui;
import com.example.gifloadlibrary.GifLoader;
import com.hjq.xtoast.XToast;
import com.solrato.safe.R;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterDayBean;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterDayNewJsBean;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterHistoryDayBean;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterUserHelpBean;
import com.solrato.safe.alvoice.paramteterbean.FloatWindwoParameterWeekBean;
import com.solrato.safe.mvp_view.activity.health.HealthAnalysisActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import address.view.ItemSelectCallback;

import player.PlayerListener;

import rom.HuaweiPermission;
import rom.MeizuPermission;
import rom.OppoPermission;
import rom.Rom360Permission;
import rom.RomUtils;
import rom.XiaomiPermission;

import solrato.glide.ImageLoader;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.TwoChoiceDialog;
import solrato.view.roundCorner.RoundCornerImageViewVoice;
import solrato.view.shadow.ShadowDrawable;

//悬浮窗工具类
public class FloatWindowManager implements ItemSelectCallback {

    private static final String TAG = "FloatWindowManager";
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to an
     * instance that is only partly constructed.
     */
    private static volatile FloatWindowManager instance;
    /**
     * Set to true only when tts_initialize returns 0. Message 3000 sets it back to false, so the
     * next showVoiceWindowAfterInit or showMusicWindowAfterInit initializes the engine again.
     */
    boolean ttsInitialized = false;
    /*构建TTS引擎*/
    NativeNui nativeNui = new NativeNui(Constants.ModeType.MODE_TTS);

    private LayoutInflater inflater;
    /**
     * Opened only while saveToFile is true. The data callback writes each PCM chunk to it, and
     * TTS_EVENT_END closes it.
     */
    private OutputStream outputStream = null;
    /**
     * When true, every synthesized chunk is also written to outputStream, and the stream is closed
     * at TTS_EVENT_END.
     */
    private boolean saveToFile = false;
    private String appKey;
    private String token;
    /**
     * Directory under the app's external files area. playLocalFile and replayVoice build the path
     * "<saveDir>/<fileName>.pcm" from it.
     */
    private String saveDir;
    /**
     * Compared with contentType when the title is tapped on the page that owns the broadcast, to
     * choose between a "already playing" toast and jumpToPage.
     */
    private String lastTag;
    /*当前播报内容的类型*/
    private String contentType;

    private Context context;//上下文
    /**
     * Its application object hosts the overlay in addWindowView, and its local class name picks
     * the target page in jumpToPage, so it must be set before those calls.
     */
    private Activity activity;//当前页面
    /**
     * Stays null until createFloatWindow runs; show, cancel and setVisibility are only called
     * after that.
     */
    private XToast floatWindow;
    private RoundCornerImageViewVoice roundImage;
    private TextView titleText;
    private TextView stateText;
    private LinearLayout broadcastLayout;
    private TextView playText;
    private ImageView leftSeizeImage;

    /**
     * Length of each continuation chunk after the first. It drops by one for every non-Chinese
     * final character it tries, the drop carries into later chunks, and only replayVoice resets it
     * to 9000.
     */
    private int segmentLength = 9000; // 每次播报的字数

    /**
     * Set by showVoiceWindow and playVoiceWithCallback, and set to null by cancelVoice and
     * closeWindow. The handler reads it between chunks to cut out the next segment.
     */
    private String text;//语音播报内容

    /**
     * Receives FLOAT_WINDOW state changes. init, showVoiceWindow, showMusicWindow, bindContext and
     * both toggle methods replace it, so the most recent caller gets the reports.
     */
    private VoiceResultListener listener;//接口回调
    /**
     * Engine workspace returned by CommonUtils.getModelPath in init. Re-initialization in the
     * show*AfterInit methods reuses it, so init must have run first.
     */
    String modelPath;

    /**
     * The onStart callback of this listener posts message 1000 with no delay. That message is the
     * only step shown that moves on to the next chunk or finishes the session once the player
     * reports.
     */
    private AudioPlayer audioPlayer = new AudioPlayer(new VoiceStateListener() {
        @Override
        public void onStart() {
            AppLog2.log("----------播放停止----------------" + "play over");
            handler.sendEmptyMessageDelayed(1000, 0);
        }

        @Override
        public void onFinish() {
            AppLog2.log("--------------------------" + "start play");
        }
    });
    /**
     * True until addWindowView builds the overlay, and true again after closeWindow.
     * setWindowVisible, closeWindow and isWindowShown check it so they do not act on a window that
     * was never added.
     */
    private boolean windowDetached = true; // 避免多次remove造成异常
    /**
     * Index in text of the first character not yet sent to the engine. Every new playback, replay
     * and close resets it to 9000, and the continuation branch of message 1000 advances it.
     */
    private int playOffset = 9000; // 已播放的字数
    /*默认图片角度360*/
    private int rotation = 360;
    //展开还是不展开(默认展开)
    private boolean expanded = true;
    private String sourceUrl;//音频地址
    /**
     * Set in onPrepared and null until the first music source has been prepared.
     * toggleMusicPlayback, closeWindow and stopMusic use it.
     */
    private SMediaPlayer musicPlayer;
    private VoicePlayerManager musicManager;
    /**
     * Built by createPermissionGuideDialog with this class as its item callback.
     * showPermissionGuideDialog needs it to exist.
     */
    private TwoChoiceDialog permissionDialog;                     //权限-弹窗(二选一)
    private RelativeLayout healthStateLayout;
    private RelativeLayout roundBgLayout;
    private LinearLayout floatLayout;
    private ImageView animationImage;
    private ImageView staticImage;
    private ImageView replayIcon;
    private TextView replayText;
    private LinearLayout replayLayout;
    /**
     * Holds only the dialog from showPermissionDialog. An older one that is still showing is
     * dismissed first, so at most one is visible.
     */
    private Dialog dialog;                                      // 系统弹窗
    /**
     * Created with no explicit Looper, so it uses the looper of the thread that runs the
     * constructor, which is the first caller of getInstance. Code 1000 handles the end of a chunk,
     * 2000 one step of the replay-icon spin, and 3000 a synthesis error.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000://语音播放结束，继续播放剩余内容或结束
                    // hasMoreSegments is true only while text beyond the chunk just sent remains.
                    // Example: 20000 characters with a first chunk of 8998 leaves 11002, so
                    // another chunk of up to 9000 follows.
                    if (hasMoreSegments) {
                        AppLog2.log("一段播放结束，继续播放下一段");
                        // Characters not yet sent, counted from playOffset to the end of the text.
                        int textLength = text.length() - playOffset;
                        if (textLength > 9000) {
                            AppLog2.log("剩余的字数大于9000个，再截取9000个字进行播放");
                            // Shrinks the chunk one character at a time until it ends on a Chinese
                            // character, so a chunk does not stop in the middle of a non-Chinese
                            // run. If none of the 9000 candidate ends qualifies, the loop ends
                            // without starting synthesis.
                            for (int i = 0; i < 9000; i++) {
                                // Example: playOffset 8998 and segmentLength 9000 give
                                // substring(8998, 17998). Each rejected end shrinks the end index
                                // by one.
                                currentSegment = text.substring(playOffset, playOffset + segmentLength);
                                AppLog2.log("截取的字符串：" + currentSegment);
                                lastChar = currentSegment.substring(currentSegment.length() - 1, currentSegment.length());
                                AppLog2.log("最后一个字符：" + lastChar);
                                boolean chinese = RegexValidator.isAllChinese(lastChar);
                                if (chinese) {
                                    AppLog2.log("最后一个字符是汉字，继续执行");
                                    setHasMoreSegments(true);
                                    // Moves the offset past the chunk just sent, so the next
                                    // message 1000 continues right after the spoken text.
                                    playOffset += segmentLength;
                                    AppLog2.log("已播放字数：" + playOffset);
                                    nativeNui.setparamTts("tts_version", "1");
                                    nativeNui.startTts("1", "", currentSegment);
                                    break;
                                } else {
                                    segmentLength--;
                                    AppLog2.log("最后一个字符不是汉字，跳过" + segmentLength);
                                }
                            }
                        } else {
                            AppLog2.log("最后剩余内容小于9000，一次性播完");
                            setHasMoreSegments(false);
                            // This is the last chunk, so hasMoreSegments is false first and the
                            // following message 1000 takes the end-of-session branch.
                            synthesizeRemaining(text.substring(playOffset, text.length()));
                        }
                    } else {
                        // End of session. The offset returns to its starting value so a later
                        // replay begins at the start of the text.
                        voiceState = 1;
                        playOffset = 9000;
                        AppLog2.log("--------语音播放结束，收到消息----重播按钮可点击");
                        // ONLY_VOICE sessions have no overlay to update, so only the event
                        // listener hears about the end. The overlay path restores its controls
                        // after a 2300 ms delay.
                        if (windowMode == WindowMode.ONLY_VOICE) {
                            notifyVoiceEnded();
                        } else {
                            // A new Handler on this thread runs the UI reset later without
                            // blocking the current message.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    playState = 3;
                                    listener.onVoicePlayStateChanged(playState, contentType, "1000");
                                    playIcon.setBackgroundResource(R.mipmap.voice_ann_play);
                                    playText.setText("播放");
                                    staticImage.setVisibility(View.VISIBLE);
                                    animationImage.setVisibility(View.GONE);
                                    setReplayEnabled(true);
                                    audioPlayer.pause();
                                }
                            }, 2300);
                        }
                    }
                    break;
                // Each step turns the replay icon back by 12 degrees and posts itself again at
                // once. Starting from 360 it takes 30 steps to reach 0, where the condition fails
                // and further steps are removed.
                case 2000://重播图片旋转
                    if (rotation <= 360 && rotation > 0) {
                        rotation -= 12;
                        replayIcon.setRotation(rotation);
                        handler.sendEmptyMessageDelayed(2000, 0);
                    } else {
                        handler.removeMessages(2000);
                    }
                    break;
                // Reached 1000 ms after TTS_EVENT_ERROR in overlay mode. It reports state 3, stops
                // the player, marks the engine for re-initialization and hides the overlay body if
                // a window exists.
                case 3000://合成出错
                    if (windowMode == WindowMode.ONLY_VOICE) {
                        notifyVoiceError(-1, "TTS_EVENT_ERROR");
                    } else {
                        AppLog2.log("--------------------" + "初始化失败后相关操作");
                        playState = 3;
                        listener.onVoicePlayStateChanged(playState, contentType, "3000");
                        audioPlayer.stop();
                        ttsInitialized = false;
                        if (floatWindow != null) {
                            AppLog2.log("----------------------xToast！=null");
                            floatWindow.setVisibility(R.id.ll_floating_window, View.GONE);
                        } else {
                            AppLog2.log("----------------------xToast==null");
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Drag behaviour for the overlay. The collapse click in createFloatWindow switches on snapping
     * to the screen edge.
     */
    com.hjq.xtoast.draggable.SpringDraggable dragHelper = new com.hjq.xtoast.draggable.SpringDraggable(new com.hjq.xtoast.draggable.OnEdgeListener() {
        @Override
        public void onRightEdge() {
            AppLog2.log("到达右边");
        }

        @Override
        public void onLeftEdge() {
            AppLog2.log("到达左边");
        }
    });

    private ImageView playIcon;

    /**
     * Double-checked locking: the second null check inside the lock stops two racing threads from
     * each creating an instance.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * showPermissionDialog passes true when the positive button is tapped and false for the
     * negative one.
     */
    private interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * 判断权限的方法
     *
     * @param context
     */
    private boolean checkHuaweiPermission(Context context) {
        return HuaweiPermission.check(context);
    }

    /**
     * 申请权限
     */
    private void guideHuawei(Context context) {
        //弹出选择框(去授权，取消授权)
        phoneType = "phoneType_huawei";
        // Each guide method only records phoneType and shows the shared dialog. onItemSelected
        // later reads phoneType to pick which settings screen to open.
        showPermissionGuideDialog();
    }

    /**
     * 判断权限的方法
     *
     * @param context
     */
    private boolean checkMeizuPermission(Context context) {
        // canDrawOverlays uses this check for every phone that RomUtils.isGenericPhone reports,
        // not just for one brand.
        return MeizuPermission.check(context);
    }

    /**
     * 申请权限
     */
    private void guideMeizu(Context context) {
        //弹出选择框(去授权，取消授权)
        phoneType = "phoneType_meizu";
        showPermissionGuideDialog();
    }

    /**
     * 判断权限的方法
     *
     * @param context
     */
    private boolean checkXiaomiPermission(Context context) {
        return XiaomiPermission.check(context);
    }

    /**
     * 申请权限
     */
    private void guideXiaomi(Context context) {
        //弹出选择框(去授权，取消授权)
        phoneType = "phoneType_xiaomi";
        showPermissionGuideDialog();
    }

    /**
     * 播放结束回调
     */
    private void notifyVoiceEnded() {
        // With no callback the session is reset at once. Otherwise the callback's onBegin and the
        // reset run together in a later handler message.
        if (voiceCallback == null) {
            playState = 3;
            resetState();
            return;
        }
        // Posting runs the callback and resetState on the handler's thread, after the message
        // being handled has finished.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceCallback != null) {
                    voiceCallback.onBegin();
                }
                playState = 3;
                resetState();
            }
        });
    }

    /**
     * 播放异常回调
     *
     * @param errorCode
     * @param desc
     */
    private void notifyVoiceError(int errorCode, String desc) {
        // Same pattern as notifyVoiceEnded, but it passes the engine's retCode, or -1 when called
        // from message 3000.
        if (voiceCallback == null) {
            playState = 3;
            resetState();
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceCallback != null) {
                    voiceCallback.onError(errorCode, desc);
                }
                playState = 3;
                resetState();
            }
        });
    }

    /**
     * 开始播放回调
     */
    private void notifyVoiceStarted() {
        // Calls the callback's onEnd when playback starts or resumes. It does not reset the state,
        // because the session continues.
        if (voiceCallback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voiceCallback != null) {
                    voiceCallback.onEnd();
                }
            }
        });
    }

    /**
     * 播放回调
     *
     * @param action
     */
    private void notifyVoiceEvent(String action) {
        // Used for the pause and cancel engine events. It takes the callback that is current at
        // this moment.
        postVoiceEvent(action, voiceCallback);
    }

    /**
     * 播放回调
     *
     * @param action
     * @param listener
     */
    private void postVoiceEvent(final String action, final VoiceEventListener listener) {
        // The identity check inside the posted runnable means that if a newer
        // playVoiceWithCallback has replaced voiceCallback before it runs, the new session's mode
        // and callback are not cleared.
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSpeak(action);
                if (voiceCallback == listener) {
                    playState = 3;
                    resetState();
                }
            }
        });
    }

    /**
     * 申请权限
     */
    private void guideOppo(Context context) {
        //弹出选择框(去授权，取消授权)
        phoneType = "phoneType_oppo";
        showPermissionGuideDialog();
    }

    /**
     * 判断权限的方法
     *
     * @param context
     */
    private boolean checkOppoPermission(Context context) {
        return OppoPermission.check(context);
    }

    /**
     * 保存下载的音频文件
     */
    private void prepareSaveFile() {

        //创建文件夹保存音频文件
        saveDir = context.getExternalFilesDir("Andun").getAbsolutePath() + "/Andun/voice";

        // Creates the voice directory and any missing parents before a file in it is checked or
        // opened.
        File file = new File(saveDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        AppLog2.log("保存的音频的文件名:" + fileName);
        //目标完整路径
        String targetFileDir = saveDir + "/" + fileName + ".pcm";
        AppLog2.log("---判断的文件全路径----" + targetFileDir);
        //完整路径的文件
        File wholeFile = new File(targetFileDir);
        if (wholeFile.exists() && wholeFile.isFile()) {//文件存在
            AppLog2.log("------------------------目标目录下已有同名文件，执行本地播放");
            saveToFile = false;
        } else {
            saveToFile = false;
            AppLog2.log("------------------------目标目录下没有此文件，执行新的合成");
        }

        if (saveToFile) {
            try {
                // Opens "<saveDir>/<fileName>.pcm" for writing, which replaces any existing file.
                // If opening fails, outputStream stays null.
                outputStream = new FileOutputStream(new File(saveDir, fileName + ".pcm"));
                AppLog2.log("-------------文件创建成功-----------666666666666");
            } catch (IOException e) {
                AppLog2.log("异常：" + e.toString());
                e.printStackTrace();
            }
        }

    }

    /**
     * 判断权限的方法
     *
     * @param context
     */
    private boolean check360Permission(Context context) {
        return Rom360Permission.check(context);
    }

    /**
     * 初始化合成引擎
     *
     * @param workspace
     * @return
     */
    private int initTts(String workspace) {
        // Registers the event, data and volume callbacks together with the JSON parameters from
        // buildTtsParams. The return value is the engine's code, where 0 means success, and the
        // caller decides what to do with it.
        int ret = nativeNui.tts_initialize(new INativeTtsCallback() {
            //语音合成事件回调
            @Override
            public void onTtsEventCallback(TtsEvent event, String task_id, int retCode) {
                AppLog2.log("tts event:" + event + " task id " + task_id + " ret " + retCode);

                AppLog2.log(" task id " + task_id);
                AppLog2.log(" ret " + retCode);

                // The engine has begun returning audio, so playback and playState 1 start here and
                // not when startTts is called.
                if (event == TtsEvent.TTS_EVENT_START) {//语音合成开始，开始播放
                    AppLog2.log("start play," + "语音合成完成，准备播放");
                    audioPlayer.play();
                    playState = 1;
                    if (windowMode == WindowMode.ONLY_VOICE) {
                        // Cleared on a fresh start so that a later cancel event from the engine is
                        // reported again.
                        cancelIgnored = false;
                        notifyVoiceStarted();
                    } else {
                        listener.onVoicePlayStateChanged(playState, contentType, "start play,语音合成完成，准备播放");
                        setReplayEnabled(false);
                    }
                } else if (event == TtsEvent.TTS_EVENT_END) {//语音合成结束
                    AppLog2.log("play end," + "语音合成结束，");
                    if (saveToFile) {
                        try {
                            AppLog2.log("--------------output_file.close()");
                            outputStream.close();
                        } catch (IOException e) {
                            AppLog2.log("----------------" + e.toString());
                            e.printStackTrace();
                        }
                    }
                    audioPlayer.setDataFinished(true);//标识数据合成完成
                } else if (event == TtsEvent.TTS_EVENT_PAUSE) {
                    AppLog2.log("-------语音合成暂停" + "------------play pause");
                    audioPlayer.pause();
                    playState = 2;
                    if (windowMode == WindowMode.ONLY_VOICE) {
                        notifyVoiceEvent("pause");
                    } else {
                        listener.onVoicePlayStateChanged(playState, contentType, "语音合成暂停" + "------------play pause");
                    }
                } else if (event == TtsEvent.TTS_EVENT_RESUME) {
                    AppLog2.log("---------" + "语音合成恢复" + "-------mAudioTrack.play()");
                    audioPlayer.play();
                    playState = 1;
                    if (windowMode == WindowMode.ONLY_VOICE) {
                        notifyVoiceStarted();
                    } else {
                        listener.onVoicePlayStateChanged(playState, contentType, "语音合成恢复" + "-------mAudioTrack.play()");
                        setReplayEnabled(false);
                    }
                } else if (event == TtsEvent.TTS_EVENT_ERROR) {
                    AppLog2.log("------ " + "语音合成发生错误" + "-----event == TtsEvent.TTS_EVENT_ERROR");
                    if (windowMode == WindowMode.ONLY_VOICE) {
                        notifyVoiceError(retCode, "TTS_EVENT_ERROR");
                    } else {
                        // In overlay mode the error is handled through message 3000 after 1000 ms,
                        // not inside the engine callback.
                        handler.sendEmptyMessageDelayed(3000, 1000);
                    }
                } else if (event == TtsEvent.TTS_EVENT_CANCEL) {
                    AppLog2.log("------" + "取消语音合成" + "-----event == TtsEvent.TTS_EVENT_CANCEL");
                    if (windowMode == WindowMode.ONLY_VOICE) {
                        // cancelVoice already posted its own event and set cancelIgnored, so the
                        // engine's own cancel event is skipped once and the flag is cleared.
                        if (!cancelIgnored) {
                            notifyVoiceEvent("cancel");
                        } else {
                            cancelIgnored = false;
                        }
                    }
                }
            }

            //语音音频返回回调
            @Override
            public void onTtsDataCallback(String task_id, int retCode, byte[] data) {//播放
                int dataSize = task_id.length();
                // Empty data chunks are ignored. Every non-empty chunk goes to the player and,
                // when saving is on, to the file.
                if (data.length > 0) {
                    audioPlayer.setAudioData(data);
                    if (saveToFile) {
                        try {
                            AppLog2.log("--------------------------11122");
                            outputStream.write(data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            //音量回调
            @Override
            public void onTtsVolCallback(int vol) {
                AppLog2.log("-----------tts vol--------" + vol);
            }
        }, this.buildTtsParams(workspace), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        // A failed initialization is only logged here. The parameters below are still applied, and
        // the caller checks the returned code.
        if (ret != 0) {
            Log.i(TAG, "create failed");
            AppLog2.log("-------------------创建失败");
        }

        // These parameters are set after initialization, which is why they come after
        // tts_initialize and not in buildTtsParams.
        nativeNui.setparamTts("sample_rate", "16000");
        nativeNui.setparamTts("font_name", "aitong");
        nativeNui.setparamTts("enable_subtitle", "1");
        AppLog2.log("------------初始化code------------" + ret);

        return ret;

    }

    /**
     * 播放本地文件
     * @param saveDir
     */
    private void playLocalFile(String saveDir) {
        // The path comes from the saveDir field; the parameter only appears in the log.
        String filePathName = this.saveDir + "/" + fileName + ".pcm";
        File fileOne = new File(filePathName);
        FileInputStream inputStream = null;
        AppLog2.log(saveDir + "播放本地文件");
        try {
            AppLog2.log("3333333333333333333333");
            inputStream = new FileInputStream(fileOne);
            int onebyte = inputStream.available();
            AppLog2.log("总字节数：" + onebyte);
            // The buffer is sized from available(), which is the whole file for a local file, so
            // one read normally fills it.
            byte buffer[] = new byte[inputStream.available()];  //存储将要读的数据
            int lenth = 0;
            try {
                while ((lenth = inputStream.read(buffer)) != -1) {
                    audioPlayer.setAudioData(buffer);
                    String s = new String(buffer, 0, lenth);
                    AppLog2.log("------------" + s);
                }
            } catch (IOException e) {
                AppLog2.log("1111111111111111异常" + e.toString());
                e.printStackTrace();
            }
        } catch (Exception e1) {
            AppLog2.log("1111111111111111异常" + e1.toString());
            e1.printStackTrace();
        } finally {
            //关闭流
            try {
                // Closing the stream and starting playback both sit in the finally block, so
                // playback starts after the read attempt whatever its outcome, provided close
                // succeeds.
                inputStream.close();
                AppLog2.log("播放本地流文件");
                audioPlayer.play();
                playState = 1;
                listener.onVoicePlayStateChanged(playState, contentType, "播放本地流文件");
                setReplayEnabled(false);
            } catch (IOException e) {
                AppLog2.log("00000000000000000000000");
                e.printStackTrace();
            }
        }
    }

    /**
     * 播放网络音乐
     */
    private void playMusicFile(String sourceUrl) {
        // VoicePlayerManager is used as a singleton. onPrepared stores the player and starts it,
        // completion restores the overlay after 1000 ms, and an error restores it through the
        // handler.
        musicManager = VoicePlayerManager.getInstance();

        VoicePlayerManager.getInstance().play(sourceUrl, new PlayerListener() {

            @Override
            public void onCompletion(SMediaPlayer mp) {
                AppLog2.log("音乐播放完成");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        musicState = 3;
                        listener.onVoicePlayStateChanged(playState, contentType, "1000");
                        playIcon.setBackgroundResource(R.mipmap.voice_ann_play);
                        playText.setText("播放");
                        staticImage.setVisibility(View.VISIBLE);
                        animationImage.setVisibility(View.GONE);
                        setReplayEnabled(true);
                    }
                }, 1000);
            }

            @Override
            public void onPrepared(SMediaPlayer mediaPlayer) {
                // Keeps the prepared player so toggleMusicPlayback, closeWindow and stopMusic can
                // act on it later.
                musicPlayer = mediaPlayer;
                musicPlayer.start();
                musicState = 1;
            }

            @Override
            public void onError(Exception el) {
                AppLog2.log("播放异常:" + el.toString());
                handler.post(new Runnable() {
                    public void run() {
                        musicState = 3;
                        playIcon.setBackgroundResource(R.mipmap.voice_ann_play);
                        playText.setText("播放");
                        staticImage.setVisibility(View.VISIBLE);
                        animationImage.setVisibility(View.GONE);
                        setReplayEnabled(true);
                    }
                });
            }

            @Override
            public void onBufferingUpdate(SMediaPlayer mp, int percent) {
                AppLog2.log("音频缓存进度：" + percent);
            }

        });
    }


    /**
     * 申请权限
     */
    private void guide360(Context context) {
        //弹出选择框(去授权，取消授权)
        phoneType = "phoneType_rom360";
        showPermissionGuideDialog();
    }

    private void showOverlayDeniedDialog(Context context, final PermissionCallback callback) {
        // Positive answers call back with true and negative answers with false, and the dialog
        // then closes.
        showPermissionDialog(context, "您的手机没有授予悬浮窗权限，请开启后再试", callback);
    }

    private void showPermissionDialog(Context context, String message, final PermissionCallback callback) {
        // Dismisses a dialog that is still showing so two permission dialogs never stack.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new AlertDialog.Builder(context)
                .setCancelable(true)
                .setTitle("")
                .setMessage(message)
                .setPositiveButton("现在去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(true);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("暂不开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onResult(false);
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    private void showPermissionGuideDialog() {
        // Needs createPermissionGuideDialog to have run. The user's choice arrives in
        // onItemSelected, which uses the phoneType recorded by the guide method.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        permissionDialog.showWithButtons("", "“示例应用”想访问您的悬浮窗权限，为了帮您实现语音播报功能。",
                "取消", "去授权", 0);
    }

    /**
     * 点击文字播报后，（播放状态/文字）
     */
    public void showVoiceState(Activity activity, String
            voiceContentState) {
        //浮窗修改播放状态(更改播放状态文字/背景)
        titleText.setText(voiceContentState);
        // Switches the controls to their playing look (pause icon, animated image) and stores the
        // activity that owns the broadcast. It needs the overlay views from createFloatWindow.
        playIcon.setBackgroundResource(R.mipmap.voice_ann_suspend);
        playText.setText("暂停");
        staticImage.setVisibility(View.GONE);
        animationImage.setVisibility(View.VISIBLE);

        this.activity = activity;
        AppLog2.log("当前的播放状态：" + playState);

        // Logs the page on top of the task and the page that owns the broadcast, the two values
        // the title click compares.
        AppLog2.log("(新)当前显示页面：" + MiscUtils.getLastSegment(getTopActivityName(context)));
        AppLog2.log("(新)Toast显示页面：" + (MiscUtils.getLastSegment(this.activity.getLocalClassName())));
    }

    /*收起*/
    public void hideWindowDecor() {
        // Does the same as the collapse branch of the circle click, except that edge snapping is
        // not switched on.
        expanded = false;
        leftSeizeImage.setVisibility(View.GONE);
        broadcastLayout.setVisibility(View.GONE);
        floatLayout.setBackground(null);
    }

    //构建参数
    private String buildTtsParams(String workspace) {
        // Packs the key, token, device id, gateway address, workspace and mode into one JSON
        // string for tts_initialize. A JSONException yields an empty string.
        String UserContext;
        try {
            JSONObject parms = new JSONObject();
            parms.put("app_key", appKey);
            parms.put("token", token);
            parms.put("device_id", DeviceUtils.getDeviceId());
            parms.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            parms.put("workspace", workspace);
            parms.put("mode_type", "2");
            UserContext = parms.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            UserContext = "";
        }
        // Only whether the string is empty is logged, which keeps the token out of the log.
        Log.i(TAG, "UserContext:" + (UserContext.isEmpty() ? "empty" : "created"));
        return UserContext;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /*获取当前页面名称*/
    public String getCurrentActivityName() {
        // Uses the stored activity, so this needs init, a show method or bindContext to have set
        // it.
        return MiscUtils.getLastSegment(activity.getLocalClassName());
    }

    /*获取当前显示页面*/
    public String getTopActivityName(Context context) {
        // getRunningTasks is deprecated since API 21 and, for ordinary apps, limited to their own
        // tasks. get(0) expects at least one task in the list.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
        return runningTaskInfo.topActivity.getClassName();
    }

    /*初始化*/
    public void init(Context context, VoiceResultListener listener, Activity activity, String appKey, String voiceToken) {
        // Order matters: the credentials must be stored before initTts builds its parameters, and
        // the engine must start successfully before addWindowView builds the overlay.
        this.context = context;
        this.appKey = appKey;
        this.token = voiceToken;
        AppLog2.log("appkey********************:" + (TextUtils.isEmpty(this.appKey) ? "empty" : "***"));
        AppLog2.log("voiceToken************************:" + (TextUtils.isEmpty(this.token) ? "empty" : "***"));
        this.activity = activity;
        AppLog2.log("***********666*************" + this.activity.getLocalClassName());
        AppLog2.log("***********666*************：" + (MiscUtils.getLastSegment(this.activity.getLocalClassName())));
        this.listener = listener;
        modelPath = CommonUtils.getModelPath(context);
        AppLog2.log("-----------------" + modelPath);
        boolean ret = CommonUtils.copyAssetsData(context);
        // If copying the assets fails, init returns before the engine starts, so ttsInitialized
        // stays false and no overlay exists.
        if (!ret) {
            AppLog2.log("copy assets failed");
            return;
        } else {
            AppLog2.log("copy assets data done");
        }
        int initCode = this.initTts(modelPath);//启动引擎
        // Only a zero code marks the engine ready and builds the overlay. A later show*AfterInit
        // call retries when the code was not zero.
        if (initCode == 0) {
            ttsInitialized = true;
            addWindowView(context);
            AppLog2.log("------首次进入页面----初始化成功-------initialized:" + ttsInitialized);
        } else {
            AppLog2.log("------首次进入页面----初始化失败--------init failed");
        }

    }

    /*初始化播放信息*/
    public void setDayParameter(FloatWindwoParameterDayBean parameter) {
        dayParam = parameter;
    }

    public void setHistoryDayParameter(FloatWindwoParameterHistoryDayBean parameter) {
        historyDayParam = parameter;
    }

    /**
     * jumpToPage reads this object when the owning page is NewJSInterfaceWebView.
     */
    public void setDayNewJsParameter(FloatWindwoParameterDayNewJsBean parameter) {
        dayNewJsParam = parameter;
    }

    /**
     * jumpToPage reads this object when the owning page is MyUserHelpWebView.
     */
    public void setUserHelpParameter(FloatWindwoParameterUserHelpBean parameter) {
        userHelpParam = parameter;
    }

    /**
     * jumpToPage reads this object when the owning page is HealthAnalysisActivity.
     */
    public void setWeekParameter(FloatWindwoParameterWeekBean parameter) {
        weekParam = parameter;
    }

    /* 引擎是否已初始化*/
    public boolean isInitialized() {
        return ttsInitialized;

    }

    /*只播放语音文字内容，不显示悬浮窗*/
    public void playVoice(Context context, Activity activity, String playText) {
        // Overlay-free playback with no event listener, so ONLY_VOICE ends with only a state
        // reset.
        playVoiceWithCallback(context, activity, playText, null);
    }

    /**
     * Puts the instance into ONLY_VOICE mode and sends the first chunk, using the same chunking
     * rule as startTtsPlayback but without touching overlay views. Empty or null text starts
     * nothing, and the mode stays ONLY_VOICE until a later reset.
     */
    public void playVoiceWithCallback(Context context, Activity activity, String sourceText, VoiceEventListener eventListener) {
        windowMode = WindowMode.ONLY_VOICE;
        voiceCallback = eventListener;
        cancelIgnored = false;
        /*初始化上下文，当前页面*/

        this.context = context;
        this.activity = activity;
        // Logs the previous content before it is replaced.
        if (!TextUtils.isEmpty(text)) {
            AppLog2.log("1播放内容：" + text);
            AppLog2.log("1播放文字大小：" + text.length());
        }
        /*录入播放内容*/
        this.text = sourceText;
        AppLog2.log("2播放内容：" + text);
        if (!TextUtils.isEmpty(text)) {
            AppLog2.log("2播放文字大小：" + text.length());


            AppLog2.log(playOffset + "--------播放大小----------" + text.length());
            // Resets the offset so the first chunk search starts at the 9000-character mark.
            playOffset = 9000;
            if (text.length() > playOffset) {
                AppLog2.log("首次播放，字数大于9000总字数：" + text.length());
                // Example: 12000 characters where indices 8999 and 8998 are not Chinese. The
                // offset drops to 8998, the chunk substring(0, 8998) ends on a Chinese character,
                // and the offset then points at the next character to speak.
                for (int i = 0; i < 9000; i++) {
                    currentSegment = text.substring(0, playOffset);
                    AppLog.logVerbose("首次播放的内容：" + currentSegment);
                    lastChar = currentSegment.substring(currentSegment.length() - 1, currentSegment.length());
                    //判断文字的最后一个字符是不是中文
                    AppLog2.log("最后一个字符是" + lastChar);
                    boolean chinese = RegexValidator.isAllChinese(lastChar);
                    if (chinese) {
                        AppLog2.log("最后一个字符是汉字，继续执行");
                        setHasMoreSegments(true);
                        nativeNui.setparamTts("tts_version", "1");
                        nativeNui.startTts("1", "", currentSegment);//第一段
                        break;
                    } else {
                        AppLog2.log("最后一个字符不是汉字，跳过");
                        playOffset -= 1;
                    }
                }
            } else {
                AppLog2.log("首次播放，字数小于9000，一次性播放结束" + text.length());
                setHasMoreSegments(false);
                nativeNui.setparamTts("tts_version", "1");
                nativeNui.startTts("1", "", text);
            }
        }
    }

    /**
     * 截取播放
     */
    public void setHasMoreSegments(boolean hasMore) {
        // Read by message 1000 to choose between continuing and ending. Each chunking path sets it
        // before it calls startTts.
        hasMoreSegments = hasMore;
        AppLog2.log("是否还有后续播报内容" + hasMoreSegments);
    }

    /*标识请求服务器来源*/
    public void setSourceTag(String sourceTag) {
        // Stores the tag that the title click compares with contentType.
        lastTag = sourceTag;
    }

    /*设置标题和音频地址*/
    public void setTitleInfo(String fileName, String sourceUrl) {
        // fileName sets the title and also the name of the .pcm file that replayVoice checks.
        this.sourceUrl = sourceUrl;
        this.fileName = fileName;
        titleText.setText(fileName);
    }

    /**
     * True only between a cancelVoice in ONLY_VOICE mode and the engine's matching cancel event,
     * so that event is not reported twice.
     */
    private boolean cancelIgnored;
    /**
     * Listener for ONLY_VOICE sessions. resetState clears it when a session ends, fails or is
     * cancelled.
     */
    private VoiceEventListener voiceCallback;
    private String fileName;

    private FloatWindwoParameterHistoryDayBean historyDayParam;
    private FloatWindwoParameterDayBean dayParam;
    private FloatWindwoParameterDayNewJsBean dayNewJsParam;
    private FloatWindwoParameterWeekBean weekParam;
    private FloatWindwoParameterUserHelpBean userHelpParam;


    // ======================== 多段播放控制 ========================
    private boolean hasMoreSegments = false;//续播判断
    /**
     * Chunk most recently sent to the engine; the chunking code keeps it only between steps.
     */
    private String currentSegment;//正在播报的文字
    private String lastChar;//最后一个字符
    /**
     * 1 while speech plays, 2 while it is paused, 3 when stopped. toggleVoicePlayback switches on
     * this value.
     */
    private int playState = 3;//语音播放状态
    /**
     * Uses the same 1, 2, 3 scale for the music player. toggleMusicPlayback switches on it.
     */
    private int musicState = 3;//音乐播放状态
    private int voiceState = 1;
    /**
     * Defaults to the overlay mode, and resetState returns it here after each ONLY_VOICE session.
     */
    private WindowMode windowMode = WindowMode.FLOAT_WINDOW;

    /**
     * 语音合成
     *
     * @param text1
     */
    public void synthesizeRemaining(String text1) {
        // Sends text straight to the engine with no length check. Message 1000 uses it for the
        // final chunk, which is always 9000 characters or fewer.
        AppLog2.log("开始合成剩余文字：" + text1);
        nativeNui.setparamTts("tts_version", "1");
        nativeNui.startTts("1", "", text1);
    }

    /*取消语音合成*/
    public void cancelVoice(String source) {
        // In ONLY_VOICE mode the cancel is reported at once with the caller's source, or
        // "unknown", and cancelIgnored stops the engine's own cancel event from being reported a
        // second time.
        if (windowMode == WindowMode.ONLY_VOICE && voiceCallback != null) {
            cancelIgnored = true;
            postVoiceEvent(TextUtils.isEmpty(source) ? "unknown" : source, voiceCallback);
        }
        // The player stops and the text is dropped before the engine cancels, so chunks still
        // arriving cannot continue the session.
        audioPlayer.stop();
        text = null;
        AppLog2.log("语音合成取消, 来源: " + (TextUtils.isEmpty(source) ? "unknown" : source));
        nativeNui.cancelTts("");
    }

    /*播放音乐文件信息*/
    public void showMusicWindow(Context context, Activity activity, VoiceResultListener listener,
                                String contentType, String fileName, boolean isShowingWindow, String sourceUrl) {
        // Records the music session, gives the overlay its music look, then starts playback:
        // directly when the window already shows, or after a permission check otherwise.
        AppLog2.log("播放音乐标识：" + contentType);
        AppLog2.log("播放音乐标题：" + fileName);
        AppLog2.log("窗口是否显示：" + isShowingWindow);
        AppLog2.log("播放音乐地址：" + sourceUrl);
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        this.sourceUrl = sourceUrl;
        this.contentType = contentType;
        this.fileName = fileName;

        titleText.setText(fileName);
        stateText.setText("音乐");
        // Clears the health-state background so the round music image is the only picture shown.
        healthStateLayout.setBackground(null);
        roundBgLayout.setVisibility(View.VISIBLE);
        roundImage.setVisibility(View.VISIBLE);
        roundImage.setImageResource(R.mipmap.music_playing_bg);

        if (!isShowingWindow) {
            // Without overlay permission only the request flow runs, and music does not start
            // until a later call.
            if (hasOverlayPermission(context)) {
                AppLog2.log("已获取权限，显示窗口");
                showMusicWindowAfterInit(context);
            } else {
                requestOverlayPermission(context);//申请悬浮窗权限
            }
        } else {
            startMusicPlayback("窗口正在显示，合成文件");
        }
    }

    /**
     * Starts the engine again if it is not ready, even for music, and returns without playing when
     * that fails. The window is built here if init never built it.
     */
    private void showMusicWindowAfterInit(Context context) {
        if (!ttsInitialized) {
            AppLog2.log("1再次进行初始化：" + "-------------initialized：" + modelPath);
            int ret = initTts(modelPath);//启动引擎
            if (ret != 0) {
                AppLog2.log("3再次进行初始化：" + "-------------initialized：" + modelPath);
                return;
            } else {//显示
                AppLog2.log("2再次进行初始化：" + "-------------initialized：" + modelPath);
                ttsInitialized = true;
            }
            AppLog2.log("start play tts");
            startMusicPlayback("首次未初始化成功，再次进行初始化操作");
            if (floatWindow == null) {
                AppLog2.log("111111111111111111");
                addWindowView(context);
            }
            if (floatWindow != null) {
                AppLog2.log("222222222222222222222");
                floatWindow.show();

            }
        } else {
            ttsInitialized = true;
            AppLog2.log("*****************************************start play music");
            startMusicPlayback("已播放音乐文件");
            if (floatWindow != null) {
                // Marks the window as attached before showing it, so closeWindow and
                // setWindowVisible act on it.
                windowDetached = false;
                floatWindow.show();
                AppLog2.log("--------------------------悬浮窗口显示");
            }
        }
    }

    /**
     * Resets the angle to a full turn and starts the 2000-message spin, which runs 30 steps of 12
     * degrees.
     */
    private void startRotation() {
        rotation = 360;
        handler.sendEmptyMessageDelayed(2000, 0);
    }

    /**
     * Gives the controls their playing look and hands sourceUrl to the music player. The actual
     * start happens in onPrepared.
     */
    private void startMusicPlayback(String state) {
        AppLog2.log("开始播放音乐文件：" + state);
        playIcon.setBackgroundResource(R.mipmap.voice_ann_suspend);
        playText.setText("暂停");
        //隐藏静态图，显示动画图
        staticImage.setVisibility(View.GONE);
        animationImage.setVisibility(View.VISIBLE);
        //把网络播放链接传入方法
        playMusicFile(sourceUrl);

    }

    /*播放语音信息并显示悬浮窗*/
    public void showVoiceWindow(Context context, Activity activity, VoiceResultListener listener, String
            voiceContent, String contentType, String fileName, boolean isShowingWindow, String reportTag, int
                                        healthState, String sourceUrl) {
        /*初始化上下文，当前页面，接口回调*/
        this.context = context;
        // These fields are stored before the UI changes because the overlay's click handlers read
        // them later.
        this.activity = activity;
        this.listener = listener;
        this.sourceUrl = sourceUrl;
        if (!TextUtils.isEmpty(text)) {
            AppLog2.log("1播放内容：" + text);
            AppLog2.log("1播放文字大小：" + text.length());
        }
        /*录入播放内容*/
        this.text = voiceContent;
        AppLog2.log("2播放内容：" + text);

        AppLog2.log("报告类型：" + reportTag);

        this.contentType = contentType;

        if (!TextUtils.isEmpty(text)) {
            AppLog2.log("2播放文字大小：" + text.length());
        }


        this.fileName = fileName;
        titleText.setText(fileName);
        stateText.setText(reportTag);
        AppLog2.log("-------------------------咨询小球隐藏" + healthState);

        roundImage.setVisibility(View.GONE);
        roundBgLayout.setVisibility(View.GONE);
        // Picks the badge from healthState: 1 to 5 select a background (3 and 4 share one), 6
        // replaces the badge with a round image loaded from sourceUrl, and any other value leaves
        // the badge unchanged.
        if (healthState == 1) {
            healthStateLayout.setBackgroundResource(R.mipmap.voice_state__healthy);
        } else if (healthState == 2) {
            healthStateLayout.setBackgroundResource(R.mipmap.voice_state_sub_health);
        } else if (healthState == 3) {
            healthStateLayout.setBackgroundResource(R.mipmap.voice_state_disease_health);
        } else if (healthState == 4) {
            healthStateLayout.setBackgroundResource(R.mipmap.voice_state_disease_health);
        } else if (healthState == 5) {
            healthStateLayout.setBackgroundResource(R.mipmap.voice_state_unknown);
        } else if (healthState == 6) {
            AppLog2.log("地址：" + sourceUrl);
            healthStateLayout.setBackground(null);
            roundImage.setVisibility(View.VISIBLE);
            roundBgLayout.setVisibility(View.VISIBLE);

            //显示大图
            ImageLoader.with(activity.getApplicationContext()).asBitmap().load(sourceUrl)
                    .placeholder(R.mipmap.no_picture_consulting_image)
                    .error(R.mipmap.no_picture_consulting_image).into(roundImage);
        }

        // With no window showing, permission is checked first. With a window already showing,
        // synthesis starts directly with the new text.
        if (!isShowingWindow) {
            if (hasOverlayPermission(context)) {
                AppLog2.log("已获取权限，显示窗口");
                showVoiceWindowAfterInit(context);
            } else {
                requestOverlayPermission(context);//申请悬浮窗权限
            }
        } else {
            startTtsPlayback("窗口正在显示，合成文件");
        }
    }

    /**
     * Same flow as showMusicWindowAfterInit, but it starts speech synthesis in place of music.
     */
    private void showVoiceWindowAfterInit(Context context) {
        if (!ttsInitialized) {
            AppLog2.log("1再次进行初始化：" + "-------------initialized：" + modelPath);
            int ret = initTts(modelPath);//启动引擎
            if (ret != 0) {
                AppLog2.log("3再次进行初始化：" + "-------------initialized：" + modelPath);
                return;
            } else {//显示
                AppLog2.log("2再次进行初始化：" + "-------------initialized：" + modelPath);
                ttsInitialized = true;
            }
            AppLog2.log("start play tts");
            startTtsPlayback("首次未初始化成功，再次进行初始化操作");
            if (floatWindow == null) {
                AppLog2.log("111111111111111111");
                addWindowView(context);
            }
            if (floatWindow != null) {
                AppLog2.log("222222222222222222222");
                floatWindow.show();

            }
        } else {
            ttsInitialized = true;
            AppLog2.log("*****************************************start play music");
            startTtsPlayback("已播放语音文件");
            if (floatWindow != null) {
                windowDetached = false;
                floatWindow.show();
                AppLog2.log("--------------------------悬浮窗口显示");
            }
        }
    }

    /**
     * Sets the overlay to its playing look and sends the first chunk of text. Text must be
     * non-null here because its length is read without a check.
     */
    private void startTtsPlayback(String reason) {
        AppLog2.log("开始合成语音文件来源：" + reason);
        playIcon.setBackgroundResource(R.mipmap.voice_ann_suspend);
        playText.setText("暂停");
        //隐藏静态图，显示动画图
        staticImage.setVisibility(View.GONE);
        animationImage.setVisibility(View.VISIBLE);
        AppLog2.log(playOffset + "--------播放大小----------" + text.length());
        playOffset = 9000;
        if (text.length() > playOffset) {
            AppLog2.log("首次播放，字数大于9000总字数：" + text.length());
            for (int i = 0; i < 9000; i++) {
                currentSegment = text.substring(0, playOffset);
                AppLog.logVerbose("首次播放的内容：" + currentSegment);
                lastChar = currentSegment.substring(currentSegment.length() - 1, currentSegment.length());
                //判断文字的最后一个字符是不是中文
                AppLog2.log("最后一个字符是" + lastChar);
                boolean chinese = RegexValidator.isAllChinese(lastChar);
                if (chinese) {
                    AppLog2.log("最后一个字符是汉字，继续执行");
                    setHasMoreSegments(true);
                    nativeNui.setparamTts("tts_version", "1");
                    nativeNui.startTts("1", "", currentSegment);//第一段
                    break;
                } else {
                    AppLog2.log("最后一个字符不是汉字，跳过");
                    playOffset -= 1;
                }
            }
        } else {
            AppLog2.log("首次播放，字数小于9000，一次性播放结束" + text.length());
            setHasMoreSegments(false);
            nativeNui.setparamTts("tts_version", "1");
            nativeNui.startTts("1", "", text);
        }
    }

    /**
     * FLOAT_WINDOW reports to the overlay and VoiceResultListener; ONLY_VOICE reports only to the
     * VoiceEventListener.
     */
    private enum WindowMode {
        FLOAT_WINDOW,
        ONLY_VOICE
    }

    //申请悬浮窗权限
    private void requestOverlayPermission(Context context) {
        // Only shows the guide dialog. Permission is not checked again here, and playback does not
        // resume when the user returns.
        AppLog2.log("----------------------开始申请权限");
        requestPermissionByRom(context);
    }

    /**
     * 是否有悬浮窗权限
     *
     * @return
     */
    private boolean hasOverlayPermission(Context context) {
        // Wraps canDrawOverlays, which picks the check based on the ROM.
        return canDrawOverlays(context);
    }

    /*恢复默认的悬浮窗模式*/
    private void resetState() {
        // Puts the instance back into overlay mode and drops the per-session callback and cancel
        // flag.
        windowMode = WindowMode.FLOAT_WINDOW;
        voiceCallback = null;
        cancelIgnored = false;
    }

    /**
     * Tag set by the guide methods and read by onItemSelected to choose the settings screen.
     */
    private String phoneType;//手机类型

    /***
     *
     * 方法功能描述：申请悬浮窗权限
     */
    private void requestPermissionByRom(Context context) {
        // Generic phones use guideMeizu's tag, which matches canDrawOverlays using
        // checkMeizuPermission for them. Other phones get the tag that leads to
        // openOverlaySettings.
        if (RomUtils.isGenericPhone()) {
            guideMeizu(context);
        } else {
            //弹出选择框(去授权，取消授权)
            phoneType = "phoneType_currency";
            showPermissionGuideDialog();
        }
    }

    @SuppressLint("PrivateApi")
    public static void openOverlaySettings(Context context) throws NoSuchFieldException, IllegalAccessException {
        // Reading the action constant by reflection throws NoSuchFieldException on platforms that
        // lack it, and the caller catches that.
        Field f_ACTION_MANAGE_OVERLAY_PERMISSION = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
        Intent intent = new Intent(f_ACTION_MANAGE_OVERLAY_PERMISSION.get(null).toString());
        // NEW_TASK is needed because context may be the application context and not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);

    }

    /*根据页面标识跳转页面*/
    private void jumpToPage(String pageName) {
        // pageName is the last segment of the owning activity's class name. The matching parameter
        // object must have been set, because each branch reads it without a null check.
        switch (pageName) {
            case "MyUserHelpWebView": {
                Intent intent = new Intent(context, MyUserHelpWebView.class);
                intent.putExtra("url", userHelpParam.getUrl());
                intent.putExtra("userTitle", userHelpParam.getUserTitle());
                intent.putExtra("type", userHelpParam.getType());
                intent.putExtra("shareTitle", userHelpParam.getShareTitle());
                intent.putExtra("shareInfo", userHelpParam.getShareInfo());
                intent.putExtra("shareIcon", userHelpParam.getShareIcon());
                intent.putExtra("id", userHelpParam.getId());
                intent.putExtra("comment", "comment");
                intent.putExtra("likeId", userHelpParam.getLikeId());
                intent.putExtra("colectId", userHelpParam.getColectId());
                intent.putExtra("isCollect_int", userHelpParam.getIsCollect_int());
                intent.putExtra("isRefreshShopingFragment", true);
                intent.putExtra("commentShow", userHelpParam.getCommentShow());
                intent.putExtra("collectShow", userHelpParam.getCollectShow());
                intent.putExtra("likedShow", userHelpParam.getLikedShow());
                intent.putExtra("isShare", userHelpParam.getIsShare());
                intent.putExtra("shareShow", userHelpParam.getShareShow());
                intent.putExtra("isShowFloatingWindow", true);
                intent.putExtra("imageUrl", userHelpParam.getImageUrl());
                intent.putExtra("fdsUrl", userHelpParam.getFdsUrl());
                intent.putExtra("voiceTitle", userHelpParam.getVoiceTitle());
                context.startActivity(intent);
                break;
            }
            case "HealthAnalysisActivity": {
                Intent intent = new Intent(context, HealthAnalysisActivity.class);
                intent.putExtra("title", weekParam.getTitle());
                intent.putExtra("url", weekParam.getUrl());
                intent.putExtra("shareStatisticContent", weekParam.getShareStatisticContent());
                intent.putExtra("shareStatisticType", weekParam.getShareStatisticType());
                intent.putExtra("shareTitle", weekParam.getShareTitle());
                intent.putExtra("shareDescribe", weekParam.getShareDescribe());
                intent.putExtra("icon", weekParam.getIcon());
                intent.putExtra("wearUserId", weekParam.getWearUserId());
                intent.putExtra("reportId", weekParam.getReportId());
                intent.putExtra("nickNameId", weekParam.getNickNameId());
                intent.putExtra("healthType", weekParam.getHealthType());
                intent.putExtra("mCurrentDefaultVersion", weekParam.getCurrentDefaultVersion());
                intent.putExtra("mPregnantStatus", weekParam.getmPregnantStatus());
                context.startActivity(intent);
                break;
            }
            case "NewJSInterfaceWebView": {
                AppLog2.log("-------------------跳转新JS交互界面");
                Intent intent = new Intent(context, NewJSInterfaceWebView.class);
                intent.putExtra("url", dayNewJsParam.getUrl());
                intent.putExtra("wearUserId", dayNewJsParam.getWearUserId());
                intent.putExtra("nickNameId", dayNewJsParam.getNickNameId());
                intent.putExtra("pregnantVersion", dayNewJsParam.isPregnantVersion());
                intent.putExtra("normalTime", dayNewJsParam.getNormalTime());
                intent.putExtra("condition", dayNewJsParam.getCondition());
                // putExtra with a key already present replaces the value, so the repeated keys in
                // this branch end up with the same values.
                intent.putExtra("url", dayNewJsParam.getUrl());
                intent.putExtra("voiceImageUrl", dayNewJsParam.getVoiceImageUrl());
                intent.putExtra("fdsUrl", dayNewJsParam.getFdsUrl());
                intent.putExtra("url", dayNewJsParam.getUrl());
                intent.putExtra("reportId", dayNewJsParam.getReportId());
                intent.putExtra("wearUserId", dayNewJsParam.getWearUserId());
                intent.putExtra("nickNameId", dayNewJsParam.getNickNameId());
                intent.putExtra("condition", dayNewJsParam.getCondition());
                context.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    // 重新设置重播按钮
    public void setReplayEnabled(boolean enabled) {
        // Besides the look, it switches whether the replay area responds to taps.
        if (enabled) {
            replayLayout.setClickable(true);//重播按钮可点击
            replayIcon.setBackgroundResource(R.mipmap.voice_ann_toreplay);
            replayText.setTextColor(Color.parseColor("#333333"));
        } else {
            replayLayout.setClickable(false);//重播按钮不可点击
            replayIcon.setBackgroundResource(R.mipmap.voice_ann_toreplay_grey);
            replayText.setTextColor(Color.parseColor("#999999"));
        }
    }

    //语音重播
    public void replayVoice(boolean button) {
        // Resets both chunk counters so the replay starts at the beginning of the text with
        // full-length chunks.
        playOffset = 9000;
        segmentLength = 9000;
        String filePathName = saveDir + "/" + fileName + ".pcm";
        AppLog2.log("---判断的文件全路径----" + filePathName);
        //完整路径的文件
        File wholeFile = new File(filePathName);
        if (wholeFile.exists() && wholeFile.isFile()) {//文件存在
            AppLog2.log("------------------------目标目录下已有同名文件，执行本地播放");
            saveToFile = false;
        } else {
            saveToFile = false;
        }
        // Only a tap on the replay button spins the icon. A replay started from the play toggle
        // passes false.
        if (button) {
            startRotation();
        }
        AppLog2.log("*************************执行重播");
        startTtsPlayback("重播");
    }


    //音乐重播
    public void replayMusic(boolean button) {
        // Greys out replay while the music restarts. The completion or error callback enables it
        // again.
        if (button) {
            AppLog2.log("旋转一圈");
            startRotation();
        }
        setReplayEnabled(false);
        startMusicPlayback("音乐重播");

    }


    public void setWindowVisible(boolean show) {
        // Only acts on a window that has been added. This is used to hide the overlay body while
        // the app is in the background and to show it again.
        if (windowDetached) {
            Log.e(TAG, "window can not be dismiss cause it has not been added");
            AppLog2.log("无法关闭窗口，因为尚未添加该窗口");
            return;
        }
        if (show) {
            AppLog2.log("进入前台，布局显示");
            floatWindow.setVisibility(R.id.ll_floating_window, View.VISIBLE);
        } else {
            AppLog2.log("进入后台，布局不显示");
            floatWindow.setVisibility(R.id.ll_floating_window, View.GONE);
        }
    }

    /*添加悬浮窗*/
    public void addWindowView(Context context) {
        // The flag is set before the window is built, so a second call returns early. The window
        // is attached to the owning activity's Application, so activity must be set.
        if (!windowDetached) {
            Log.e(TAG, "view is already added here");
            AppLog2.log("-------视图已添加到此处，返回");
            return;
        }
        windowDetached = false;
        AppLog2.log("添加View--------------------------" + windowDetached);
        inflater = LayoutInflater.from(context);
        createFloatWindow(activity.getApplication());

    }

    @SuppressLint("ClickableViewAccessibility")
    private void createFloatWindow(Application application) {
        AppLog2.log("-----------------------------------创建并添加悬浮窗口");
        // The inflated view is not attached to a parent; XToast hosts it as the overlay content.
        View view = inflater.inflate(R.layout.window, null);

        floatLayout = view.findViewById(R.id.ll_floating_window);
        // The same shadow call is repeated when the overlay is expanded again, because collapsing
        // clears the background.
        ShadowDrawable.applySolidColorShadow(floatLayout, Color.parseColor("#FFFFFF"), DensityUtil.dp2px(55),
                Color.parseColor("#aaCECECE"), DensityUtil.dp2px(10), 5, 5);

        leftSeizeImage = view.findViewById(R.id.iv_voice_left_seizeaseat);
        healthStateLayout = view.findViewById(R.id.rel_health_detail_state);
        roundImage = view.findViewById(R.id.voice_roundborderview);
        roundBgLayout = view.findViewById(R.id.rel_voice_roundborderview_bg);
        broadcastLayout = view.findViewById(R.id.ll_health_detail_broadcast);
        playIcon = view.findViewById(R.id.iv_voice_ann_suspend);
        playText = view.findViewById(R.id.tv_voice_ann_suspend);
        animationImage = view.findViewById(R.id.iv_voice_health_animation);

        /* 加载播放动画图片*/
        GifLoader.getInstance().with(context).load(R.mipmap.voice_playing).into(animationImage);

        staticImage = view.findViewById(R.id.iv_voice_health_static);
        replayIcon = view.findViewById(R.id.iv_voice_ann_to_replay);
        replayLayout = view.findViewById(R.id.ll_voice_ann_toreplay);
        replayText = view.findViewById(R.id.tv_voice_ann_to_replay);
        titleText = view.findViewById(R.id.tv_voice_healthy_title);
        stateText = view.findViewById(R.id.tv_voice_health_state);

        (floatWindow = new XToast<>(application))
                .setContentView(view)
                .setGravity(Gravity.START | Gravity.BOTTOM)
                .setYOffset(200)
                .setXOffset(20)
                .setDraggable(dragHelper)
                .setOnClickListener(R.id.ll_voice_ann_suspend, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // contentType "music" routes to the music player; any other value,
                        // including null, routes to speech.
                        if ("music".equals(contentType)) {
                            AppLog2.log("----------------------音乐，点击暂停或播放");
                            toggleMusicPlayback(context, listener, activity);
                        } else {
                            AppLog2.log("----------------------语音，点击暂停或播放");
                            toggleVoicePlayback(context, listener, activity);
                        }
                    }
                })
                .setOnTouchListener(R.id.rel_health_detail_state, new XToast.OnTouchListener<View>() {//触摸监听
                    @Override
                    public boolean onTouch(XToast<?> toast, View view, MotionEvent event) {
                        AppLog2.log("触摸事件监听：" + (event.getAction()));
                        return false;
                    }
                })
                .setOnClickListener(R.id.rel_health_detail_state, new XToast.OnClickListener<View>() {//展开与收起
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Collapsing hides the side image and the controls and turns on edge
                        // snapping. Expanding shows them again and restores the shadow, but leaves
                        // snapping on.
                        if (expanded) {
                            AppLog2.log("点圆形时，设置可移动到屏幕边缘");
                            dragHelper.setSnapToEdge(true);
                            expanded = false;
                            leftSeizeImage.setVisibility(View.GONE);
                            broadcastLayout.setVisibility(View.GONE);
                            floatLayout.setBackground(null);
                        } else {
                            expanded = true;
                            leftSeizeImage.setVisibility(View.VISIBLE);
                            broadcastLayout.setVisibility(View.VISIBLE);
                            ShadowDrawable.applySolidColorShadow(floatLayout, Color.parseColor("#FFFFFF"), DensityUtil.dp2px(55),
                                    Color.parseColor("#aaCECECE"), DensityUtil.dp2px(10), 5, 5);
                        }
                    }
                })
                .setOnClickListener(R.id.tv_voice_healthy_title, new XToast.OnClickListener<View>() {//跳转页面，不跳转同一页面
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // If the owning page is already on top, a matching source tag shows a
                        // toast and no jump happens. Otherwise jumpToPage opens the owning page.
                        String currentPageClassName = MiscUtils.getLastSegment(getTopActivityName(context));
                        AppLog2.log("当前显示页面：" + currentPageClassName);
                        String toastPageClassName = MiscUtils.getLastSegment(activity.getLocalClassName());
                        AppLog2.log("Toast显示页面：" + toastPageClassName);


                        if (!TextUtils.isEmpty(currentPageClassName) && !TextUtils.isEmpty(toastPageClassName)) {
                            //已在播放内容所在页面时，不重复跳转
                            if (currentPageClassName.equals(toastPageClassName)) {
                                AppLog2.log("标识1：" + contentType);
                                AppLog2.log("标识2：" + lastTag);
                                if (contentType.equals(lastTag)) {
                                    Toast.makeText(context, "已是当前播报内容", Toast.LENGTH_SHORT).show();
                                } else {
                                    jumpToPage(toastPageClassName);
                                }
                            } else {
                                AppLog2.log("3333333333");
                                jumpToPage(toastPageClassName);
                            }
                        }
                    }
                })
                //重播
                .setOnClickListener(R.id.ll_voice_ann_toreplay, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // The replay button follows the same music-or-speech split as the play
                        // button.
                        if ("music".equals(contentType)) {
                            AppLog2.log("----------------------音乐重播");
                            replayMusic(true);
                        } else {
                            AppLog2.log("----------------------语音重播");
                            replayVoice(true);
                        }
                    }
                })
                .setOnClickListener(R.id.ll__voice_close, new XToast.OnClickListener<View>() {//关闭播放
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        closeWindow();
                    }
                });
    }

    /**
     * Non-generic phones call Settings.canDrawOverlays by reflection. If that throws, result stays
     * true and the overlay is treated as permitted.
     */
    private boolean canDrawOverlays(Context context) {
        if (RomUtils.isGenericPhone()) {
            return checkMeizuPermission(context);
        } else {
            Boolean result = true;
            try {
                Class<?> clazz = Settings.class;
                Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                result = (Boolean) canDrawOverlays.invoke(null, context);
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
            return result;
        }
    }

    public void closeWindow() {
        // Closes only a window that was added. It resets the flags and speech state, cancels the
        // engine, dismisses the window, stops music if playing, and then tells the listener.
        if (windowDetached) {
            Log.e(TAG, "window can not be dismiss cause it has not been added");
            AppLog2.log("无法关闭窗口，因为尚未添加该窗口");
            return;
        }
        AppLog2.log("------------------------悬浮窗口关闭");
        windowDetached = true;
        text = null;
        playOffset = 9000;
        audioPlayer.stop();
        playState = 3;

        nativeNui.cancelTts("");
        floatWindow.cancel();
        //关闭时同时停止音乐
        if ("music".equals(contentType)) {
            if (musicPlayer != null) {
                AppLog2.log("如果音乐播放：则关闭音乐");
                musicState = 3;
                musicPlayer.stop();
            }
        }
        // The listener is told twice: first that the window closed, then the stopped play state.
        listener.onStateChanged(false);//同步播放状态（关闭）
        listener.onVoicePlayStateChanged(playState, contentType, "悬浮窗口关闭");

    }

    public int getPlayState() {
        return playState;
    }

    public int getMusicState() {
        return musicState;
    }

    public boolean isWindowShown() {
        // Checks the flag first, so floatWindow is not touched before it exists.
        return !windowDetached && floatWindow.isShowing();
    }

    public String getContentType() {
        return contentType;
    }

    //绑定上下文(跳转页面时更新)
    public void bindContext(Context activity2, VoiceResultListener listener, Activity toastActivity2) {
        // Points later callbacks and page checks at the new page after navigation, without
        // changing what is playing.
        context = activity2;
        activity = toastActivity2;
        this.listener = listener;

    }


    public void stopMusic() {
        // musicPlayer is assigned only in onPrepared, so this needs music to have been prepared
        // first.
        musicPlayer.stop();
    }


    // 通知选择结果
    @Override
    public void onItemSelected(int itemId, String sourceTag, int themeId) {
        // itemId 1 means the user declined and nothing more happens; 2 opens the settings screen
        // chosen by phoneType. A phoneType matching no branch does nothing.
        if (itemId == 1) {// 取消授权
            AppLog2.log("-------------------用户选择了取消授权");
        } else if (itemId == 2) {// 去授权
            if ("phoneType_xiaomi".equals(phoneType)) {//小米
                AppLog2.log("小米手机，用户选择了去授权");
                XiaomiPermission.guide(context);
            } else if ("phoneType_meizu".equals(phoneType)) {//魅族
                AppLog2.log("魅族手机，用户选择了去授权");
                MeizuPermission.guide(context);
            } else if ("phoneType_huawei".equals(phoneType)) {//华为
                AppLog2.log("华为手机，用户选择了去授权");
                HuaweiPermission.guide(context);
            } else if ("phoneType_rom360".equals(phoneType)) {//360
                AppLog2.log("360手机，用户选择了去授权");
                Rom360Permission.guide(context);
            } else if ("phoneType_oppo".equals(phoneType)) {//oppo手机
                AppLog2.log("oppo手机，用户选择了去授权");
                OppoPermission.guide(context);
            } else if ("phoneType_currency".equals(phoneType)) {//通用手机
                AppLog2.log("通用手机，用户选择了去授权");
                try {
                    openOverlaySettings(context);
                } catch (Exception e) {
                    AppLog2.log("去授权异常：" + Log.getStackTraceString(e));
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 创建权限引导弹框[去授权/取消授权]
     */
    public void createPermissionGuideDialog(Context context) {
        // Must run before any permission guide flow, because showPermissionGuideDialog uses this
        // dialog.
        permissionDialog = new TwoChoiceDialog(context, this);
    }

    /**
     * 语音播放与暂停
     */
    public void toggleVoicePlayback(Context context, VoiceResultListener voiceResultListener, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.listener = voiceResultListener;
        // State 1 pauses both the engine and the player, 2 resumes both, and 3 starts a full
        // replay without spinning the icon.
        if (playState == 1) {
            AppLog2.log("****************播放，切换为暂停");
            nativeNui.pauseTts();
            audioPlayer.pause();
            playState = 2;
            listener.onVoicePlayStateChanged(playState, contentType, "播放，切换为暂停");
            playIcon.setBackgroundResource(R.mipmap.voice_ann_play);
            playText.setText("播放");
            staticImage.setVisibility(View.VISIBLE);
            animationImage.setVisibility(View.GONE);
        } else if (playState == 2) {
            AppLog2.log("****************暂停,切换为播放");
            nativeNui.resumeTts();
            audioPlayer.play();
            playState = 1;
            setReplayEnabled(false);
            listener.onVoicePlayStateChanged(playState, contentType, "暂停,切换为播放");
            playIcon.setBackgroundResource(R.mipmap.voice_ann_suspend);
            playText.setText("暂停");
            staticImage.setVisibility(View.GONE);
            animationImage.setVisibility(View.VISIBLE);
        } else if (playState == 3) {
            AppLog2.log("****************停止，切换为播放 执行重播");
            replayVoice(false);
        }
    }

    /**
     * 音乐播放与暂停
     */
    public void toggleMusicPlayback(Context context, VoiceResultListener voiceResultListener, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.listener = voiceResultListener;
        // Same three-way switch for music. Pause and resume act on the stored player, and state 3
        // restarts the track through replayMusic.
        if (musicState == 1) {
            AppLog2.log("****************音乐播放，切换为暂停");
            musicPlayer.pause();
            musicState = 2;
            listener.onVoicePlayStateChanged(playState, contentType, "播放，切换为暂停");
            playIcon.setBackgroundResource(R.mipmap.voice_ann_play);
            playText.setText("播放");
            staticImage.setVisibility(View.VISIBLE);
            animationImage.setVisibility(View.GONE);
        } else if (musicState == 2) {
            AppLog2.log("****************音乐暂停,切换为播放");
            musicPlayer.start();
            musicState = 1;
            setReplayEnabled(false);
            listener.onVoicePlayStateChanged(playState, contentType, "暂停,切换为播放");
            playIcon.setBackgroundResource(R.mipmap.voice_ann_suspend);
            playText.setText("暂停");
            staticImage.setVisibility(View.GONE);
            animationImage.setVisibility(View.VISIBLE);
        } else if (musicState == 3) {
            AppLog2.log("****************音乐已停止，切换为播放 执行重播");
            setReplayEnabled(false);
            replayMusic(false);
        }
    }

    public void onVoiceIdle(String reason) {
    }
}
