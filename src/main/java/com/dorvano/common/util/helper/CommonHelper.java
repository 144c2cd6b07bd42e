/*
 * Declares general helpers: converting between strings and objects or lists by key, turning an
 * object back into a string, measuring the distance between two LatLon points and giving it as
 * text, formatting phone and other numbers, working out a time interval in seconds, counting
 * words, and turning a deeplink with its notification id and qualifiers into a DeeplinkActionBO.
 */
package com.dorvano.common.util.helper;

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.LatLon;

import java.util.ArrayList;
import java.util.List;

public interface CommonHelper {
    <T> ArrayList<T> stringToObjectArray(String jsonString, String key);

    Object stringToObject(String jsonString, String key);

    String objectToString(Object object);

    double computeDistanceBetweenTwoLocations(LatLon first, LatLon second);

    String getFormattedNumber(String phoneNumber, String format);

    String getFormattedNumber(String number);

    String getFormattedGsmForProfileScreen(String countryCode, String gsmNumber, String text);

    String convertDistanceText(double distance);

    int getTimeIntervalInSec(long currentTimeStamp, long startDateTime);

    int calculateWordCount(String currentInput);

    DeeplinkActionBO convertDeeplink(String deepLink, int notificationId, List<String> notificationQualifiers);
}
