/*
 * Binds a list of leave-a-message chat records to RecyclerView rows, one row per record. Each row
 * shows a user bubble, a doctor bubble or a closed-service notice, chosen by the record's
 * spokesman status. Inside a bubble the record's type picks text, voice, an image or a health
 * card. onBindViewHolder does the work: it builds a time header by comparing the record with the
 * device clock and with the previous record, then fills the views that LeavingMessageViewHolder
 * looked up once. Clicks come back to onClick, which reads the file name or URL and position
 * stored as view tags during binding and forwards them to the LeavingMessageListener. The host
 * sets the image base URL, the health profile and the playing position through the setters, and
 * these take effect when rows are next bound.
 */
package com.solrato.safe.mvp_view.adapter.doctor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import callback.LeavingMessageListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.ScreenSize;
import solrato.view.roundCorner.RoundCornerImageView;
import solrato.view.roundavatar.CircleBorderTransform;

/**
 * 为您服务：留言的聊天适配器
 */

public class LeavingMessageAdapter extends SwipeMenuAdapter<LeavingMessageAdapter.LeavingMessageViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The list reference itself is kept, not copied, so getItemCount and onBindViewHolder read
     * whatever the caller's list holds when the RecyclerView asks for counts or binds rows.
     */
    private List<UserLeavingAMessageBean.DataBean.LeaveMsgListBean> messages;
    /**
     * Patient profile shown on type 1 health cards. While it is null, type 1 user records fall
     * through to the last user branch, which hides the row's layouts.
     */
    private UserLeavingAMessageBean.DataBean.HealthWearUserBean healthWearUser;
    //获取的系统时间
    private int nowYear;
    /**
     * Together with nowYear and nowDay, this is rewritten from the device clock at the start of
     * every bind. It is compared with the matching message fields to decide whether a record is
     * from today, so these values only mean something during the bind in progress.
     */
    private int nowMonth;
    private int nowDay;
    //某条消息的时间
    private int messageYear;
    /**
     * Together with messageYear and messageDay, this is parsed from the bound record's timestamp
     * at fixed character offsets in each bind. It is overwritten by the next bind.
     */
    private int messageMonth;
    private int messageDay;

    /**
     * Receives click and image-loaded events. onClick and the image callbacks call it without a
     * null check, so it must be supplied at construction.
     */
    private LeavingMessageListener listener;

    //图片加载的基础地址
    private String imageBaseUrl;
    /**
     * 当前正在播放语音的位置
     */
    private int playingPosition = -1;
    /**
     * Pattern of the record timestamps. The fixed substring offsets in onBindViewHolder (0-4 year,
     * 5-7 month, 8-10 day, 11 onward clock time) rely on this 19-character layout. The same
     * instance also parses both arguments in the two time-difference helpers.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Only the list, listener and context come in here. The inflater is derived once so every row
     * creation reuses it. The image base URL, health profile and playing position keep their field
     * defaults (null, null, -1) until their setters run.
     */
    public LeavingMessageAdapter(Context context, List<UserLeavingAMessageBean.DataBean.LeaveMsgListBean> messages, LeavingMessageListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.messages = messages;
        this.listener = listener;

    }

    /**
     * 计算两个时间差的方法
     */
    private boolean isWithinOneHour(String time1, String time2) {

        // Returns true exactly when time2 lies less than one hour from time1, in either direction,
        // because both integer divisions truncate toward zero. Example: 10:00:00 to 10:59:59 is
        // 3,599,000 ms, which gives 0 hours and 0 days, so true. 10:00:00 to 11:00:00 gives 1
        // hour, so false. onBindViewHolder passes the previous record's time first and the current
        // one second.
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = dateFormat.parse(time1);
            d2 = dateFormat.parse(time2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //毫秒ms
        long diff = d2.getTime() - d1.getTime();
        // The % 24 keeps only the hours left over after whole days. A gap of 24h30m therefore
        // gives 0 here, and the day count below must also be zero for the pair to count as close.
        long diffHours = diff / (60 * 60 * 1000) % 24;
        long diffDays = diff / (24 * 60 * 60 * 1000);
        if (diffDays == 0 && diffHours == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 计算两个时间差的方法
     */
    private boolean isWithin24Hours(String time1, String time2) {

        // Called with a record time and today's midnight. After % 24, diffHours is at most 23, so
        // the result depends only on diffDays being zero, meaning the two times are less than 24
        // hours apart. Example: a record two hours before midnight gives a 2 hour diff and returns
        // true. One 30 hours before midnight gives diffDays 1 and returns false.
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = dateFormat.parse(time1);
            d2 = dateFormat.parse(time2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //毫秒ms
        long diff = d2.getTime() - d1.getTime();

        long diffHours = diff / (60 * 60 * 1000) % 24;
        long diffDays = diff / (24 * 60 * 60 * 1000);


        if (diffDays == 0 && diffHours <= 24) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing on
        // size().
        return messages == null ? 0 : messages.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds rows itself. The parent is still
        // passed so the layout params declared on the XML root are kept.
        return inflater.inflate(R.layout.item_leaving_messagelist, parent, false);
    }

    @Override
    public LeavingMessageViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Wraps the inflated content view. All child lookups happen once in the holder
        // constructor, not on every bind.
        return new LeavingMessageViewHolder(realContentView);
    }

    @Override
    public void onClick(View view) {

        // Each case reads the tags that onBindViewHolder stored on the clicked view under matching
        // keys, so a view must have been bound before it is clicked. Ids without a case are
        // ignored.
        switch (view.getId()) {
            case R.id.rel_health_analysis_leaving:
                //点击了用户健康解析
                listener.onHealthAnalysisClick();
                break;
            case R.id.rel_voice_message:
                //点击了语音消息
                String filePath = (String) view.getTag(R.id.animation_item_click);
                // The position goes along with the file name so the listener can relate the click
                // to a record index in the shared list.
                int postion = (Integer) view.getTag(R.id.animation_item_position);
                listener.onVoiceMessageClick(postion, filePath);
                break;
            case R.id.rel_left_voice_message:
                //点击医生了语音消息
                String filePath2 = (String) view.getTag(R.id.animation_left_item_click);
                // Doctor voice rows use their own pair of tag keys, set in the doctor type 4
                // branch of onBindViewHolder.
                int postion2 = (Integer) view.getTag(R.id.animation_item_left_position);
                listener.onVoiceMessageClick(postion2, filePath2);
                break;
            case R.id.round_right_image_message:
                //点击了用户图片
                String url = (String) view.getTag(R.id.animation_item_roundimageview);
                int position = (Integer) view.getTag(R.id.animation_item_roundimageview_position);
                // The clicked view itself is passed so the listener gets the ImageView showing the
                // picture. The URL tag holds the image base URL followed by the record content.
                listener.onImageMessageClick((ImageView) view, url, position);
                break;
            case R.id.round_left_image_message:
                //点击了医生图片
                String leftUrl = (String) view.getTag(R.id.animation_left_item_roundimageview);
                int leftPositon = (Integer) view.getTag(R.id.animation_left_item_position_oundimageview);
                listener.onImageMessageClick((ImageView) view, leftUrl, leftPositon);
                break;
        }
    }

    /**
     * Last drawable handled by toggleAnimation. onBindViewHolder uses its own local
     * AnimationDrawable variables instead of this field.
     */
    AnimationDrawable animationDrawable;

    /****
     *
     * @param isPlaying 是否播放动画
     */
    public void toggleAnimation(boolean isPlaying, ImageView view) {

        // The view's current drawable must be an AnimationDrawable or null, otherwise the cast
        // throws. When it is null, the anim_xiaoan_happy animation is installed first so there is
        // something to start or stop.
        animationDrawable = (AnimationDrawable) view.getDrawable();
        if (animationDrawable == null) {
            animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_xiaoan_happy);
            view.setImageDrawable(animationDrawable);
        }
        if (isPlaying) {
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        } else {
            if (animationDrawable != null) {
                animationDrawable.stop();
                // Stopping alone would freeze the animation on whatever frame was showing.
                // Selecting frame 0 returns the idle view to its first frame.
                animationDrawable.selectDrawable(0);
            }
        }
    }

    @Override
    public void onBindViewHolder(final LeavingMessageViewHolder holder, final int position) {

        // A bind runs in this order: time header, then sender layout and content chosen by
        // spokesman status and type, then the bottom divider. Holders are recycled, so the
        // branches set the visibility of the sub-layouts they use rather than relying on their
        // previous state.
        UserLeavingAMessageBean.DataBean.LeaveMsgListBean message = messages.get(position);
        // The device clock is formatted with the same pattern as the records, so the offsets 0-4,
        // 5-7 and 8-10 give year, month and day as numbers.
        String nowTime = dateFormat.format(new Date());
        nowYear = Integer.parseInt(nowTime.substring(0, 4));//年
        nowMonth = Integer.parseInt(nowTime.substring(5, 7));//月
        nowDay = Integer.parseInt(nowTime.substring(8, 10));//日
        String messageTime = message.getTime();
        // Dropping the last three characters removes ":ss" from a "yyyy-MM-dd HH:mm:ss" value and
        // leaves 16 characters, so substring(11) below yields "HH:mm". The unshortened
        // message.getTime() is still what goes into the difference checks.
        messageTime = messageTime.substring(0, messageTime.length() - 3);
        messageYear = Integer.parseInt(messageTime.substring(0, 4));//年
        messageMonth = Integer.parseInt(messageTime.substring(5, 7));//月
        messageDay = Integer.parseInt(messageTime.substring(8, 10));//日

        // The first row has no predecessor to compare with, so it always shows its header.
        if (position == 0) {
            //数据时间处理，使用首位时间不做比较
            holder.timeText.setVisibility(View.VISIBLE);
            // Same calendar day shows just "HH:mm". Otherwise, a record less than 24 hours from
            // today's midnight shows "昨天 HH:mm". Anything else shows "yyyy-MM-dd HH:mm".
            if (messageYear == nowYear && messageMonth == nowMonth && messageDay == nowDay) {//显示当天的数据
                holder.timeText.setText(messageTime.substring(11));
            } else {
                // The midnight string is built from plain ints, so month and day may have one
                // digit. SimpleDateFormat parses these numeric fields by value when they are
                // separated by "-".
                if (isWithin24Hours(message.getTime(), nowYear + "-" + nowMonth + "-" + nowDay + " 00:00:00")) {
                    holder.timeText.setText("昨天 " + messageTime.substring(11));
                } else {
                    holder.timeText.setText(messageTime);
                }
            }
        } else {
            // A later row hides its header when it is within one hour of the previous record, so a
            // burst of messages shares one header. Example: records at 10:00, 10:40 and 11:50 show
            // headers on the first and third rows only, since 11:50 is 70 minutes after 10:40.
            if (isWithinOneHour(messages.get(position - 1).getTime(), message.getTime())) {
                holder.timeText.setVisibility(View.GONE);
            } else {
                holder.timeText.setVisibility(View.VISIBLE);
                if (messageYear == nowYear && messageMonth == nowMonth && messageDay == nowDay) {//显示当天的数据
                    holder.timeText.setText(messageTime.substring(11));
                } else {
                    if (isWithin24Hours(message.getTime(), nowYear + "-" + nowMonth + "-" + nowDay + " 00:00:00")) {
                        holder.timeText.setText("昨天 " + messageTime.substring(11));
                    } else {
                        holder.timeText.setText(messageTime);
                    }
                }
            }
        }


        // Clears any picture a recycled holder left in the user avatar before the new avatar is
        // chosen.
        holder.userHeadImage.setImageDrawable(null);

        // Status 0 is a user record, 2 a closed-service notice and 1 a doctor record. Each branch
        // shows its own layout and hides the other two.
        if (message.getSpokesmanStatus() == 0) {
            //用户留言
            holder.userLayout.setVisibility(View.VISIBLE);
            holder.doctorLayout.setVisibility(View.GONE);
            holder.closedLayout.setVisibility(View.GONE);
            // A photo value of "1" or "2" selects a built-in male or female avatar as the view
            // background. Any other value is treated as an image URL and loaded with a circular
            // border transform, showing a placeholder while it loads.
            if ("1".equals(message.getPhoto())) {
                holder.userHeadImage.setBackgroundResource(R.mipmap.leaving_msg_man);
            } else if ("2".equals(message.getPhoto())) {
                holder.userHeadImage.setBackgroundResource(R.mipmap.leaving_msg_woman);
            } else {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleBorderTransform())
                        ;
                com.bumptech.glide.Glide
                        .with(context)
                        .load(message.getPhoto())
                        .apply(requestOptions)
                        .placeholder(R.mipmap.default_doctoiconr)

                        .into(holder.userHeadImage);
            }
            // Type 1 draws the health card from healthWearUser rather than from the record, and
            // shows the white arrow variant. Without a health profile set, type 1 skips this
            // branch.
            if (message.getType() == 1 && healthWearUser != null) {
                //健康解析
                holder.rightVoiceLayout.setVisibility(View.GONE);
                holder.rightImageMessage.setVisibility(View.GONE);
                holder.healthLayout.setVisibility(View.VISIBLE);
                holder.healthLayout.setOnClickListener(this);

                holder.userMsgText.setVisibility(View.GONE);
                holder.userTriangleImage.setImageResource(R.mipmap.chat_right_arrow_white);
                holder.userTriangleImage.setVisibility(View.VISIBLE);
                //设置头像
                RequestOptions requestOptions2 = RequestOptions.bitmapTransform(new CircleBorderTransform())
                        ;
                // The card avatar is loaded from the record's photo value, the same source as the
                // sender avatar above it.
                com.bumptech.glide.Glide.with(context)
                        .load(message.getPhoto())
                        .apply(requestOptions2)
                        .placeholder(R.mipmap.default_doctoiconr)
                        .into(holder.healthImage);
                //姓名
                holder.healthNameText.setText(healthWearUser.getUsername());
                //性别
                if (healthWearUser.getGender() == 1) {
                    holder.healthGenderText.setText("男");
                } else {
                    holder.healthGenderText.setText("女");
                }
                //年龄
                holder.healthAgeText.setText(healthWearUser.getAge() + "岁");
                //身高
                holder.healthHeightText.setText(healthWearUser.getStature() + "cm");
                //体重
                holder.healthWeightText.setText(healthWearUser.getWeight() + "kg");
                //病史
                holder.healthHistoryText.setText("病史:" + healthWearUser.getMedicalHistory());
            } else if (message.getType() == 4) {
                //语音消息
                holder.userMsgText.setVisibility(View.GONE);
                holder.healthLayout.setVisibility(View.GONE);
                holder.rightVoiceLayout.setVisibility(View.VISIBLE);
                holder.rightVoiceLayout.setOnClickListener(this);
                holder.rightImageMessage.setVisibility(View.GONE);
                holder.userTriangleImage.setImageResource(R.mipmap.chat_right_arrow);
                holder.userTriangleImage.setVisibility(View.VISIBLE);

                // Voice content has the form "fileName,milliseconds". The text before the first
                // comma is the file handed to the listener on click, and the rest is the length.
                // Example: "a.amr,3500" gives file "a.amr" and a duration of 3 seconds, since the
                // division truncates. Content without a comma makes indexOf return -1, and
                // substring then throws.
                String content = message.getContent();//content=文件名,毫秒数
                AppLog2.log("语音内容:" + content);

                int xiaodian = content.indexOf(",");
                String filePath = content.substring(0, xiaodian);
                holder.rightVoiceLayout.setTag(R.id.animation_item_click, filePath);
                holder.rightVoiceLayout.setTag(R.id.animation_item_position, position);

                String voiceTime = content.substring(content.indexOf(",") + 1);
                int duration = (int) (Long.parseLong(voiceTime) / 1000);

                //动态设置宽度
                ViewGroup.LayoutParams rel_params;
                rel_params = holder.rightVoiceLayout.getLayoutParams();
                // Bubble width grows with clip length: screen height in px is converted to dp,
                // integer-divided by 60, multiplied by seconds, and 180 is added. The result is
                // assigned as a layout width in pixels. Example: 640 dp gives 640/60 = 10, so a 3
                // second clip is 10*3+180 = 210.
                int hei = ScreenSize.getScreenHeight(context);
                int got_dp = DensityUtil.px2dp(context, hei);
                AppLog2.log("屏幕宽转为dp为：" + got_dp);
                int res = got_dp / 60 * duration + 180;
                AppLog2.log("秒数：" + duration + "设置的宽：" + res);
                rel_params.width = res;
                holder.rightVoiceLayout.setLayoutParams(rel_params);
                AppLog2.log("文件名：" + filePath);
                AppLog2.log("时长：" + voiceTime);

                // Shows whole seconds followed by a double-quote mark, e.g. 3" for the 3500 ms
                // example.
                holder.rightVoiceDurationText.setText(duration + "\"");
                //播放语音的动画占位图
                holder.rightVoiceAnimImage.clearAnimation();

                // A new drawable is obtained from the resource on every bind. It runs only on the
                // row whose position equals playingPosition and whose record reports isPlay, so
                // changing either takes effect when that row is rebound.
                AnimationDrawable animationDrawable = (AnimationDrawable) context.getDrawable(R.drawable.anim_voice_animation);
                //只有播放中的条目才播放，否则停止播放完成的条目和其他的条目
                if (position == playingPosition) {
                    if (message.isPlay())
                        animationDrawable.start(); //播放
                    else
                        animationDrawable.stop(); //停止
                } else {
                    animationDrawable.stop();   //停止
                }
                holder.rightVoiceAnimImage.setImageDrawable(animationDrawable);

            } else if (message.getType() == 3) {
                //图片
                holder.userMsgText.setVisibility(View.GONE);
                holder.healthLayout.setVisibility(View.GONE);
                holder.rightVoiceLayout.setVisibility(View.GONE);
                holder.rightImageMessage.setVisibility(View.VISIBLE);
                holder.rightImageMessage.setOnClickListener(this);
                // The full URL is stored both for onClick and for the stale-callback check inside
                // the bitmap callback. The position is stored beside it for the listener.
                holder.rightImageMessage.setTag(R.id.animation_item_roundimageview, imageBaseUrl + message.getContent());
                holder.rightImageMessage.setTag(R.id.animation_item_roundimageview_position, position);

                holder.userTriangleImage.setVisibility(View.INVISIBLE);
                // Captured so the asynchronous callback can tell whether this holder still shows
                // the same record when the bitmap arrives.
                final String boundImageUrl = imageBaseUrl + message.getContent();
                //动态设置图片的宽高
                ImageLoader.with(context)
                        .asBitmap()
                        .load(imageBaseUrl + message.getContent())
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                //获取图片的宽和高
                                int getWidth = bitmap.getWidth();
                                int getHeight = bitmap.getHeight();
                                AppLog2.log("图片宽：" + getWidth + "---高：" + getHeight);
                                // The holder may have been rebound to another record before this
                                // callback runs. Comparing its current tag with the captured URL
                                // drops the old result instead of resizing and filling the wrong
                                // row.
                                if (!boundImageUrl.equals(holder.rightImageMessage.getTag(R.id.animation_item_roundimageview))) {
                                    return;
                                }
                                // The three comparisons cover every width-to-height order, so
                                // exactly one runs. Square gives 270x270, landscape 270x200 and
                                // portrait 200x270. Each appends resize parameters with h and w to
                                // the URL, with 135x135 for the square case.
                                if (getWidth == getHeight) {
                                    //正方形图片 设置成宽：270
                                    ViewGroup.LayoutParams layoutParams = holder.rightImageMessage.getLayoutParams();
                                    layoutParams.width = 270;
                                    layoutParams.height = 270;
                                    holder.rightImageMessage.setLayoutParams(layoutParams);


                                    AppLog2.log("正方形加载的图片地址：" + imageBaseUrl + message.getContent() + "?x-oss-process=image/resize,m_fill,h_135,w_135");

                                    ImageLoader.with(context)
                                            .load(imageBaseUrl + message.getContent() + "?x-oss-process=image/resize,m_fill,h_135,w_135") //请求图片链接
                                            .listener(new RequestListener<Drawable>() {

                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                                                    AppLog2.log("图片加载失败");
                                                    // Returning false leaves failure handling to Glide's
                                                    // default path for the target. Only a log line is
                                                    // added here.
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    AppLog2.log("图片加载成功");
                                                    // Each successful load of a resized picture is
                                                    // reported to the listener. Returning false
                                                    // afterwards still lets Glide place the drawable
                                                    // into the view.
                                                    listener.onImageLoaded();
                                                    return false;
                                                }

                                            })
                                            .into(holder.rightImageMessage);
                                } else if (getWidth > getHeight) {
                                    //宽大于高，横向图片 设置成宽270，高200
                                    ViewGroup.LayoutParams layoutParams1 = holder.rightImageMessage.getLayoutParams();
                                    // Landscape bubble, 270 wide by 200 high. The requested h_200
                                    // and w_270 match the bubble size.
                                    layoutParams1.width = 270;
                                    layoutParams1.height = 200;
                                    holder.rightImageMessage.setLayoutParams(layoutParams1);
                                    AppLog2.log("横向图片，加载地十：" + imageBaseUrl + message.getContent() + "?x-oss-process=image/resize,m_fill,h_200,w_270");

                                    ImageLoader.with(context)
                                            .load(imageBaseUrl + message.getContent() + "?x-oss-process=image/resize,m_fill,h_200,w_270") //请求图片链接
                                            .listener(new RequestListener<Drawable>() {

                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                                                    AppLog2.log("图片加载失败");
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    AppLog2.log("图片加载成功");
                                                    listener.onImageLoaded();
                                                    return false;
                                                }

                                            })
                                            .into(holder.rightImageMessage);
                                } else if (getWidth < getHeight) {
                                    //宽小于高，竖向图片 设置成宽200，高270
                                    ViewGroup.LayoutParams layoutParams2 = holder.rightImageMessage.getLayoutParams();
                                    // Portrait bubble, 200 wide by 270 high, with h_270 and w_200
                                    // requested to match.
                                    layoutParams2.width = 200;
                                    layoutParams2.height = 270;
                                    holder.rightImageMessage.setLayoutParams(layoutParams2);
                                    AppLog2.log("竖向图片加载地址：" + imageBaseUrl + message.getContent() + "?x-oss-process=image/resize,m_fill,h_270,w_200");

                                    ImageLoader.with(context)
                                            .load(imageBaseUrl + message.getContent() + "?x-oss-process=image/resize,m_fill,h_270,w_200") //请求图片链接
                                            .listener(new RequestListener<Drawable>() {

                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                                                    AppLog2.log("图片加载失败");
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    AppLog2.log("图片加载成功");
                                                    listener.onImageLoaded();
                                                    return false;
                                                }

                                            })
                                            .into(holder.rightImageMessage);
                                }


                            }
                        });
            } else if (message.getType() == 0 || message.getType() == 5) {
                //文字消息
                holder.userMsgText.setVisibility(View.VISIBLE);
                holder.healthLayout.setVisibility(View.GONE);
                holder.rightVoiceLayout.setVisibility(View.GONE);
                holder.rightImageMessage.setVisibility(View.GONE);
                holder.userTriangleImage.setVisibility(View.VISIBLE);
                holder.userTriangleImage.setImageResource(R.mipmap.chat_right_arrow);
                holder.userMsgText.setText(message.getContent());

            } else {
                //用户之前发送过健康解析，已解绑，右侧不展示
                AppLog2.log("用户之前发送过健康解析，已解绑，右侧不展示");
                // Reached for type 1 without a health profile and for any type not listed above.
                // All three sender layouts are hidden, so only what lies outside them stays
                // visible.
                holder.userLayout.setVisibility(View.GONE);
                holder.doctorLayout.setVisibility(View.GONE);
                holder.closedLayout.setVisibility(View.GONE);
            }
        } else if (message.getSpokesmanStatus() == 2) {
            //客服留言
            holder.userLayout.setVisibility(View.GONE);
            holder.doctorLayout.setVisibility(View.GONE);
            holder.closedLayout.setVisibility(View.VISIBLE);
            holder.closedText.setText(message.getContent());
        } else if (message.getSpokesmanStatus() == 1) {
            //医生留言
            holder.userLayout.setVisibility(View.GONE);
            holder.doctorLayout.setVisibility(View.VISIBLE);
            holder.closedLayout.setVisibility(View.GONE);
            // Clears a recycled doctor avatar, then applies the same "1"/"2"/URL rule as user
            // avatars.
            holder.doctorHeadImage.setImageDrawable(null);
            if ("1".equals(message.getPhoto())) {
                holder.doctorHeadImage.setBackgroundResource(R.mipmap.leaving_msg_man);
            } else if ("2".equals(message.getPhoto())) {
                holder.doctorHeadImage.setBackgroundResource(R.mipmap.leaving_msg_woman);
            } else {
                //设置头像
                RequestOptions requestOptions2 = RequestOptions.bitmapTransform(new CircleBorderTransform())
                        ;
                com.bumptech.glide.Glide
                        .with(context)
                        .load(message.getPhoto())
                        .apply(requestOptions2)
                        .placeholder(R.mipmap.default_doctoiconr)
                        .into(holder.doctorHeadImage);
            }
            // Doctor records handle types 4, 3, 0 and 5 like user records, but with the left-side
            // views, the left animation resource and separate tag keys.
            if (message.getType() == 4) {
                //语音聊天
                holder.leftVoiceLayout.setVisibility(View.VISIBLE);
                holder.leftVoiceLayout.setOnClickListener(this);
                holder.leftVoiceLayout.setTag(R.id.animation_item_left_position, position);
                holder.leftImageMessage.setVisibility(View.GONE);
                holder.doctorMsgText.setVisibility(View.GONE);
                holder.doctorTriangleImage.setVisibility(View.VISIBLE);

                // Same "fileName,milliseconds" format as user voice records. The file name and the
                // position tag set above are the two values onClick reads for the left voice case.
                String content = message.getContent();//content=文件名,毫秒数
                AppLog2.log("content:" + content);
                int xiaodian = content.indexOf(",");
                String filePath = content.substring(0, xiaodian);//获取语音文件名
                AppLog2.log("---------语音文件-----------" + filePath);
                holder.leftVoiceLayout.setTag(R.id.animation_left_item_click, filePath);


                String voiceTime = content.substring(content.indexOf(",") + 1);
                int duration = (int) (Long.parseLong(voiceTime) / 1000);//获取语音时长

                //动态设置宽度
                ViewGroup.LayoutParams rel_params;
                rel_params = holder.leftVoiceLayout.getLayoutParams();
                // Same width rule as user voice bubbles: (screen dp / 60) * seconds + 180, in
                // pixels.
                int hei = ScreenSize.getScreenHeight(context);
                int got_dp = DensityUtil.px2dp(context, hei);
                AppLog2.log("屏幕宽转为dp为：" + got_dp);
                int res = got_dp / 60 * duration + 180;
                AppLog2.log("秒数：" + duration + "设置的宽：" + res);
                rel_params.width = res;
                holder.leftVoiceLayout.setLayoutParams(rel_params);


                holder.leftVoiceDurationText.setText(duration + "\"");
                holder.leftVoiceAnimImage.clearAnimation();
                AnimationDrawable animationDrawable = (AnimationDrawable) context.getDrawable(R.drawable.anim_voice_left_animation);
                // Animates only on the playingPosition row with isPlay set, exactly as for user
                // voice rows.
                if (position == playingPosition) {
                    if (message.isPlay())
                        animationDrawable.start(); //播放
                    else
                        animationDrawable.stop(); //停止
                } else {
                    animationDrawable.stop();   //停止
                }
                holder.leftVoiceAnimImage.setImageDrawable(animationDrawable);


            } else if (message.getType() == 3) {
                //图片聊天
                holder.leftVoiceLayout.setVisibility(View.GONE);
                holder.leftImageMessage.setVisibility(View.VISIBLE);
                holder.leftImageMessage.setOnClickListener(this);
                holder.leftImageMessage.setTag(R.id.animation_left_item_roundimageview, imageBaseUrl + message.getContent());
                holder.leftImageMessage.setTag(R.id.animation_left_item_position_oundimageview, position);
                holder.doctorMsgText.setVisibility(View.GONE);
                holder.doctorTriangleImage.setVisibility(View.INVISIBLE);
                // Captured for the same stale-callback check as user images, compared against the
                // left image's URL tag.
                final String boundImageUrl = imageBaseUrl + message.getContent();
                //动态设置图片的宽高
                ImageLoader.with(context)
                        .asBitmap()
                        .load(imageBaseUrl + message.getContent())
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                //获取图片的宽和高
                                int getWidth = bitmap.getWidth();
                                int getHeight = bitmap.getHeight();
                                // Drops a bitmap that arrives after this holder was rebound to a
                                // different record, so its size never resizes the wrong bubble.
                                if (!boundImageUrl.equals(holder.leftImageMessage.getTag(R.id.animation_left_item_roundimageview))) {
                                    return;
                                }
                                if (getWidth == getHeight) {
                                    //正方形图片 设置成宽270
                                    ViewGroup.LayoutParams layoutParams = holder.leftImageMessage.getLayoutParams();
                                    layoutParams.width = 270;
                                    layoutParams.height = 270;
                                    holder.leftImageMessage.setLayoutParams(layoutParams);

                                    ImageLoader.with(context)
                                            .load(imageBaseUrl + message.getContent() + "?x-oss-process=image/resize,m_fill,h_135,w_135") //请求图片链接
                                            .listener(new RequestListener<Drawable>() {

                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                                                    AppLog2.log("图片加载失败");
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    AppLog2.log("图片加载成功");
                                                    listener.onImageLoaded();
                                                    return false;
                                                }

                                            })
                                            .into(holder.leftImageMessage);
                                } else if (getWidth > getHeight) {
                                    //宽大于高，横向图片 设置成宽270，高200
                                    ViewGroup.LayoutParams layoutParams1 = holder.leftImageMessage.getLayoutParams();
                                    // Landscape doctor image, 270x200, with a matching resize
                                    // request.
                                    layoutParams1.width = 270;
                                    layoutParams1.height = 200;
                                    holder.leftImageMessage.setLayoutParams(layoutParams1);
                                    ImageLoader.with(context)
                                            .load(imageBaseUrl + message.getContent() + "?x-oss-process=image/resize,m_fill,h_200,w_270") //请求图片链接
                                            .listener(new RequestListener<Drawable>() {

                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                                                    AppLog2.log("图片加载失败");
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    AppLog2.log("图片加载成功");
                                                    listener.onImageLoaded();
                                                    return false;
                                                }

                                            })
                                            .into(holder.leftImageMessage);

                                } else if (getWidth < getHeight) {
                                    //宽小于高，竖向图片 设置成宽200，高270
                                    ViewGroup.LayoutParams layoutParams2 = holder.leftImageMessage.getLayoutParams();
                                    // Portrait doctor image, 200x270, with a matching resize
                                    // request.
                                    layoutParams2.width = 200;
                                    layoutParams2.height = 270;
                                    holder.leftImageMessage.setLayoutParams(layoutParams2);

                                    ImageLoader.with(context)
                                            .load(imageBaseUrl + message.getContent() + "?x-oss-process=image/resize,m_fill,h_270,w_200") //请求图片链接
                                            .listener(new RequestListener<Drawable>() {

                                                @Override

                                                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                                                    AppLog2.log("图片加载失败");
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    AppLog2.log("图片加载成功");
                                                    listener.onImageLoaded();
                                                    return false;
                                                }

                                            })
                                            .into(holder.leftImageMessage);
                                }
                            }
                        });
            } else if (message.getType() == 0 || message.getType() == 5) {
                //文字聊天
                holder.leftVoiceLayout.setVisibility(View.GONE);
                holder.leftImageMessage.setVisibility(View.GONE);
                holder.doctorMsgText.setVisibility(View.VISIBLE);
                holder.doctorTriangleImage.setVisibility(View.VISIBLE);
                // Doctor text uses the left bubble and arrow. Types 0 and 5 are treated alike.
                holder.doctorMsgText.setText(message.getContent());
            }
        }

        // Only the last row shows the bottom divider. The check runs on every bind because a
        // recycled row may previously have been last.
        if (position == messages.size() - 1) {
            holder.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            holder.bottomDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every child view once when the row is created. onBindViewHolder then toggles
     * visibility per record, so any field may belong to a layout that is hidden for the current
     * row.
     */
    class LeavingMessageViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        //时间
        public TextView timeText;
        //用户布局
        public RelativeLayout userLayout;
        public ImageView userHeadImage;
        public ImageView userTriangleImage;
        public TextView userMsgText;

        //医生布局
        public RelativeLayout doctorLayout;
        public ImageView doctorHeadImage;
        private ImageView doctorTriangleImage;
        public TextView doctorMsgText;

        //分割线
        public View bottomDivider;

        //健康解析布局
        public RelativeLayout healthLayout;
        public ImageView healthImage;//头像
        public TextView healthNameText;//姓名
        public TextView healthGenderText;//性别
        public TextView healthAgeText;//年龄
        public TextView healthHeightText;//身高
        public TextView healthWeightText;//体重
        public TextView healthHistoryText;//病史
        //服务已关闭
        public RelativeLayout closedLayout;
        public TextView closedText;
        //语音消息
        public RelativeLayout rightVoiceLayout;//布局
        public ImageView rightVoiceAnimImage;//动画
        public TextView rightVoiceDurationText;//时长
        //图片消息
        public RoundCornerImageView rightImageMessage;

        //医生语音消息
        private RelativeLayout leftVoiceLayout;//布局
        private ImageView leftVoiceAnimImage;//动画
        private TextView leftVoiceDurationText;//时长
        //医生图片消息
        private RoundCornerImageView leftImageMessage;

        public LeavingMessageViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;

            timeText = itemView.findViewById(R.id.tv_msg_time);

            userLayout = itemView.findViewById(R.id.rel_userMess);
            userHeadImage = itemView.findViewById(R.id.iv_user_headImg);
            userTriangleImage = itemView.findViewById(R.id.iv_triangle);
            userMsgText = itemView.findViewById(R.id.tv_user_msg);

            doctorLayout = itemView.findViewById(R.id.rel_doctorMess);
            doctorHeadImage = itemView.findViewById(R.id.iv_doctor_headImg);
            doctorMsgText = itemView.findViewById(R.id.tv_doctor_msg);

            // Shown only on the final row of the list, as decided at the end of onBindViewHolder.
            bottomDivider = itemView.findViewById(R.id.view_lastItemBottom);

            //健康解析
            healthLayout = itemView.findViewById(R.id.rel_health_analysis_leaving);
            healthImage = itemView.findViewById(R.id.iv_health_leaving_image);
            healthNameText = itemView.findViewById(R.id.tv_health_name_leaving);
            healthGenderText = itemView.findViewById(R.id.tv_health_gender_leaving);
            healthAgeText = itemView.findViewById(R.id.tv_health_age_leaving);
            healthHeightText = itemView.findViewById(R.id.tv_health_height_leaving);
            healthWeightText = itemView.findViewById(R.id.tv_health_weight_leaving);
            healthHistoryText = itemView.findViewById(R.id.tv_health_medical_history_leaving);
            //服务已关闭
            closedLayout = itemView.findViewById(R.id.rel_service_closed);
            closedText = itemView.findViewById(R.id.tv_service_closed);


            //语音消息
            rightVoiceLayout = itemView.findViewById(R.id.rel_voice_message);
            rightVoiceAnimImage = itemView.findViewById(R.id.iv_right_voice_animation);
            rightVoiceDurationText = itemView.findViewById(R.id.tv_right_voice_duration);
            //图片消息
            rightImageMessage = itemView.findViewById(R.id.round_right_image_message);
            //医生语音消息
            leftVoiceLayout = itemView.findViewById(R.id.rel_left_voice_message);
            leftVoiceAnimImage = itemView.findViewById(R.id.iv_left_voice_animation);
            leftVoiceDurationText = itemView.findViewById(R.id.tv_left_voice_duration);
            //医生图片消息
            leftImageMessage = itemView.findViewById(R.id.round_left_image_message);
            //医生的倒三角
            doctorTriangleImage = itemView.findViewById(R.id.iv_triangle_doctor);
        }
    }

    /**
     * Takes effect on the next bind of each type 1 user record. Passing null makes those rows fall
     * to the branch that hides their layouts.
     */
    public void setHealthWearUser(UserLeavingAMessageBean.DataBean.HealthWearUserBean healthWearUser) {
        this.healthWearUser = healthWearUser;
    }

    /***
     * 设置图片加载的基础地址
     */
    public void setImageBaseUrl(String imgaeBaseUrl) {
        // Prefixed directly to the record content to form image URLs and click tags, so it must be
        // set before image rows bind.
        this.imageBaseUrl = imgaeBaseUrl;
    }

    /**
     * 设置当前正在播放语音消息的位置
     */
    public void setPlayingPosition(int playingPosition) {
        // Affects rows only on their next bind. The initial -1 matches no position, so no voice
        // row animates until a real position is set.
        this.playingPosition = playingPosition;
    }
}
