/*
 * Wraps a single FoodScheduledOrderOptionsBO in scheduledOrderOptions, with no other state.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.domain.model.business.FoodScheduledOrderOptionsBO;

public class FoodScheduledOrderOptionsDTO {
    public FoodScheduledOrderOptionsBO scheduledOrderOptions;
}
