/*
 * Fetches JSON from the given URL and returns the name of the first featureMember whose GeoObject
 * has one. It returns an empty string if the fetch or parsing fails, or if no member has a name.
 */
package com.dorvano.helpers;

import org.json.JSONArray;
import org.json.JSONObject;

public class YandexAddressParser {
    /**
     * Dışarıdan gelecek URL
     */
    private String url;

    public YandexAddressParser(String feedUrl) {
        url = feedUrl;
    }

    /**
     * Yandexten aldığı sonucu parse eder
     * @return Parse edilmiş veri
     */
    public String parse() {
        String finalAddress = "";

        try {
            String result = Commons.fetch(url);
            JSONObject resultJSONObject = new JSONObject(result);
            JSONArray addressesJsonArray = resultJSONObject.getJSONObject("response").getJSONObject("GeoObjectCollection").getJSONArray("featureMember");
            int i = 0;
            // A member without GeoObject or name throws inside the inner try, and the catch moves
            // i to the next member. A success breaks out with that name.
            while (i < addressesJsonArray.length()) {
                try {
                    finalAddress = addressesJsonArray.getJSONObject(i).getJSONObject("GeoObject").getString("name");
                    break;
                } catch (Exception e) {
                    i++;
                }
            }
        } catch (Exception ignored) { }

        return finalAddress;
    }

}
