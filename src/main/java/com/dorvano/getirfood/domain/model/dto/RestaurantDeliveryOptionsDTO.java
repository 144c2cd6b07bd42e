/*
 * Delivery options of a restaurant, with a title and the selected delivery type code, which stays
 * 0 when unset.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.domain.model.business.DashboardItemBO;

import java.util.ArrayList;

public class RestaurantDeliveryOptionsDTO {
    public String title;

    public int selectedDeliveryType;

    public ArrayList<DashboardItemBO.DeliveryOption> deliveryOptions;

}
