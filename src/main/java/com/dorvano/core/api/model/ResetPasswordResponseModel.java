/*
 * Response wrapper holding a client plus six separately keyed order slots. Three of the slots
 * share one merged order type, while the food, artisan and water-marketplace slots each have their
 * own type. Any slot can be null, so readers must check each one before use.
 */
package com.dorvano.core.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.ClientBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.dorvano.getirwater.domain.model.rate.WaterRatableOrderBO;
import com.google.gson.x.c;

public class ResetPasswordResponseModel extends BaseResponseModel {
    @c("data")
    public Data data;

    public class Data {
        @c("client")
        public ClientBO client;
        /**
         * The field name differs from its key string; Java code reads this value as buyukOrder.
         */
        @c("marketOrder")
        public GetirMergeOrderBO buyukOrder;
        /**
         * This field is likewise read as izmirOrder, whatever its key string says.
         */
        @c("getirXOrder")
        public GetirMergeOrderBO izmirOrder;
        @c("getirWaterOrder")
        public GetirMergeOrderBO waterOrder;
        @c("foodOrder")
        public FoodOrderBO foodOrder;
        @c("artisanOrder")
        public ArtisanOrderBO artisanOrder;
        @c("waterMarketplaceOrder")
        public WaterRatableOrderBO waterMpOrder;
    }
}
