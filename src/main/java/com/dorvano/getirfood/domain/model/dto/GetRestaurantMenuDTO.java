/*
 * Collects restaurant menu data: its products, the restaurant as a DashboardItemBO, labels,
 * rating, loyalty and bottom sheet data, tracking fields and a suggested-restaurants sheet.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.api.model.ReorderBottomSheetResponse;
import com.dorvano.getirfood.domain.model.business.BottomSheetBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.FoodProductBO;
import com.dorvano.getirfood.domain.model.business.LoyaltyItemRestaurantBO;
import com.dorvano.getirfood.domain.model.business.RatingInformationBO;
import com.dorvano.getirfood.domain.model.business.RestaurantLabel;

import java.util.ArrayList;

public class GetRestaurantMenuDTO {
    public ArrayList<FoodProductBO> products;

    public DashboardItemBO restaurant;

    public RestaurantLabel restaurantLabel;
    public String adTrackingId;

    public RatingInformationBO ratingInformation;
    public LoyaltyItemRestaurantBO loyaltyInfo;
    public BottomSheetBO bottomSheetBO;
    /**
     * Typed as Object, so its shape is not fixed by this class.
     */
    public Object restaurantDetailEventFields;
    public String restaurantId;
    /**
     * A Boolean object, so it may be null, and unboxing a null value in a condition throws
     * NullPointerException.
     */
    public Boolean isSearchHidden;
    public ReorderBottomSheetResponse suggestedRestaurantsBottomSheet;
}
