package solrato.utilpackage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solrato.safe.mvp_view.activity.DownLoadActivity;

/**
 * Opens the app's page in an app market for the version update. Without a market that takes the page, the in-app
 * download page opens.
 */
public class MarketUtil {
    private static final String TENCENT_MARKET = "com.tencent.android.qqdownloader";

    /** The phone maker's own market (vivo, Huawei, OPPO, OnePlus), which takes market:// pages. */
    public static void openManufacturerMarket(Context context) {
        open(context, null);
    }

    public static void openTencentMarket(Context context) {
        open(context, TENCENT_MARKET);
    }

    /** The Xiaomi or vivo market, which take market:// pages. */
    public static void openXiaomiVivoMarket(Context context) {
        open(context, null);
    }

    /** Whichever market the user picks. */
    public static void openDefaultMarket(Context context) {
        Intent market = marketIntent(context, null);
        start(context, Intent.createChooser(market, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                market.resolveActivity(context.getPackageManager()) != null);
    }

    private static void open(Context context, String marketPackage) {
        Intent market = marketIntent(context, marketPackage);
        start(context, market, market.resolveActivity(context.getPackageManager()) != null);
    }

    private static Intent marketIntent(Context context, String marketPackage) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        if (marketPackage != null) {
            market.setPackage(marketPackage);
        }
        return market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static void start(Context context, Intent intent, boolean resolves) {
        if (resolves) {
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                // falls through to the download page
            }
        }
        context.startActivity(new Intent(context, DownLoadActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
