package solrato.realm.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An account remembered on the login screen: phone number (the name), password and the time it
 * was stored. HistoryUserStore keeps these in shared preferences as one JSON object keyed by the
 * name, each value written by toJSONObject.
 */
public class Users {
    /**
     * Keys written by toJSONObject and read back by HistoryUserStore. The name is not among them:
     * it is the key of the entry itself.
     */
    public static String PASS = "pass";
    public static String TIME = "time";
    private String password;
    private String name;
    private long addTime;// 添加的时间戳

    public Users(String password, String name, long addTime) {
        super();
        this.password = password;
        this.name = name;
        this.addTime = addTime;
    }

    public String getPassword() {
        return password;
    }

    public String getName() {
        return name;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public JSONObject toJSONObject() {
        JSONObject json;
        try {
            json = new JSONObject();
            json.put(PASS, password);
            json.put(TIME, addTime);
        } catch (JSONException e) {
            json = new JSONObject();
            e.printStackTrace();
        }
        return json;
    }
}
