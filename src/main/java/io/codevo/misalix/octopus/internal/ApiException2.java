package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public class ApiException2 extends Exception {

    public final int code;
    public final String body;
    public final LevelConfig json;
    public final TimestampedValue request;


    public ApiException2(int code, String body) {
        this(code, body, null);
    }

    public ApiException2(int code, String body, TimestampedValue request) {
        super(buildMessage(code, body, request));
        this.code = code;
        this.body = body;
        this.json = parseJson(body);
        this.request = request;
    }


    public static String buildMessage(int code, String body, TimestampedValue u) {
        // For example, code 404 with no request gives "c=404 || u=null || rb=" followed by the
        // body.
        String msg = "c=" + code + " || u=" + (u == null ? null : u.getValue()) + " || rb=" + body;
        // The message is capped at 1000 chars. The body field still keeps the full text.
        return msg.length() > 1000 ? msg.substring(0, 1000) : msg;
    }

    /**
     * Returns null when the body is not JSON or fill throws, so getJson can return null.
     */
    public static LevelConfig parseJson(final String body) {
        LevelConfig res = new LevelConfig();
        try {
            JSONObject json = new JSONObject(body);
            res.fill(json);
        } catch (Throwable e) {
            res = null;
        }
        return res;
    }

    public int getCode() {
        return code;
    }

    public LevelConfig getJson() {
        return json;
    }

    public String getBody() {
        return body;
    }

    public TimestampedValue getRequest() {
        return request;
    }
}
