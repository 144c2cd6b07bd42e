/*
 * Wraps a list of FoodOrderBO in foodOrders, which is null until assigned.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.domain.model.business.FoodOrderBO;

import java.util.ArrayList;

public class GetFoodOrdersDTO {
    public ArrayList<FoodOrderBO> foodOrders;
}
