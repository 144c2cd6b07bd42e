/*
 * Groups checkout data: the order, an overlay, redirect and return URLs, a transaction id, a
 * payment error sheet, a delivery type and an ETA.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.commonfeatures.model.business.PaymentErrorBottomSheetBO;
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirfood.domain.model.business.Overlay;

public class CheckoutFoodOrderDTO {
    public FoodOrderBO foodOrder;

    public Overlay overlay;

    public String redirectUrl;

    public String returnUrl;

    public String getirBnplTransactionId;

    public PaymentErrorBottomSheetBO paymentErrorBottomSheet;

    public RestaurantDeliveryTypeBO restaurantDeliveryType;
    /**
     * The ETA reuses DashboardItemBO.FieldItem.
     */
    public DashboardItemBO.FieldItem eta;

    /**
     * A primitive, so it reads 0 when it was never set.
     */
    public int selectedDeliveryType;
}
