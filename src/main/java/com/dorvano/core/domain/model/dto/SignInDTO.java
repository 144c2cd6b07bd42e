/*
 * Sign-in response with the same fields as the password-reset response: the client record and
 * several current-order fields. Three of these fields share GetirMergeOrderBO, so code reading
 * them must go by the field name and not by the type.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.ClientBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.dorvano.getirwater.domain.model.rate.WaterRatableOrderBO;

public class SignInDTO {

    public ClientBO client;
    public GetirMergeOrderBO currentBuyukOrder;
    public GetirMergeOrderBO currentWaterOrder;
    public FoodOrderBO currentFoodOrder;
    public ArtisanOrderBO currentArtisanOrder;
    public WaterRatableOrderBO currentWaterMpOrder;
    public GetirMergeOrderBO izmirOrder;
}
