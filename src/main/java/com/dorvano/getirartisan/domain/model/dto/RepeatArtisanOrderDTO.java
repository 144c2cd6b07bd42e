/*
 * Holds a repeated artisan order, lists of successful and unavailable products, and a shop id.
 * Because it is Serializable, it serializes only if every non-null field value is serializable
 * too.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.local.common.model.product.ArtisanProductBO;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("all")
public class RepeatArtisanOrderDTO implements Serializable {
    public ArtisanOrderBO artisanOrder;
    public ArrayList<ArtisanProductBO> successfulProducts;
    public ArrayList<ArtisanProductBO> unavailableProducts;
    public String shopId;
}
