/*
 * Gson response, extending BaseResponseModel, whose "data" object holds "events" as a list of
 * strings; if the key is absent, events stays null rather than empty.
 */
package com.dorvano.core.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetGetirEventsResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("events")
        public ArrayList<String> events;
    }
}
