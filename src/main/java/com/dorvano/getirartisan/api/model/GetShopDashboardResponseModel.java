/*
 * Gson mapping of the shop dashboard response. The data object holds banners, display types,
 * active orders, the current order, notification and badge settings, and a list of
 * DashboardSection entries. Each section has its own layout counts, paging fields, see-all button
 * and item list.
 */
package com.dorvano.getirartisan.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanPromoBadgeConfigBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetShopDashboardResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("autoSelectedAddressId")
        public String autoSelectedAddressId;

        @SerializedName("banners")
        public ArrayList<BannerBO> banners;

        @SerializedName("displayTypes")
        public ArrayList<ArtisanDashboardDisplayTypeBO> displayTypes;

        @SerializedName("sections")
        public ArrayList<DashboardSection> sections;

        @SerializedName("activeArtisanOrders")
        public ArrayList<ArtisanDashboardItemBO> activeArtisanOrders;

        @SerializedName("artisanOrder")
        public ArtisanOrderBO artisanOrder;

        /**
         * Primitive, so a missing key reads as false.
         */
        @SerializedName("addressHasNoFlorist")
        public boolean addressHasNoFlorist;

        @SerializedName("bottomSheetNotification")
        public ArtisanBottomSheetBO bottomSheetNotification;

        @SerializedName("clientDisplayType")
        public int clientDisplayType;

        @SerializedName("infoMessage")
        public String infoMessage;

        /**
         * Filled from the promotionCount key and stays 0 when that key is absent.
         */
        @SerializedName("promotionCount")
        public int promotionBadgeCount;

        /**
         * Filled from the walkThroughPopupDisplayment key; the field name and the key differ, so
         * keep the annotation when renaming.
         */
        @SerializedName("walkThroughPopupDisplayment")
        public ArtisanPromoBadgeConfigBO promoBadgeConfig;

        @SerializedName("estimatedDeliveryDuration")
        public DeliveryDurationBO estimatedDeliveryDuration;
    }

    /**
     * One dashboard section. displayType and cellType arrive as raw ints, and this model does not
     * interpret them.
     */
    public class DashboardSection {

        @SerializedName("title")
        public String title;

        @SerializedName("sortingMessage")
        public String sortingMessage;

        @SerializedName("displayType")
        public int displayType;

        @SerializedName("cellType")
        public int cellType;

        /**
         * Read from the seeAll key.
         */
        @SerializedName("seeAll")
        public ArtisanSeeAllButtonBO seeAllButton;

        @SerializedName("rowCount")
        public int rowCount;

        @SerializedName("rowItemCount")
        public int rowItemCount;

        /**
         * Read from isPagingEnabled. A missing key gives false here and 0 for pageCount.
         */
        @SerializedName("isPagingEnabled")
        public boolean isPageEnabled;

        @SerializedName("pageCount")
        public int pageCount;

        @SerializedName("dataTitle")
        public String dataTitle;

        @SerializedName("dataIcon")
        public String dataIcon;

        @SerializedName("analyticsValue")
        public String analyticsValue;

        /**
         * This section's items come from its own data key, which is separate from the outer
         * response's data field.
         */
        @SerializedName("data")
        public ArrayList<ArtisanDashboardItemBO> data;
    }
}
