/*
 * Wraps a single rating object in a public field, which is null by default.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.getirartisan.domain.model.business.ArtisanRateBO;

public class RateArtisanOrderDTO {

    public ArtisanRateBO artisanRateOrder;

}
