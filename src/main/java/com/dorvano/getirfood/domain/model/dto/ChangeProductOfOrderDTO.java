/*
 * Wraps a single FoodOrderBO in the foodOrder field for a product change on an order.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.domain.model.business.FoodOrderBO;

public class ChangeProductOfOrderDTO {
    public FoodOrderBO foodOrder;
}
