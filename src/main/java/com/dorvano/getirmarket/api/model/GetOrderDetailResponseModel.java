package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.LiveSupport;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.google.gson.annotations.SerializedName;

public class GetOrderDetailResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("order")
        public GetirMergeOrderBO order;

        /**
         * Key "liveSupport" is read into a LiveSupport, and the field type decides how the object
         * is parsed.
         */
        @SerializedName("liveSupport")
        public LiveSupport liveSupport;
    }
}
