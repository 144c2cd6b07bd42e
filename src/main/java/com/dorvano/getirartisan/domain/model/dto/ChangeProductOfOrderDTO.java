/*
 * Pairs an artisan order with a basket mismatch popup model, both public fields that stay null
 * until a caller sets them.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.local.order.model.response.BasketMismatchPopupModel;

@SuppressWarnings("all")
public class ChangeProductOfOrderDTO {
    public ArtisanOrderBO artisanOrder;
    public BasketMismatchPopupModel basketMismatchPopup;
}
