/*
 * Pairs a FoodOrderBO with its LiveSupport data for order detail.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.commonfeatures.model.business.LiveSupport;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;

public class FoodOrderDetailDTO {
    public LiveSupport liveSupport;
    public FoodOrderBO foodOrder;
}
