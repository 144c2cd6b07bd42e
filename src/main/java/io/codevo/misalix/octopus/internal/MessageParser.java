/*
 * Holds a parsed response: a code, a message, an optional list of items and an optional body
 * object. fromJson fills these from a JSONObject and always types the result as String.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageParser<T> {

    public Integer code;

    public String message;

    public List<T> items;

    public JSONObject body;

    public static MessageParser<String> fromJson(JSONObject jsonObject) {
        final MessageParser<String> messageParser = new MessageParser<>();

        // A missing message becomes the empty string, and a missing or non-numeric code becomes
        // -1.
        messageParser.message =
            jsonObject.optString((String) PermissionStrings.messageKey.decrypt(), "");
        messageParser.code =
            jsonObject.optInt((String) PermissionStrings.codeKey.decrypt(), -1);

        try {
            // getJSONObject throws when "body" is missing or is not an object; the catch leaves
            // body null.
            final JSONObject bodyJsonObject = jsonObject.getJSONObject("body");
            messageParser.body = bodyJsonObject;
        } catch (Exception ignored) {}

        try {
            // A missing or malformed items array likewise leaves items null, and a failure in
            // either block does not stop the other.
            final JSONArray arr =
                jsonObject.getJSONArray((String) PermissionStrings.itemsKey.decrypt());
            final List<String> names = JsonUtils2.toStringList(arr);
            messageParser.items = names;
        } catch (Exception ignored) {}

        return messageParser;
    }

    public Integer getCode() {
        return code;
    }

    public List<T> getItems() {
        return items;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public String getMessage() {
        return message;
    }

    public JSONObject getBody() {
        return body;
    }

    public void setBody(JSONObject body) {
        this.body = body;
    }
}
