/*
 * Lenient helpers for reading org.json data. Each opt method returns the typed value for a key or
 * the caller's fallback. Each list or map converter returns an empty collection instead of
 * failing, skips elements it cannot read, keeps the source order and does not return null.
 */
package io.codevo.misalix.octopus.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils2 {

    /**
     * Any Throwable yields fallback, whether the cause is a missing key, a value getBoolean cannot
     * convert or a null o, and fallback may itself be null.
     */
    public static Boolean optBoolean(JSONObject o, String key, Boolean fallback) {
        boolean result;

        try {
            result = o.getBoolean(key);
        } catch (Throwable e) {
            return fallback;
        }

        return result;
    }

    /**
     * Follows the same pattern as optBoolean; passing null as fallback lets callers tell a missing
     * value from a stored 0.
     */
    public static Integer optInt(JSONObject o, String key,Integer fallback) {
        int result;

        try {
            result = o.getInt(key);
        } catch (Throwable e) {
            return fallback;
        }

        return result;
    }

    public static Long optLong(JSONObject o, String key, Long fallback) {
        long result;

        try {
            result = o.getLong(key);
        } catch (Throwable e) {
            return fallback;
        }

        return result;
    }

    /**
     * Returns fallback only when getString throws; otherwise the value from getString is passed
     * through unchanged.
     */
    public static String optString(JSONObject o, String key, String fallback) {
        String result = null;

        try {
            result = o.getString(key);
        } catch (Throwable e) {
            return fallback;
        }

        return result;
    }

    /**
     * Convert json array to java string list.
     * @param j The {@code JSONArray} that has items to convert
     * @return string list
     */
    public static List<String> toStringList(JSONArray j) {
        // A null array gives an empty list rather than null, so callers can iterate without a
        // check.
        List<String> a = new LinkedList<String>();

        if(j == null) {
            return a;
        }

        int len = j.length();

        for (int i = 0; i < len; i++) {
            try {
                // Dropped elements shift positions: with five elements and the third unreadable,
                // index 2 of the result holds source element 3.
                String s = j.getString(i);
                a.add(s);
            } catch (JSONException e) {
                // unreadable items are skipped
            }
        }

        return a;
    }

    /**
     * Convert json array to java list.
     * @param j The {@code JSONArray} that has items to convert
     * @return java list
     */
    public static <T extends JsonWritable> List<T> toModelList(JSONArray j, Factory2<T> factory) {
        List<T> modelList = new LinkedList<T>();

        if (j == null) {
            return modelList;
        }

        int itemsLength = j.length();

        for (int i = 0; i < itemsLength; i++) {
            try {
                // The factory makes a fresh model for each element, so no instance is shared
                // between entries; a failure in create, getJSONObject or fill discards only that
                // element.
                T model = factory.create();
                model.fill(j.getJSONObject(i));
                modelList.add(model);
            } catch (Throwable t) {
                // unreadable items are skipped
            }
        }

        return modelList;
    }

    /**
     * Returns an empty list when the key is absent or not an array, so the result is never null
     * for a non-null object.
     */
    public static List<String> getStringList(JSONObject j, String k) {
        List<String> a = null;

        try {
            JSONArray arr = j.getJSONArray(k);
            a = toStringList(arr);
        } catch (JSONException e) {
            // missing or not an array
            a = new LinkedList<String>();
        }

        return a;
    }

    /**
     * A null object gives an empty map. Values are read with getString, entries that method
     * rejects are left out, and the LinkedHashMap keeps the order of o.keys().
     */
    public static Map<String,String> toMap(JSONObject o) {
        Map<String,String> m = new LinkedHashMap<String, String>();

        if (o == null) {
            return m;
        }

        Iterator<String> i = o.keys();

        while (i.hasNext()) {
            String k = i.next();

            try {
                String v = o.getString(k);
                m.put(k, v);
            } catch (JSONException e) {
                // unreadable values are skipped
            }
        }

        return m;
    }

}
