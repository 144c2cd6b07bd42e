/*
 * Carries the result of a checkout amount calculation: total, card and charge amounts as strings,
 * wallet details, per-line amount fields, a promo, toasts, the selected delivery type code,
 * eco-friendly texts, the current order and the restaurant's delivery options.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.core.domain.model.business.CampaignBO;
import com.dorvano.core.domain.model.business.CheckoutAmountBO;
import com.dorvano.core.domain.model.business.GetirMoneyCheckoutAmount;
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO;
import com.dorvano.core.domain.model.business.ToastBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;

import java.util.ArrayList;

public class FoodCalculateCheckoutAmountsDTO {
    public String totalAmount;
    public String masterPassAmount;
    public GetirMoneyCheckoutAmount wallet;
    public String chargeAmount;
    public ArrayList<CheckoutAmountBO> amountFields;
    public boolean isDropOffAtDoorOptionHidden;
    public CampaignBO promo;
    public ArrayList<ToastBO> toasts;
    public int selectedDeliveryType;
    public String ecoFriendlyTitle;
    public String ecoFriendlyText;
    public FoodOrderBO currentFoodOrder;
    public RestaurantDeliveryTypeBO deliveryOptions;
}
