/*
 * Holds two delivery label strings, both null until assigned.
 */
package com.dorvano.getirartisan.domain.model.business;

public class ArtisanShopLabel {
    public String shopDelivery;
    public String getirDelivery;
}
