/*
 * Maps the detail reply for one food order for Gson: "data" pairs the order with a live-support
 * block. The live-support block bundles restaurant contact details, two enable flags, support
 * categories, a timeline, an ETA view, an order-detail URL, call text and time details. Every
 * field is filled straight from its JSON key.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.CallTextBO;
import com.dorvano.commonfeatures.model.business.LiveSupportCategoryBO;
import com.dorvano.commonfeatures.model.business.LiveSupportEtaBO;
import com.dorvano.commonfeatures.model.business.OrderTimeDetailFoodBO;
import com.dorvano.commonfeatures.model.business.OrderTimelineBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetFoodOrderDetailResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class LiveSupport {

        @SerializedName("restaurantPhone")
        public String restaurantPhone;

        /**
         * isEnabled and isActive are separate keys, and both are primitives that read as false
         * when missing.
         */
        @SerializedName("isEnabled")
        public boolean isEnabled;

        @SerializedName("isActive")
        public boolean isActive;

        @SerializedName("departmentType")
        public String departmentType;

        @SerializedName("categories")
        public ArrayList<LiveSupportCategoryBO> categories;

        /**
         * The keys "timeline" and "etaView" feed fields named orderTimeline and liveSupportEta, so
         * trace payloads by key rather than by field name.
         */
        @SerializedName("timeline")
        public OrderTimelineBO orderTimeline;

        @SerializedName("etaView")
        public LiveSupportEtaBO liveSupportEta;

        @SerializedName("orderDetailURL")
        public String orderDetailURL;

        @SerializedName("restaurantCallText")
        public CallTextBO restaurantCallText;

        @SerializedName("foodOrderTimeDetail")
        public OrderTimeDetailFoodBO foodOrderTimeDetail;

    }

    public class Data {
        @SerializedName("foodOrder")
        public FoodOrderBO foodOrder;

        @SerializedName("liveSupport")
        public LiveSupport liveSupport;

    }
}
