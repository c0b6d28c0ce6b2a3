package core.contract.view.help;

/**
 * 体温历史列表条目点击
 */
public interface TemperatureItemListener {

    /**
     * 查看某天的体温图表分析页面
     *
     * @param date        后台日期
     * @param slowAmount  当天占比
     * @param times       分享标题
     * @param currentTime 页面标题
     */
    void openTemperatureWebView(String date, int slowAmount, String times, String currentTime);
}
