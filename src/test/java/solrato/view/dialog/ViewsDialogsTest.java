/*
 * Drives the app's dialogs and custom views inside a Robolectric activity and checks what they
 * visibly do. The dialog tests expect each dialog to report the user's choice through its
 * callback. The view tests measure, lay out and render a view to a bitmap with drawn, then check a
 * single pixel or a child's bounds. findText and findEdit walk a view tree depth-first to reach a
 * button by its label or the first input field. Each test builds its own activity; only the
 * BallShow test touches a static field (running), and it resets that field in finally.
 */
package solrato.view.dialog;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import app.model.AppResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewsDialogsTest {

    /**
     * setup() takes the activity through create, start and resume, so each dialog has a live
     * window to attach to.
     */
    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Depth-first search that checks the root before its children and returns the first TextView
     * (Buttons included) whose text equals the given string, or null when none matches.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void confirmDialogReportsConfirm() {
        // A one-element array lets the lambda store the result, since a lambda can only capture
        // effectively final locals.
        final String[] got = new String[1];
        ConfirmDialog dialog = new ConfirmDialog(activity(), (type, result, obj) -> got[0] = type + ":" + result);
        dialog.showDialog("删除这条消息？", "删除", DialogType.CONFIM_DIALOG);
        assertTrue(dialog.isShowing());
        assertEquals("删除这条消息？", ((TextView) dialog.findViewById(AppResources.ViewIds.confirm_message)).getText().toString());
        dialog.findViewById(AppResources.ViewIds.confirm_ok).performClick();
        // The callback should receive the type's string form and the confirm text given to
        // showDialog, and the click should also dismiss the dialog.
        assertEquals("CONFIM_DIALOG:删除", got[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareDialogReportsPlatform() {
        final ShareDialog.SharePlatformType[] got = new ShareDialog.SharePlatformType[1];
        ShareDialog dialog = new ShareDialog(activity(), t -> got[0] = t);
        dialog.show();
        // Clicking the WeChat friend entry is expected to report WE_CHAT_FRIEND.
        dialog.findViewById(AppResources.ViewIds.shareWeChatFriend).performClick();
        assertEquals(ShareDialog.SharePlatformType.WE_CHAT_FRIEND, got[0]);
    }

    @Test
    public void dateChooseDialogReportsYearAndMonth() {
        final String[] got = new String[1];
        DateChooseDialog dialog = new DateChooseDialog(activity(), (type, year, month) -> got[0] = year + "-" + month, DialogType.DAY_DATE);
        dialog.setData(Arrays.asList("2024", "2025", "2026"), DateChooseDialog.DEFAULT_TYPE);
        dialog.show();
        // The confirm button is reached by its label "确定" through a tree search.
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
        // Calendar.MONTH counts from 0, so adding 1 gives the month a user sees; in March, 2
        // becomes 3 and is padded to "03", which expects "2026-03". With no scrolling, the dialog
        // is expected to have the last listed year, 2026, selected.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals("2026-" + (month < 10 ? "0" + month : "" + month), got[0]);
    }

    @Test
    public void wheelPickerReportsIndex() {
        // got starts at -1 so a callback that never runs cannot pass for index 0.
        final int[] got = {-1};
        WheelPickerDialog dialog = new WheelPickerDialog(activity(), (type, index) -> got[0] = index);
        dialog.setItems(new ArrayList<>(Arrays.asList("1个月", "3个月", "6个月")));
        dialog.show();
        dialog.findViewById(AppResources.ViewIds.btn_wheel_confirm).performClick();
        // Runs the main looper's queued tasks, so a callback posted by the confirm click reaches
        // got before the check.
        ShadowLooper.idleMainLooper();
        // Nothing is scrolled, so the first item, "1个月", at index 0 is expected.
        assertEquals(0, got[0]);
    }

    @Test
    public void inputDeviceDialogReportsNumber() {
        final String[] got = new String[1];
        InputDeviceDialog dialog = new InputDeviceDialog(activity(), "请输入设备号", (type, value, extra) -> got[0] = value);
        dialog.showDialog();
        android.widget.EditText input = (android.widget.EditText) findEdit(dialog.getWindow().getDecorView());
        // The field is found by type because it is the first EditText in the dialog's tree; the
        // callback should pass its text through unchanged.
        input.setText("860000000000001");
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
        assertEquals("860000000000001", got[0]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void healthRingDrawsItsBackTrack() {
        solrato.view.dashboard.HealthCircularProgressView ring = new solrato.view.dashboard.HealthCircularProgressView(activity());
        // The argument is a color resource id, and the track pixel is expected to come out opaque
        // black.
        ring.setBackColor(android.R.color.black);
        android.graphics.Bitmap frame = drawn(ring, 100, 100);
        // The track runs through the middle of the ring's right edge, 95 px across.
        assertEquals(android.graphics.Color.BLACK, frame.getPixel(95, 50));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void graphsViewDrawsItsAxes() {
        Activity activity = activity();
        solrato.view.graphs.view.GraphsView graphs = new solrato.view.graphs.view.GraphsView(activity);
        // A plain View draws nothing, so only the GraphsView's own axes end up in the bitmap.
        graphs.addView(new View(activity));
        android.widget.FrameLayout parent = new android.widget.FrameLayout(activity);
        // A FrameLayout gives a child added without params MATCH_PARENT on both sides, so the
        // graph fills the 300 x 300 frame.
        parent.addView(graphs);
        android.graphics.Bitmap frame = drawn(parent, 300, 300);
        // The y axis runs down the left margin.
        assertEquals(0xffd9d9d9, frame.getPixel(solrato.view.graphs.view.GraphsView.leftMargin, 150));
    }

    @Test
    public void graphsViewKeepsItsChartInsideTheRightMargin() {
        Activity activity = activity();
        solrato.view.graphs.view.GraphsView graphs = new solrato.view.graphs.view.GraphsView(activity);
        View chart = new View(activity);
        graphs.addView(chart);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(activity);
        // The graph is 300 px wide at left 100 in a 400 px parent. The chart's right edge is in
        // the graph's own coordinates, so it is expected at 300 - rightMargin, whatever the 100 px
        // offset.
        android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(300, 300);
        lp.leftMargin = 100;
        parent.addView(graphs, lp);
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 300);
        assertEquals(300 - solrato.view.graphs.view.GraphsView.rightMargin, chart.getRight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void healthStatusWithoutAnIconDrawsItsTitle() {
        // Only a title is given and no icon, so the view's draw path without an icon runs.
        android.util.AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.solrato.safe.R.attr.title, "血压预警").build();
        solrato.view.healthstatus.HealthStatusView status = new solrato.view.healthstatus.HealthStatusView(activity(), attrs);
        android.graphics.Bitmap frame = drawn(status, 300, 150);
        int[] pixels = new int[300 * 150];
        frame.getPixels(pixels, 0, 300, 0, 0, 300, 150);
        // The bitmap starts fully transparent (0), so any non-zero pixel shows that the title was
        // drawn.
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p != 0));
    }

    @Test
    public void shadowLayoutTakesTheSizeItsParentGives() {
        Activity activity = activity();
        solrato.view.shadow.RoundShadowLayout layout = new solrato.view.shadow.RoundShadowLayout(activity);
        // The 100 x 40 child is smaller than the EXACTLY specs, so the layout should still take
        // 300 x 200 rather than wrap the child.
        layout.addView(new View(activity), new android.widget.FrameLayout.LayoutParams(100, 40));
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        assertEquals(300, layout.getMeasuredWidth());
        assertEquals(200, layout.getMeasuredHeight());
    }

    @Test
    public void shadowLayoutKeepsAMarginedChildInside() {
        Activity activity = activity();
        solrato.view.shadow.RoundShadowLayout layout = new solrato.view.shadow.RoundShadowLayout(activity);
        android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With 10 px margins on a match-parent child in a 300 x 200 layout, the child's right edge
        // is 300 - 10 = 290 and its bottom is 200 - 10 = 190.
        lp.setMargins(10, 10, 10, 10);
        View child = new View(activity);
        layout.addView(child, lp);
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 200);
        assertEquals(290, child.getRight());
        assertEquals(190, child.getBottom());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dividerLinesFallUnderEveryRow() {
        Activity activity = activity();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.addItemDecoration(new solrato.view.sideslippingrecyclerview.DividerDecoration(activity));
        list.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            @Override
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int type) {
                View row = new View(p.getContext());
                // Each row is 50 px high and full width, so the three rows fill 0–50, 50–100 and
                // 100–150 of the 300 px list.
                row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new androidx.recyclerview.widget.RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        android.graphics.Bitmap frame = drawn(list, 100, 300);
        // The third row ends at 150, and its line lies just below.
        assertEquals(0xffd9d9d9, frame.getPixel(50, 150));
    }

    @Test
    public void ballsMoveAgainWhenTheSurfaceComesBack() throws InterruptedException {
        Activity activity = activity();
        solrato.view.PregnantBall.BallShow balls = new solrato.view.PregnantBall.BallShow(activity, null);
        activity.setContentView(balls);
        // Creating, destroying and then recreating the surface replays a screen leaving and coming
        // back; the test expects the redraw thread to move the balls after that.
        balls.setValue("孕早期");
        balls.surfaceCreated(balls.getHolder());
        balls.surfaceDestroyed(balls.getHolder());
        balls.surfaceCreated(balls.getHolder());
        // Drops earlier logs so moved() sees only messages written after the redraw thread starts
        // again.
        org.robolectric.shadows.ShadowLog.clear();
        balls.startRedrawThread();
        try {
            // Polls every 20 ms for up to 2 s, because the redraw loop runs on its own thread.
            long end = System.currentTimeMillis() + 2000;
            while (!moved() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            assertTrue(moved());
        } finally {
            // running is static and shared by every BallShow, so it is set back to false even when
            // the check fails, keeping it from carrying into later tests.
            solrato.view.PregnantBall.BallShow.running = false;
        }
    }

    /** Whether the balls' redraw loop has moved them since the log was cleared. */
    private static boolean moved() {
        // Movement is read from the log: any message under AppLog2.TAG that starts with "X***"
        // counts.
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag(app.log.AppLog2.TAG)) {
            if (item.msg.startsWith("X***")) return true;
        }
        return false;
    }

    /** Measures and lays out the view at the given size and draws one frame of it. */
    private static android.graphics.Bitmap drawn(View view, int width, int height) {
        // EXACTLY specs force the given size whatever the view asks for. Laying out at 0,0 lines
        // the canvas origin up with the view's top-left corner.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        // An ARGB_8888 bitmap starts all zero (transparent), so any pixel the view leaves undrawn
        // reads 0.
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(frame));
        return frame;
    }

    /**
     * Depth-first search that checks the root first and returns the first EditText, or null if
     * there is none.
     */
    private static View findEdit(View root) {
        if (root instanceof android.widget.EditText) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View t = findEdit(((ViewGroup) root).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
