/*
 * Maps the restaurant dashboard reply for Gson. The top-level "data" object carries screen texts,
 * display-type choices, a delivery estimate, restaurant and active-order lists, banners, badge
 * counts and an auto-selected address id, plus a list of sections. Each section pairs heading and
 * filter information with a display type and a cell type. It also has several optional payload
 * fields, so one section shape can hold restaurant items, navigation buttons, loyalty data,
 * banners or a see-all button.
 */
package com.dorvano.getirfood.api.model;

import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.core.domain.model.business.ClientBO;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.getirfood.api.util.IDashboardItemBO;
import com.dorvano.getirfood.domain.model.business.BottomSheetBO;
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO;
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirfood.domain.model.business.NavigationButtonsDataBO;
import com.dorvano.getirfood.domain.model.business.PersonalizedButtonBO;
import com.dorvano.getirfood.domain.model.business.RecommendedRestaurantBanners;
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetRestaurantDashboardResponseModel extends BaseResponseModel {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName(value = "screenTitle")
        public String screenTitle;
        @SerializedName(value = "bottomSheetNotification")
        public BottomSheetBO bottomSheetNotification;
        @SerializedName(value = "displayTypes")
        public ArrayList<DashboardDisplayTypeBO> displayTypes;
        /**
         * clientDisplayType is a single int, while displayTypes is a list of objects. A reply
         * without this key leaves it at 0.
         */
        @SerializedName(value = "clientDisplayType")
        public int clientDisplayType;
        @SerializedName(value = "estimatedDeliveryDuration")
        public DeliveryDurationBO estimatedDeliveryDuration;
        @SerializedName(value = "buttonText")
        public String buttonText;
        @SerializedName(value = "emptyMessageText")
        public String emptyMessageText;
        @SerializedName(value = "infoMessage")
        public String infoMessage;
        @SerializedName(value = "restaurantsData")
        public ArrayList<DashboardItemBO> restaurantsData;
        @SerializedName(value = "activeFoodOrders")
        public ArrayList<DashboardItemBO> activeFoodOrders;
        @SerializedName(value = "foodOrder")
        public FoodOrderBO foodOrder;
        @SerializedName(value = "banners")
        public ArrayList<BannerBO> banners;
        @SerializedName(value = "promotionBadge")
        public ClientBO.Badge promotionBadge;
        /**
         * The key "foodPromotionBadgeCount" fills promotionBadgeCount. Both counts are primitives
         * and read as 0 when absent.
         */
        @SerializedName(value = "foodPromotionBadgeCount")
        public int promotionBadgeCount;
        @SerializedName(value = "loyaltyBadgeCount")
        public int loyaltyBadgeCount;
        /**
         * This stays null when the key is absent or null in the reply.
         */
        @SerializedName(value = "autoSelectedAddressId")
        public String autoSelectedAddressId;
        @SerializedName(value = "sections")
        public ArrayList<DashboardSection> sections;
    }

    /**
     * Sections are declared as a separate inner class rather than nested in Data, but in this file
     * they are reached only through Data.sections.
     */
    public class DashboardSection {

        @SerializedName(value = "sectionInformation")
        public FoodHomeSectionInformationBO sectionInformation;
        @SerializedName(value = "filterAndSortSections")
        public FilterOptionsBaseBO filterAndSortSections;
        /**
         * displayType and cellType are plain ints taken from the reply, and both read as 0 when
         * missing.
         */
        @SerializedName(value = "displayType")
        public int displayType;
        @SerializedName(value = "cellType")
        public int cellType;
        @SerializedName(value = "sourceName")
        public String sourceName;
        /**
         * The key name "data" is reused one level down, so this list holds one section's items,
         * not the whole reply.
         */
        @SerializedName(value = "data")
        public ArrayList<IDashboardItemBO> data;
        @SerializedName(value = "navigationData")
        public ArrayList<PersonalizedButtonBO> navigationData;
        @SerializedName(value = "loyaltyData")
        public CampaignBO loyaltyData;
        @SerializedName(value = "navigationButtonsData")
        public NavigationButtonsDataBO navigationButtonsData;
        /**
         * The key "seeAll" fills seeAllButton. Any payload key missing from a section leaves its
         * field null.
         */
        @SerializedName(value = "seeAll")
        public SeeAllButtonBO seeAllButton;
        @SerializedName(value = "bannerData")
        public ArrayList<RecommendedRestaurantBanners> bannerData;
        @SerializedName(value = "title")
        public String title;
        @SerializedName(value = "dataTitle")
        public String dataTitle;
        @SerializedName(value = "dataIcon")
        public String dataIcon;
    }
}
