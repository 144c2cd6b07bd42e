/*
 * Plain holder for shop query parameters. isChainFilter is a boxed Boolean that can be null, while
 * deliveryType defaults to 0.
 */
package com.dorvano.getirartisan.domain.model.business;

import java.util.ArrayList;

public class ArtisanQuery {
    public ArrayList<Integer> smartOptions;
    public ArrayList<String> cuisines;
    public String minBasketSize;
    public int deliveryType;
    public String paymentMethod;
    public String chainId;
    public Boolean isChainFilter;
}
