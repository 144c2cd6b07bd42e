/*
 * Wraps a single FoodRateBO in the foodRateOrder field.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.domain.model.business.FoodRateBO;

public class RateFoodOrderDTO {
    public FoodRateBO foodRateOrder;
}
