package com.solrato.safe.mvp_view.activity.help;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The health-monitor screen, opened as the health home opens it (coreId, healthCondition): its service grid, the
 * temperature exchange dialogs (InputDialog, SingleButtonDialog, CloseDialog) and the web pages of the services.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthMonitorScreensTest {

    private static HealthMonitorActivity open(String phone, int coreId, int healthCondition) {
        Screens.signIn(phone);
        Intent extras = new Intent();
        extras.putExtra("coreId", coreId);
        extras.putExtra("healthCondition", healthCondition);
        return Screens.open(HealthMonitorActivity.class, extras);
    }

    private static void tapService(HealthMonitorActivity screen, int position) {
        GridView grid = screen.findViewById(R.id.gv_health_monitor);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        try {
            Thread.sleep(600); // BaseActivity.isFastClick takes taps 500 ms apart
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        grid.performItemClick(grid.getChildAt(position), position, position);
        Screens.settle();
    }

    /** The grid lists the services the server answers, keeping bp out while its display flag is off. */
    @Test
    public void listsTheServicesOfTheServersAnswer() {
        HealthMonitorActivity screen = open("13830000001", 1, 0);
        GridView grid = screen.findViewById(R.id.gv_health_monitor);
        assertEquals(2, grid.getAdapter().getCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals("体温", Screens.text(grid.getChildAt(0).findViewById(R.id.tv_monitor_name)));
        assertEquals("心率", Screens.text(grid.getChildAt(1).findViewById(R.id.tv_monitor_name)));
    }

    /** Tapping heart rate opens the monitor web page with the service's URL. */
    @Test
    public void heartRateOpensItsWebPage() {
        HealthMonitorActivity screen = open("13830000002", 1, 0);
        tapService(screen, 1);
        Intent next = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith("https://app.monitor.example/health-monitoring/hr?"));
    }

    /**
     * Standard temperature (coreId 1): the InputDialog takes the exchange code, an empty one is refused with a toast,
     * a code not issued is refused by the server, an issued one is taken and the server's 200 swaps in the
     * SingleButtonDialog, whose button reloads the services.
     */
    @Test
    public void temperatureCodeIsExchangedThroughTheInputDialog() {
        HealthMonitorActivity screen = open("13830000003", 1, 0);
        tapService(screen, 0);
        Dialog input = Screens.dialog();
        assertNotNull(input.findViewById(R.id.input_edit));

        Screens.tap(input.findViewById(R.id.input_confirm));
        Screens.assertToasted("请输入兑换口令");

        ((EditText) input.findViewById(R.id.input_edit)).setText("ab12");
        Screens.tap(input.findViewById(R.id.input_confirm));
        Screens.assertToasted("兑换口令无效");
        assertTrue(input.isShowing());

        Screens.server().sellRedeemCode("ab12");
        Screens.tap(input.findViewById(R.id.input_confirm));
        assertFalse(input.isShowing());
        Dialog success = Screens.dialog();
        assertNotNull(success.findViewById(R.id.single_button));

        Screens.tap(success.findViewById(R.id.single_button));
        assertFalse(success.isShowing());
        // the refresh answered with the server's service list again
        assertEquals(2, ((GridView) screen.findViewById(R.id.gv_health_monitor)).getAdapter().getCount());
    }

    /** Basic temperature (coreId other than 1) shows the CloseDialog, whose close button dismisses it. */
    @Test
    public void basicTemperatureShowsTheCloseDialog() {
        HealthMonitorActivity screen = open("13830000004", 0, 0);
        tapService(screen, 0);
        Dialog tip = Screens.dialog();
        assertNotNull(tip.findViewById(R.id.close_button));
        Screens.tap(tip.findViewById(R.id.close_button));
        assertFalse(tip.isShowing());
    }

    /** An expired device service (healthCondition 8) refuses the temperature claim with a toast. */
    @Test
    public void expiredServiceRefusesTheTemperatureClaim() {
        HealthMonitorActivity screen = open("13830000005", 1, 8);
        tapService(screen, 0);
        Screens.assertToasted("禾心:设备服务已到期");
        assertTrue(Screens.dialog() == null || Screens.dialog().findViewById(R.id.input_edit) == null);
    }
}
