/*
 * Wraps a single public list of favorite products and has no behavior.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.MarketProductBO;

import java.util.ArrayList;

public class GetFavoriteProductsDTO {
    public ArrayList<MarketProductBO> favoriteProducts;
}
