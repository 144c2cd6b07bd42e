/*
 * Gathers the data for a dashboard in public fields: section info, badges, messages, restaurant,
 * cuisine and order lists, banners, navigation buttons, filter options and recommendation data.
 * Restaurant, cuisine and active order entries all reuse DashboardItemBO.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.core.domain.model.business.ClientBO;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.getirfood.domain.model.business.BottomSheetBO;
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO;
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirfood.domain.model.business.NavigationButtonsDataBO;
import com.dorvano.getirfood.domain.model.business.PersonalizedNavigationButtonsBO;
import com.dorvano.getirfood.domain.model.business.RecommendedRestaurantBannersBO;

import java.util.ArrayList;

public class DashboardDTO {
    public FoodHomeSectionInformationBO sectionInformation;
    public ClientBO.Badge promotionBadge;
    public String emptyMessageText;
    public String buttonText;
    public String infoMessage;
    /**
     * dashboardItems and cuisines start as empty lists. allRestaurants, activeFoodOrders, banners
     * and displayTypes stay null until assigned, so callers must null-check those.
     */
    public ArrayList<DashboardItemBO> dashboardItems = new ArrayList<>();
    public ArrayList<DashboardItemBO> allRestaurants;
    public ArrayList<DashboardItemBO> cuisines = new ArrayList<>();
    public ArrayList<DashboardItemBO> activeFoodOrders;
    /**
     * Integer rather than int, so a missing position is null. promotionBadgeCount and
     * clientDisplayType are primitives and read 0 when unset.
     */
    public Integer activeOrderPosition;
    public FoodOrderBO currentFoodOrder;
    public BottomSheetBO bottomSheetNotification;
    public ArrayList<BannerBO> banners;
    public ArrayList<DashboardDisplayTypeBO> displayTypes;
    public NavigationButtonsDataBO navigationButtons;
    public PersonalizedNavigationButtonsBO personalizedNavigationButtons;
    public int promotionBadgeCount;
    public FilterOptionsBaseBO filterBaseOptions;
    public DeliveryDurationBO estimatedDeliveryDuration;
    public int clientDisplayType;

    public String autoSelectedAddressId;

    public String recommendedRestaurantScreenTitle;
    public RecommendedRestaurantBannersBO recommendedRestaurantsBanner;
}
