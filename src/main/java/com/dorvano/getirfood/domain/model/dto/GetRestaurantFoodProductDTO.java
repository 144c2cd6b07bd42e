/*
 * Wraps a single FoodProductBO in the foodProduct field.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.domain.model.business.FoodProductBO;

public class GetRestaurantFoodProductDTO {
    public FoodProductBO foodProduct;
}
