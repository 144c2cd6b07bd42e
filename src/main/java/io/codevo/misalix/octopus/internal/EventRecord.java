/*
 * Mutable event record with a name, a time, a duration, an attempt count and a value, written to
 * JSON through JsonBuilder2 under four ApiConstants keys.
 */
package io.codevo.misalix.octopus.internal;

import java.util.Date;

import org.json.JSONObject;

public class EventRecord implements JsonSource {

    public String name;
    public Date time;
    public long duration;
    /**
     * No constructor sets attempts, so it is 0 until setAttempts runs, and toJson never writes it.
     */
    public int attempts;
    public String value;

    public EventRecord(String name, Date time, long duration, String value) {
        this.name = name;
        this.time = time;
        this.duration = duration;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public int getAttempts() {
        return attempts;
    }

    public long getDuration() {
        return duration;
    }

    public Date getTime() {
        return time;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public JSONObject toJson() {
        JsonBuilder2 obj = new JsonBuilder2();

        obj.put(ApiConstants.apiKeyA.decrypt(), name);
        // The Date is written as epoch milliseconds, so a null time makes toJson throw
        // NullPointerException.
        obj.put(ApiConstants.apiKeyB.decrypt(), time.getTime());
        obj.put(ApiConstants.apiKeyC.decrypt(), duration);
        obj.put(ApiConstants.apiKeyD.decrypt(), value);

        // The JsonBuilder2 itself is returned as the JSONObject result.
        return obj;
    }
}
