/*
 * Gson response, extending BaseResponseModel, whose "data" object carries "cityList" as a plain
 * list of strings; if that key is missing, cityList stays null.
 */
package com.dorvano.core.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCityListResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("cityList")
        public ArrayList<String> cityList;
    }
}
