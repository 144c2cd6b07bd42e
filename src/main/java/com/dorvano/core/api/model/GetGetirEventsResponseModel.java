/*
 * Return type of the events POST in CoreAPIDataStore; data.events is a plain list of strings.
 */
package com.dorvano.core.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.google.gson.x.c;

import java.util.ArrayList;

public class GetGetirEventsResponseModel extends BaseResponseModel {
    @c("data")
    public Data data;

    public class Data {
        @c("events")
        public ArrayList<String> events;
    }
}
