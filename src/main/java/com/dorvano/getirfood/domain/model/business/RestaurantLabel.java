/*
 * Holds two label strings for a restaurant, restaurantDelivery and getirDelivery.
 */
package com.dorvano.getirfood.domain.model.business;

public class RestaurantLabel {
    public String restaurantDelivery;
    public String getirDelivery;
}
