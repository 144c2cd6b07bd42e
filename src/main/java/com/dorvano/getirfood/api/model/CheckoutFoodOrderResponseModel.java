/*
 * Maps the food order checkout reply for Gson. Its "data" object carries the resulting order, an
 * ETA field and the chosen delivery type, plus optional payment-error and overlay payloads.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.PaymentErrorBottomSheetBO;
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirfood.domain.model.business.Overlay;
import com.google.gson.annotations.SerializedName;

public class CheckoutFoodOrderResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("foodOrder")
        public FoodOrderBO foodOrder;

        @SerializedName("eta")
        public DashboardItemBO.FieldItem eta;

        /**
         * This is a primitive int, so a reply without this key leaves it at 0 rather than null.
         */
        @SerializedName("selectedDeliveryType")
        public int selectedDeliveryType;

        /**
         * This field is read from the key "deliveryOption", so the Java name can change freely but
         * the key cannot.
         */
        @SerializedName("deliveryOption")
        public RestaurantDeliveryTypeBO restaurantDeliveryType;

        @SerializedName("paymentErrorBottomSheet")
        public PaymentErrorBottomSheetBO paymentErrorBottomSheet;

        @SerializedName("overlay")
        public Overlay overlay;
    }


}
