/*
 * Holds an artisan order, the selected delivery type and the shop delivery type; the int field
 * defaults to 0 and the others to null.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.core.domain.model.business.ShopDeliveryTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;

@SuppressWarnings("all")
public class CheckoutArtisanOrderDTO {
    public ArtisanOrderBO artisanOrder;
    public int selectedDeliveryType;
    public ShopDeliveryTypeBO shopDeliveryType;
}
