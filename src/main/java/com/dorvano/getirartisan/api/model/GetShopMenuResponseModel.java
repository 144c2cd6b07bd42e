/*
 * Holds a decoded shop menu: under data sit the shop itself, its product categories, extra info
 * for a bottom sheet, its labels and its loyalty details.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanLoyaltyItemShopBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanProductCategoryBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanShopLabel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetShopMenuResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("shop")
        public ArtisanDashboardItemBO shop;
        @SerializedName("productCategories")
        public ArrayList<ArtisanProductCategoryBO> productCategories;
        /**
         * Field names differ from JSON keys here: additionalInfo fills bottomSheet and labels
         * fills shopLabel, so a search by key will not find these fields.
         */
        @SerializedName("additionalInfo")
        public ArtisanBottomSheetBO bottomSheet;

        @SerializedName("labels")
        public ArtisanShopLabel shopLabel;

        @SerializedName("loyaltyInfo")
        public ArtisanLoyaltyItemShopBO loyaltyInfo;

    }
}
