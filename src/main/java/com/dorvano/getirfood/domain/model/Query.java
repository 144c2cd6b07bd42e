/*
 * Holds query filter values in public fields: a delivery type, payment method, cuisine ids, smart
 * option codes and a minimum basket size.
 */
package com.dorvano.getirfood.domain.model;

import java.util.ArrayList;

public class Query {

    public int deliveryType;
    public String paymentMethod;

    public ArrayList<String> cuisines;

    public ArrayList<Integer> smartOptions;

    public String minBasketSize;

}
