/*
 * Bundles an artisan order with its live support data and a price difference warning text, all
 * public fields that start null.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.commonfeatures.model.business.LiveSupport;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;

@SuppressWarnings("all")
public class ArtisanOrderDetailDTO {
    public ArtisanOrderBO artisanOrder;
    public LiveSupport liveSupport;
    public String priceDifferenceWarningText;
}
