/*
 * Keeps a history of users as one JSON object string under the preference key history_user, with
 * each user's name as the key and the user's JSON form as the value. Adding a name that is already
 * present replaces its entry, removing deletes by name, and reading rebuilds Users objects sorted
 * by add time. Every method reads the whole string, changes it and writes it back whole.
 */
package solrato.utilpackage;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.Users;

public class HistoryUserStore {
    public static void addHistoryUser(Users users) {
        String json = SharedPrefsHelper.getString("history_user");
        // When nothing is stored yet, a fresh object is started; in the other branch, if the
        // stored text fails to parse, the exception is swallowed and nothing is written.
        if (TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(users.getName(), users.toJSONObject());
                SharedPrefsHelper.putString("history_user", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                jsonObject.put(users.getName(), users.toJSONObject());
                SharedPrefsHelper.putString("history_user", jsonObject.toString());
            } catch (Exception e) {

            }
        }
    }

    public static void removeHistoryUser(Users users) {
        String json = SharedPrefsHelper.getString("history_user");
        if (TextUtils.isEmpty(json)) {
            return;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                jsonObject.remove(users.getName());
                SharedPrefsHelper.putString("history_user", jsonObject.toString());
            } catch (Exception e) {

            }
        }
    }

    public static List<Users> getHistoryUsers() {
        List<Users> usersList = new ArrayList<>();
        String json = SharedPrefsHelper.getString("history_user");
        if (TextUtils.isEmpty(json)) {
            return usersList;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String name = iterator.next();
                    JSONObject user = jsonObject.optJSONObject(name);
                    // The name comes from the key; only the password and time fields are read from
                    // the stored object.
                    Users users = new Users(user.optString(Users.PASS), name,
                            user.optLong(Users.TIME));
                    usersList.add(users);
                }

                // Ascending order puts the earliest-added user first.
                Collections.sort(usersList, new Comparator<Users>() {
                    @Override
                    public int compare(Users o1, Users o2) {
                        return Long.compare(o1.getAddTime(), o2.getAddTime());
                    }
                });
            } catch (Exception e) {

            }
            // If parsing fails partway, the users read before the failure are returned unsorted,
            // and the list may be empty.
            return usersList;
        }
    }
}
