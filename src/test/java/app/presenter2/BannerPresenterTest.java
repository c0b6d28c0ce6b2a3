package app.presenter2;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import core.mvp.view.callback.ShopDataCallback;
import lc.ListCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.ValueaddedServiceBannerBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The banner presenter hands the banner list answer to the shop screen's inviteBannerCallback
 * (code, message and bean), and the banner statistics answer to the slideshow screen's
 * onBannerStatisticsResult, whatever the code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerPresenterTest {

    @Test
    public void bannerListReachesTheShopScreen() {
        final Object[] received = new Object[3];
        ShopDataCallback screen = new ShopDataCallback() {
            @Override
            public void inviteBannerCallback(int code, String msg, ValueaddedServiceBannerBean bean) {
                received[0] = code;
                received[1] = msg;
                received[2] = bean;
            }
        };
        BannerPresenter presenter = new BannerPresenter(RuntimeEnvironment.getApplication(), screen);

        ValueaddedServiceBannerBean banners = new ValueaddedServiceBannerBean();
        banners.setCode(200);
        banners.setMsg("ok");
        presenter.onBannerLoaded(banners);

        assertEquals(200, received[0]);
        assertEquals("ok", received[1]);
        assertSame(banners, received[2]);
    }

    @Test
    public void statisticsAnswerReachesTheSlideshowScreen() {
        final Object[] received = new Object[1];
        ListCallback screen = new ListCallback() {
            @Override
            public void onBannerStatisticsResult(NotDataResponseBean bean) {
                received[0] = bean;
            }
        };
        BannerPresenter presenter = new BannerPresenter(RuntimeEnvironment.getApplication(), screen);

        NotDataResponseBean answer = new NotDataResponseBean();
        answer.setCode(-1);
        presenter.onNoDataResponse(answer);

        assertSame(answer, received[0]);
    }
}
