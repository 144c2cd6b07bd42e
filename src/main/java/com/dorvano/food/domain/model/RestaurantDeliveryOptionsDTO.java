/*
 * Public-field holder: an int value, a name, a raw item list and event fields.
 */
package com.dorvano.food.domain.model;

import java.util.ArrayList;

public class RestaurantDeliveryOptionsDTO {

    public int value;
    public String name;
    public ArrayList items;
    public EventFields eventFields;
}
