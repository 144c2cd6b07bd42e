/*
 * Password-reset response that carries the client record and several current-order fields, one for
 * each kind of order. Three of these fields share the GetirMergeOrderBO type, so the field that
 * holds an order, not its type, tells a reader which one it is.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.ClientBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.dorvano.getirwater.domain.model.rate.WaterRatableOrderBO;

public class ResetPasswordDTO {

    public ClientBO client;
    public GetirMergeOrderBO currentBuyukOrder;
    public GetirMergeOrderBO currentWaterOrder;
    public FoodOrderBO currentFoodOrder;
    public ArtisanOrderBO currentArtisanOrder;
    public WaterRatableOrderBO currentWaterMpOrder;
    public GetirMergeOrderBO izmirOrder;
}
