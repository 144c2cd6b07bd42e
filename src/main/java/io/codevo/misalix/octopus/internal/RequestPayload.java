package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

/**
 * Serialises account id, description and item list. The filter is added only when it is set.
 */
public class RequestPayload extends BaseJsonPayload {

    public String accountId;
    public List<DeviceInfoPayload> items;
    public String description;
    public DeviceReport filter;


    @Override
    @NonNull
    public JSONObject toJson() {
        // Fields are read when toJson() runs, so every setter must be called before it.
        JsonBuilder2 builder = new JsonBuilder2()
                .put((String) PayloadKeys.accountIdKey.decrypt(), accountId)
                .put((String) PayloadKeys.descriptionKey.decrypt(), description)
                .putJsonList((String) SessionKeys.sessionKeyA.decrypt(), items);
        // Without a filter, its key is left out entirely rather than written as null.
        if (filter != null) {
            builder.put((String) SessionKeys.sessionKeyB.decrypt(), filter.toJsonObject());
        }
        // The builder itself is returned, which requires JsonBuilder2 to be a JSONObject.
        return builder;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setFilter(DeviceReport deviceReport) {
        this.filter = deviceReport;
    }

    public void setAccountId(String str) {
        this.accountId = str;
    }

    public void setItems(List<DeviceInfoPayload> list) {
        this.items = list;
    }

    public List<DeviceInfoPayload> getItems() {
        return items;
    }

    public String getDescription() {
        return description;
    }

    public DeviceReport getFilter() {
        return filter;
    }

    public void setDescription(String str) {
        this.description = str;
    }

}
