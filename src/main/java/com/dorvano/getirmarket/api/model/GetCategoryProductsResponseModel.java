/*
 * Gson target for a category-products reply, whose data object wraps a single MarketCategoryBO
 * under the key "category"; a missing key leaves it null.
 */
package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.MarketCategoryBO;
import com.google.gson.annotations.SerializedName;

public class GetCategoryProductsResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data               data;

    public class Data{
        @SerializedName("category")
        public MarketCategoryBO    category;
    }
}
