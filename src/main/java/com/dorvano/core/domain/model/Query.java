/*
 * Plain holder of listing filter values; minBasketSize is kept as text, while deliveryType is an
 * int.
 */
package com.dorvano.core.domain.model;

import java.util.ArrayList;

public class Query {
    public String paymentMethod;
    public String minBasketSize;
    public int deliveryType;
    public ArrayList<String> cuisines;
    public ArrayList<Integer> smartOptions;
}
