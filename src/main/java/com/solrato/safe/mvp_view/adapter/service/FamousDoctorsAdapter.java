/*
 * Shows doctor cards followed by one trailing view-all cell at the index equal to doctors.size(),
 * and only when the list is non-empty. Binding fills the text, the Glide avatar, the certification
 * badge, specialty tags cut to one line and stats text shrunk to fit. Tags and stats depend on
 * measured widths, so each runs at bind time and may run again through post() after layout.
 * Per-holder version counters drop posted tasks left over from an earlier bind. Taps on a card,
 * its consult button or the view-all cell go to OnDoctorActionListener when one is set.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.service.FeaturedDoctorsCallbackBean;

/**
 * 知名专家列表适配器。
 */
public class FamousDoctorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_VIEW_ALL = 1;
    /**
     * Colour applied to the digits inside the view-all count title.
     */
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#FFE4AD");

    /**
     * Held by reference; the view type and item count read it directly, so changes need a notify
     * call.
     */
    private final List<FeaturedDoctorsCallbackBean.DoctorBean> doctors;
    private final OnDoctorActionListener listener;

    public FamousDoctorsAdapter(List<FeaturedDoctorsCallbackBean.DoctorBean> doctors, OnDoctorActionListener listener) {
        this.doctors = doctors;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot right after the last doctor is the view-all cell: with 3 doctors, positions 0–2
        // are cards and position 3 is view-all.
        return position == doctors.size() ? TYPE_VIEW_ALL : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the view-all cell; otherwise one cell is added
        // after the doctors.
        return doctors.isEmpty() ? 0 : doctors.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_VIEW_ALL) {
            View itemView = inflater.inflate(R.layout.item_service_famous_doctors_view_all, parent, false);
            // “查看全部”入口高度撑满列表
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // Inflating against the parent normally gives layout params. The fallback uses
            // WRAP_CONTENT width with full height, so the cell spans the list height either way.
            if (lp == null) {
                lp = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            itemView.setLayoutParams(lp);
            return new ViewAllViewHolder(itemView);
        }
        View itemView = inflater.inflate(R.layout.item_service_famous_doctor, parent, false);
        // The parent may not be laid out yet when a holder is created, so adjustItemWidth falls
        // back to the measured or screen width; the width is worked out again on every bind.
        adjustItemWidth(itemView, parent);
        return new DoctorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewAllViewHolder) {
            ViewAllViewHolder viewAllViewHolder = (ViewAllViewHolder) holder;
            // Rebuilt on each bind so the count follows the current list size.
            viewAllViewHolder.countView.setText(buildCountTitle(doctors.size()));
            viewAllViewHolder.itemView.setOnClickListener(v -> dispatchViewAllClick(v));
            return;
        }

        // Only card positions reach here, so position is below doctors.size().
        FeaturedDoctorsCallbackBean.DoctorBean doctor = doctors.get(position);
        DoctorViewHolder doctorHolder = (DoctorViewHolder) holder;

        // The item view may not be attached yet during binding; in that case the width is applied
        // after a post(), once the view has a parent.
        ViewParent itemViewParent = doctorHolder.itemView.getParent();
        if (itemViewParent instanceof ViewGroup) {
            adjustItemWidth(doctorHolder.itemView, (ViewGroup) itemViewParent);
        } else {
            doctorHolder.itemView.post(() -> adjustWidthOnAttach(doctorHolder));
        }

        // Circle-cropped avatar; the same default drawable shows while loading and when the load
        // fails.
        com.bumptech.glide.Glide.with(doctorHolder.avatar.getContext())
                .load(doctor.getAvatar())
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.default_doctoiconr)
                .error(R.mipmap.default_doctoiconr)
                .into(doctorHolder.avatar);

        doctorHolder.nameView.setText(emptyIfNull(doctor.getName()));
        doctorHolder.titleView.setText(emptyIfNull(doctor.getTitle()));
        bindCertification(doctorHolder, doctor);
        // The industry tag is given an empty value, so setTextOrHide hides it on every bind.
        setTextOrHide(doctorHolder.industryTag, "");

        doctorHolder.departmentView.setText(getDepartmentAndHospital(doctor));

        bindSpecialtyTags(doctorHolder, doctor.getSpecialtyTags());

        // Missing values show "--"; otherwise a satisfaction of 98 becomes "98%" and 15 clinical
        // years becomes "15年".
        doctorHolder.satisfactionView.setText(doctor.getSatisfaction() == null ? "--" : doctor.getSatisfaction() + "%");
        doctorHolder.experienceView.setText(doctor.getClinicalYears() != null ? doctor.getClinicalYears() + "年" : "--");
        // Must run after the stats texts are set, because fitting measures their current text.
        scheduleStatsFit(doctorHolder);

        // One listener serves both the card and the consult button, reporting the doctor and the
        // position captured at this bind.
        View.OnClickListener clickListener = v -> dispatchDoctorClick(doctor, position, v);
        doctorHolder.itemView.setOnClickListener(clickListener);
        doctorHolder.consultView.setOnClickListener(clickListener);
    }

    private String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * 按父布局可用宽度计算卡片宽度：为“查看全部”入口预留 48dp，卡片宽度不超过 240dp。
     */
    private static void adjustItemWidth(@NonNull View root, @NonNull ViewGroup parent) {
        // Width fallback chain: laid-out width, then measured width, then screen width. Padding is
        // subtracted, and if nothing positive remains, the screen width minus 20dp is used.
        int contentWidth = parent.getWidth();
        if (contentWidth <= 0) {
            contentWidth = parent.getMeasuredWidth();
        }

        DisplayMetrics displayMetrics = parent.getResources().getDisplayMetrics();
        if (contentWidth <= 0) {
            contentWidth = displayMetrics.widthPixels;
        }
        contentWidth -= parent.getPaddingLeft() + parent.getPaddingRight();

        if (contentWidth <= 0) {
            contentWidth = displayMetrics.widthPixels
                    - Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics));
        }

        // Worked example at density 2 with a 720px parent and no padding: spacing 24, view-all
        // slot 96, start width 352, max 480. Available width is 696, and 696−96=600 exceeds 480,
        // so the card is 480px. With a 560px parent, 536−96=440 lies in range, so the card is
        // 440px.
        int spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, displayMetrics));
        // 为“查看全部”入口预留的宽度
        int viewAllSlotWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, displayMetrics));
        int initialStartItemWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 176, displayMetrics));
        int maxItemWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, displayMetrics));
        int availableWidth = contentWidth - spacing;
        int itemWidth;

        // Too narrow to keep the 48dp slot, so the slot is given up and the card takes 176dp, or
        // all available width if that is less. At density 2, a 400px parent gives 376−96=280<352,
        // so the card is 352px.
        if (availableWidth - viewAllSlotWidth < initialStartItemWidth) {
            itemWidth = Math.min(Math.max(0, availableWidth), initialStartItemWidth);
        } else if (availableWidth - viewAllSlotWidth <= maxItemWidth) {
            itemWidth = availableWidth - viewAllSlotWidth;
        } else {
            itemWidth = maxItemWidth;
        }

        // Height is set to MATCH_PARENT in both branches so cards fill the list height.
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            lp.width = itemWidth;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        root.setLayoutParams(lp);
    }

    /**
     * Runs from a post() in onBindViewHolder; if the view still has no ViewGroup parent, the width
     * stays as it was.
     */
    private static void adjustWidthOnAttach(DoctorViewHolder holder) {
        ViewParent parent = holder.itemView.getParent();
        if (parent instanceof ViewGroup) {
            adjustItemWidth(holder.itemView, (ViewGroup) parent);
        }
    }

    private void dispatchDoctorClick(FeaturedDoctorsCallbackBean.DoctorBean doctor,
                                     int position,
                                     View view) {
        // The listener is optional; with none set, taps do nothing.
        if (listener != null) {
            listener.onDoctorClick(doctor, position);
        }
    }

    private void dispatchViewAllClick(View view) {
        if (listener != null) {
            listener.onViewAllClick();
        }
    }

    /**
     * Joins the two parts with a full-width bar. If either part is empty the other is returned
     * alone, and two empty parts give an empty string.
     */
    private String getDepartmentAndHospital(FeaturedDoctorsCallbackBean.DoctorBean doctor) {
        String department = emptyIfNull(doctor.getDepartment());
        String hospital = emptyIfNull(doctor.getHospital());
        if (TextUtils.isEmpty(department)) {
            return hospital;
        }
        if (TextUtils.isEmpty(hospital)) {
            return department;
        }
        return department + "｜" + hospital;
    }

    private void bindCertification(DoctorViewHolder holder, FeaturedDoctorsCallbackBean.DoctorBean doctor) {
        // INVISIBLE rather than GONE keeps the badge's space, so the card content does not shift
        // between doctors with and without it.
        if (!doctor.isTopHospital()) {
            holder.certificationLayout.setVisibility(View.INVISIBLE);
            return;
        }

        holder.certificationLayout.setVisibility(View.VISIBLE);
        String hospitalLevel = emptyIfNull(doctor.getHospitalLevel());
        // An empty hospital level falls back to the fixed 三甲认证 text; otherwise the level gets 认证
        // appended, so level "X" shows "X认证".
        holder.certificationText.setText(TextUtils.isEmpty(hospitalLevel) ? "三甲认证" : hospitalLevel + "认证");
    }

    private void bindSpecialtyTags(DoctorViewHolder holder, List<String> specialties) {
        LinearLayout specialtiesContainer = holder.specialtiesLayout;
        // Tag views from an earlier bind of this recycled holder are cleared first.
        specialtiesContainer.removeAllViews();
        List<String> tags = new ArrayList<>();
        if (specialties != null) {
            for (String specialty : specialties) {
                // Null, empty and whitespace-only entries are skipped and kept entries are
                // trimmed, so [" A ", "", " "] yields ["A"].
                if (TextUtils.isEmpty(specialty) || TextUtils.isEmpty(specialty.trim())) {
                    continue;
                }
                tags.add(specialty.trim());
            }
        }

        if (tags.isEmpty()) {
            // With no usable tags, the whole tag row is hidden.
            specialtiesContainer.setVisibility(View.GONE);
            return;
        }

        specialtiesContainer.setVisibility(View.VISIBLE);
        // Best-guess width before layout: own width, then measured width, then the parent's width
        // minus its padding. It can still be 0, in which case addTagViews shows every tag until
        // the posted retry.
        int specialtiesWidth = specialtiesContainer.getWidth();
        if (specialtiesWidth <= 0) {
            specialtiesWidth = specialtiesContainer.getMeasuredWidth();
        }
        if (specialtiesWidth <= 0 && specialtiesContainer.getParent() instanceof View) {
            View specialtyParent = (View) specialtiesContainer.getParent();
            int parentWidth = specialtyParent.getWidth();
            if (parentWidth <= 0) {
                parentWidth = specialtyParent.getMeasuredWidth();
            }
            specialtiesWidth = Math.max(0, parentWidth - specialtyParent.getPaddingLeft() - specialtyParent.getPaddingRight());
        }

        // The first pass uses the estimate so tags appear at once; the posted retry redoes it with
        // the real width.
        addTagViews(specialtiesContainer, tags, specialtiesWidth);
        // 布局完成后按实际宽度重排；版本号用于丢弃已被复用的旧任务
        int version = ++holder.certificationVersion;
        // The retry only acts if certificationVersion still matches and the container has a
        // positive width by then.
        specialtiesContainer.post(() -> retryAddTags(version, holder, specialtiesContainer, tags));
    }

    private void setTextOrHide(TextView textView, String value) {
        // Empty or null text clears the view and hides it with GONE, removing its space; any other
        // value makes it visible.
        if (TextUtils.isEmpty(value)) {
            textView.setText("");
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(value);
    }

    /**
     * Builds 共N位权威专家 and makes only the digits bold and coloured. The number starts at index 1,
     * after the single leading character, and ends after its digit count, so a count of 12 spans
     * indices 1 to 3.
     */
    static CharSequence buildCountTitle(int count) {
        String countText = String.valueOf(count);
        String rawText = "共" + countText + "位权威专家";
        SpannableString spannableString = new SpannableString(rawText);
        int numberStart = 1;
        int numberEnd = numberStart + countText.length();
        spannableString.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), numberStart, numberEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), numberStart, numberEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void addTagViews(LinearLayout container, List<String> specialties, int specialtiesWidth) {
        // Clears old views because this can run twice per bind: once at once and once from the
        // posted retry.
        container.removeAllViews();
        if (specialties.isEmpty()) {
            return;
        }

        Context context = container.getContext();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Measurement matches the tag views built below: 4dp side padding, an 8dp gap between
        // tags, a 1dp border counted on each side, and 12sp text.
        int horizontalPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics));
        int tagGap = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics));
        float borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics);
        Paint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));

        // 只显示一行能放下的标签，至少显示一个
        int visibleTagCount = 0;
        float currentTotalWidth = 0f;
        for (String specialty : specialties) {
            // Example at density 2: a tag whose text is 48px wide needs 48+16+4=68px. A second
            // such tag adds the 16px gap and needs 84px, so a 150px width fits only the first
            // (68+84=152>150).
            float tagWidth = textPaint.measureText(specialty) + horizontalPadding * 2 + borderWidth * 2;
            if (visibleTagCount != 0) {
                tagWidth += tagGap;
            }
            // A non-positive width accepts every tag, and 0.5px of slack absorbs rounding. The
            // loop stops at the first tag that does not fit, so shorter tags after it are not
            // tried.
            if (specialtiesWidth <= 0 || currentTotalWidth + tagWidth <= specialtiesWidth + 0.5f) {
                currentTotalWidth += tagWidth;
                visibleTagCount++;
            } else {
                break;
            }
        }
        // If even the first tag is wider than the row, it is still shown on its own.
        if (visibleTagCount <= 0) {
            visibleTagCount = 1;
        }

        for (int i = 0; i < visibleTagCount; i++) {
            TextView tagView = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Each tag gets a 22dp minimum height, 2dp vertical padding and one line of text.
            int tagHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, displayMetrics));
            tagView.setMinHeight(tagHeight);
            if (i > 0) {
                // The gap goes on every tag after the first, matching the gap added while
                // measuring.
                layoutParams.leftMargin = tagGap;
            }
            tagView.setLayoutParams(layoutParams);
            tagView.setBackgroundResource(R.drawable.bg_service_famous_doctors_specialty_tag);
            tagView.setGravity(Gravity.CENTER);
            tagView.setIncludeFontPadding(false);
            int verticalPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, displayMetrics));
            tagView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            tagView.setTextColor(Color.parseColor("#3098F6"));
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tagView.setMaxLines(1);
            tagView.setText(specialties.get(i));
            container.addView(tagView);
        }
    }

    private void retryAddTags(int version,
                              DoctorViewHolder holder,
                              LinearLayout specialtiesContainer,
                              List<String> specialties) {
        // A newer bind changed the version, so this task belongs to data no longer shown.
        if (version != holder.certificationVersion) {
            return;
        }

        int specialtiesWidth = specialtiesContainer.getWidth();
        // Still unmeasured: the first-pass tags stay and no further retry is posted.
        if (specialtiesWidth <= 0) {
            return;
        }

        addTagViews(specialtiesContainer, specialties, specialtiesWidth);
    }

    private void scheduleStatsFit(DoctorViewHolder holder) {
        LinearLayout statsLayout = holder.statsLayout;
        // Bumping the version invalidates any fit task still queued from an earlier bind of this
        // holder.
        int version = ++holder.statsVersion;
        Runnable fitTask = () -> fitStatsTextSize(version, holder, statsLayout);
        // A layout that already has a width is fitted at once; otherwise the fit waits for a
        // post().
        if (statsLayout.getWidth() > 0) {
            fitTask.run();
        } else {
            statsLayout.post(fitTask);
        }
    }

    /**
     * 从 13sp 起每次缩小 0.5sp，直到统计文字能放进一行；都放不下时用 8sp。
     */
    private static void fitStatsTextSize(int version, DoctorViewHolder holder, LinearLayout statsLayout) {
        if (version != holder.statsVersion) {
            return;
        }

        // Nothing changes until the layout has a positive inner width.
        int availableWidth = statsLayout.getWidth() - statsLayout.getPaddingLeft() - statsLayout.getPaddingRight();
        if (availableWidth <= 0) {
            return;
        }

        DisplayMetrics displayMetrics = statsLayout.getResources().getDisplayMetrics();
        // The child at index 2 is treated as the divider between the two stats. Its width plus
        // side margins is reserved, or 17dp if it has no margin layout params.
        View divider = statsLayout.getChildAt(2);
        float fixedWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, displayMetrics);
        if (divider != null && divider.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
            fixedWidth = divider.getLayoutParams().width + layoutParams.leftMargin + layoutParams.rightMargin;
        }

        float textSizeSp = 13f;
        // Sizes step in half-sp units from 26 down to 16, that is 13sp, 12.5sp … 8sp, for eleven
        // tries. The first size at which the four texts plus the fixed width fit is kept; if none
        // fit, the last try leaves 8sp. Example: at 13sp the texts total 280px, with 34px fixed
        // and 300px available; 314>300, so 12.5sp is tried next.
        for (int halfSp = 26; halfSp >= 16; halfSp--) {
            textSizeSp = halfSp / 2f;
            // Values are measured bold and labels regular.
            float totalTextWidth = measureTextWidth(holder.praiseLabel.getText(), textSizeSp, false, displayMetrics)
                    + measureTextWidth(holder.satisfactionView.getText(), textSizeSp, true, displayMetrics)
                    + measureTextWidth(holder.experienceLabel.getText(), textSizeSp, false, displayMetrics)
                    + measureTextWidth(holder.experienceView.getText(), textSizeSp, true, displayMetrics);
            if (totalTextWidth + fixedWidth <= availableWidth) {
                break;
            }
            textSizeSp = 8f;
        }

        // All four texts get the same size so the row stays uniform.
        holder.praiseLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        holder.satisfactionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        holder.experienceLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        holder.experienceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
    }

    private static float measureTextWidth(CharSequence text,
                                          float textSizeSp,
                                          boolean bold,
                                          DisplayMetrics displayMetrics) {
        // A new paint is made per call, so one fit can create up to 44 of them.
        Paint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, displayMetrics));
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return paint.measureText(text == null ? "" : text.toString());
    }

    /**
     * Callback for card and view-all taps; the position is the adapter position captured at bind
     * time.
     */
    public interface OnDoctorActionListener {
        void onDoctorClick(FeaturedDoctorsCallbackBean.DoctorBean doctor, int position);

        void onViewAllClick();
    }

    private static class DoctorViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final View certificationLayout;
        final TextView certificationText;
        final TextView nameView;
        final TextView titleView;
        final TextView industryTag;
        final TextView departmentView;
        final LinearLayout specialtiesLayout;
        final LinearLayout statsLayout;
        final TextView praiseLabel;
        final TextView satisfactionView;
        final TextView experienceLabel;
        final TextView experienceView;
        final TextView consultView;
        /**
         * Incremented on each tag bind; posted tag retries compare against it.
         */
        int certificationVersion;
        /**
         * Incremented on each stats fit; posted fit tasks compare against it.
         */
        int statsVersion;

        DoctorViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_service_famous_doctor_avatar);
            certificationLayout = itemView.findViewById(R.id.ll_service_famous_doctor_certification);
            certificationText = itemView.findViewById(R.id.tv_service_famous_doctor_certification);
            nameView = itemView.findViewById(R.id.tv_service_famous_doctor_name);
            titleView = itemView.findViewById(R.id.tv_service_famous_doctor_title);
            industryTag = itemView.findViewById(R.id.tv_service_famous_doctor_industry_tag);
            departmentView = itemView.findViewById(R.id.tv_service_famous_doctor_department);
            specialtiesLayout = itemView.findViewById(R.id.ll_service_famous_doctor_specialties);
            statsLayout = itemView.findViewById(R.id.ll_service_famous_doctor_stats);
            praiseLabel = itemView.findViewById(R.id.tv_service_famous_doctor_praise_label);
            satisfactionView = itemView.findViewById(R.id.tv_service_famous_doctor_satisfaction);
            experienceLabel = itemView.findViewById(R.id.tv_service_famous_doctor_experience_label);
            experienceView = itemView.findViewById(R.id.tv_service_famous_doctor_experience);
            consultView = itemView.findViewById(R.id.tv_service_famous_doctor_consult);
        }
    }

    /**
     * Holder for the trailing view-all cell; only its count text is bound.
     */
    private static class ViewAllViewHolder extends RecyclerView.ViewHolder {
        final TextView countView;

        ViewAllViewHolder(@NonNull View itemView) {
            super(itemView);
            countView = itemView.findViewById(R.id.tv_service_famous_doctors_view_all_count);
        }
    }
}
