/*
 * Carries the filtered restaurant list with the same fields as the response's data object, the
 * restaurants held in restaurantBOS; the int display codes default to 0 and the other fields to
 * null when unset.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;

import java.util.ArrayList;

public class FilteredRestaurantsDTO {
    public String title;
    public ArrayList<DashboardItemBO> restaurantBOS;
    public String infoText;
    public DeliveryDurationBO estimatedDeliveryDuration;
    public int displayType;
    public int clientDisplayType;
    public ArrayList<DashboardDisplayTypeBO> displayTypes;
}
