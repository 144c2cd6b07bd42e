/*
 * Holds a favorite's id together with its product.
 */
package com.dorvano.getirmarket.domain.model.dto;

import com.dorvano.core.domain.model.business.MarketProductBO;

public class SetProductFavoriteStatusDTO {
    public String           id;
    public MarketProductBO  product;
}
