/*
 * Holds the selected delivery type, a title and the list of delivery options, which use the
 * dashboard item's nested type; the int defaults to 0.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;

import java.util.ArrayList;

@SuppressWarnings("all")
public class ShopDeliveryOptionsDTO {
    public int selectedDeliveryType;
    public String title;
    public ArrayList<ArtisanDashboardItemBO.DeliveryOption> deliveryOptions;
}
