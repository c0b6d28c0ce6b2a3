package common.presenter.calendar;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.mvp.view.calendar.CalendarView;
import common.presenter.shop.ShopRequests;
import rx.functions.Action1;
import solrato.entitybean.help.SleepCalendarCallbackBean;

/**
 * Loads the wearer's sleep calendar of the given months (comma separated "yyyy-MM") between two dates; the
 * answer's figures go to the screen's calendar callback, a refused or failed request with its code alone (an answer
 * without data with ShopRequests' failed code, -1).
 */
public class CalendarPresenter {
    private Context context;

    private CalendarView view;

    public CalendarPresenter(Context context, CalendarView view) {
        this.context = context;
        this.view = view;
    }

    public void loadCalendar(String wearUserId, String startDate, String endDate, String months) {
        ShopRequests.send("getSleepCalendar", SystemServiceHolder.getSystemService().getSleepCalendar(ShopRequests.phone(),
                ShopRequests.token(), wearUserId, startDate, endDate, months), SleepCalendarCallbackBean.class,
                new Action1<SleepCalendarCallbackBean>() {
                    @Override
                    public void call(SleepCalendarCallbackBean bean) {
                        if (bean.getCode() != 200 || bean.getData() == null) {
                            view.onCalendarData(bean.getCode() != 200 ? bean.getCode() : -1, null, null, null, null, null,
                                    null, null, null);
                            return;
                        }
                        SleepCalendarCallbackBean.DataBean data = bean.getData();
                        view.onCalendarData(bean.getCode(), data.getSumSleepTime(), data.getSumWakeTime(),
                                data.getCalendarList(), data.getHealthDateList(), data.getStateText(), data.getSign(),
                                data.getAvgSleepTime(), data.getAvgWakeTime());
                    }
                });
    }
}
