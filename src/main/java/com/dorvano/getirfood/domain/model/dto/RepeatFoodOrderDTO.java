/*
 * Result of repeating a food order: the restaurant id, the order, and the products split into
 * unavailable and successful lists. It is Serializable, so every referenced type must be
 * serializable too for an instance to be written.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirfood.domain.model.business.FoodProductBO;

import java.io.Serializable;
import java.util.ArrayList;

public class RepeatFoodOrderDTO implements Serializable {
    public String restaurantId;
    public FoodOrderBO foodOrder;
    public ArrayList<FoodProductBO> unavailableProducts;
    public ArrayList<FoodProductBO> successfulProducts;
}
