/*
 * Data model with a name, string tags and optional start and end times. It reads itself from a
 * JSONObject in fill and writes the same four keys back in toJson. Both directions use the same
 * ReportRecordKeys constants, so renaming a key changes reading and writing together.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

public class ReportRecord2 extends BaseJsonModel implements JsonWritable {

    public String name;
    public List<String> tags;
    /**
     * Boxed Long, so a time absent from the JSON stays null instead of becoming 0.
     */
    public Long startTime;
    public Long endTime;

    @Override
    public void fill(JSONObject json) {
        // Every field is reassigned, so earlier values are replaced. name and both times become
        // null when their keys are absent.
        name = JsonParseUtils.optString(json, (String) ReportRecordKeys.nameKey.decrypt(), null);
        startTime = JsonParseUtils.optLong(json, (String) ReportRecordKeys.startTimeKey.decrypt(), null);
        endTime = JsonParseUtils.optLong(json, (String) ReportRecordKeys.endTimeKey.decrypt(), null);
        tags = JsonParseUtils.getStringList(json, (String) ReportRecordKeys.tagsKey.decrypt());
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        return new JsonBuilder2()
                .put((String) ReportRecordKeys.nameKey.decrypt(), name)
                .put((String) ReportRecordKeys.startTimeKey.decrypt(), startTime)
                .put((String) ReportRecordKeys.endTimeKey.decrypt(), endTime)
                .putStringList((String) ReportRecordKeys.tagsKey.decrypt(), tags);
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<String> getTags() {
        return tags;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getStartTime() {
        return startTime;
    }
}
