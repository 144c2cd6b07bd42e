/*
 * Holds a shop menu response. Data bundles the shop as an ArtisanDashboardItemBO with its
 * ArtisanProductCategoryBO list, a bottom sheet, shop labels and loyalty info.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanLoyaltyItemShopBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanProductCategoryBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanShopLabel;
import com.google.gson.x.c;

import java.util.ArrayList;

public class GetShopMenuResponseModel extends BaseResponseModel {
    @c("data")
    public Data data;

    public class Data {
        @c("shop")
        public ArtisanDashboardItemBO shop;
        @c("productCategories")
        public ArrayList<ArtisanProductCategoryBO> productCategories;
        @c("additionalInfo")
        public ArtisanBottomSheetBO bottomSheet;

        @c("labels")
        public ArtisanShopLabel shopLabel;

        /**
         * Typed as ArtisanLoyaltyItemShopBO, the CampaignBO subclass that can also be built from a
         * plain CampaignBO through its copy constructor.
         */
        @c("loyaltyInfo")
        public ArtisanLoyaltyItemShopBO loyaltyInfo;

    }
}
