/*
 * Carries one scheduled-order options object in a public field, which is null until assigned.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.getirartisan.domain.model.business.ArtisanScheduledOrderOptionsBO;

public class ArtisanScheduledOrderOptionsDTO {

    public ArtisanScheduledOrderOptionsBO scheduledOrderOptions;
}
