/*
 * Keeps a set of ElectronicArchives records as one JSON object string, stored through
 * SharedPrefsHelper under the key electronic_archives, with each record's image URL as its key.
 * Each method reads the whole string and parses it into a JSONObject; adding and removing change
 * that object and save the whole string back. addArchive inserts or replaces the entry for an
 * image URL, removeArchive deletes it, and getAllArchives rebuilds the entries into a list ordered
 * by add time. Errors are caught inside each method and never reach callers.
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

import solrato.realm.bean.ElectronicArchives;

public class ElectronicArchivesStore {

    public static void addArchive(ElectronicArchives archives) {
        String json = SharedPrefsHelper.getElectronicString("electronic_archives");
        if (TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject();
                // An empty store starts a fresh object holding only this record.
                jsonObject.put(archives.getImgUrl(), archives.toJSONObject());
                SharedPrefsHelper.saveElectronicString("electronic_archives", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // put replaces any earlier record with the same image URL, so each URL appears at
                // most once. If the stored string is not valid JSON, the exception is ignored and
                // nothing is saved.
                jsonObject.put(archives.getImgUrl(), archives.toJSONObject());
                SharedPrefsHelper.saveElectronicString("electronic_archives", jsonObject.toString());
            } catch (Exception e) {
            }
        }

    }

    public static void removeArchive(ElectronicArchives archives) {
        String json = SharedPrefsHelper.getElectronicString("electronic_archives");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Only the image URL identifies the record; removing an absent key leaves the object
            // unchanged, but it is still saved.
            jsonObject.remove(archives.getImgUrl());
            SharedPrefsHelper.saveElectronicString("electronic_archives", jsonObject.toString());
        } catch (Exception e) {
        }
    }

    public static List<ElectronicArchives> getAllArchives() {
        List<ElectronicArchives> electronicArchivesList = new ArrayList<>();
        String json = SharedPrefsHelper.getElectronicString("electronic_archives");
        if (TextUtils.isEmpty(json)) {
            return electronicArchivesList;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String next = it.next();
                // If an entry is not a JSON object, opt is null and the next line throws; the
                // catch then returns the records collected so far, unsorted.
                JSONObject opt = jsonObject.optJSONObject(next);
                ElectronicArchives archives = new ElectronicArchives(opt.optString(ElectronicArchives.ImgUrl), opt.optString(ElectronicArchives.CheckDate), opt.optString(ElectronicArchives.Wd), opt.optLong(ElectronicArchives.TIME));
                electronicArchivesList.add(archives);
            }
            // Sorts ascending by getAddTime(), so the smallest add time comes first.
            Collections.sort(electronicArchivesList, new Comparator<ElectronicArchives>() {
                @Override
                public int compare(ElectronicArchives o1, ElectronicArchives o2) {
                    return Long.compare(o1.getAddTime(), o2.getAddTime());
                }
            });
        } catch (Exception e) {
        }
        return electronicArchivesList;
    }


}
