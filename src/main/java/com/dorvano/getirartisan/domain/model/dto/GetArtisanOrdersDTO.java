/*
 * Wraps a list of artisan orders in one public field, which is null rather than empty until
 * assigned.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;

import java.util.ArrayList;

@SuppressWarnings("all")
public class GetArtisanOrdersDTO {
    public ArrayList<ArtisanOrderBO> artisanOrders;
}
