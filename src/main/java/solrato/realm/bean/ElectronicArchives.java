/*
 * Holds an image address, a check date, a wd string and an add-time stamp, and turns them into a
 * JSONObject whose keys come from the four public static strings.
 */
package solrato.realm.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用的电子书写对象
 */
public class ElectronicArchives {
    /**
     * toJSONObject reads these statics on each call, so reassigning one changes the key it writes
     * from then on.
     */
    public static String ImgUrl = "imgUrl";
    public static String CheckDate = "checkDate";
    public static String Wd = "wd";
    public static String TIME = "time";
    private String imgUrl; // 生成图片的地址
    private String checkDate;// 电子病历时间 体检时间
    private String wd;// 医生
    private long addTime;// 添加到数据库的时间戳

    public ElectronicArchives(String imgUrl, String checkDate, String wd, long addTime) {
        super();
        this.imgUrl = imgUrl;
        this.checkDate = checkDate;
        this.wd = wd;
        this.addTime = addTime;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getWd() {
        return wd;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    /**
     * Builds a fresh object on each call; if any put throws JSONException, the partly filled
     * object is dropped and an empty one is returned. For example, imgUrl "a.png", checkDate "d",
     * wd "w" and addTime 5 give keys imgUrl, checkDate, wd and time, with time stored as the
     * number 5.
     */
    public JSONObject toJSONObject() {
        JSONObject json;
        try {
            json = new JSONObject();
            json.put(ImgUrl, imgUrl);
            json.put(CheckDate, checkDate);
            json.put(Wd, wd);
            json.put(TIME, addTime);
        } catch (JSONException e) {
            json = new JSONObject();
            e.printStackTrace();
        }
        return json;
    }
}
