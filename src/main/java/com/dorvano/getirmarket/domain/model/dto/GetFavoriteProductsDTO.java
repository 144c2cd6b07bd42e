/*
 * Holds favorite products as MarketProductBO, not the GetirMergeFavoriteProductBO type the reply
 * uses.
 */
package com.dorvano.getirmarket.domain.model.dto;

import com.dorvano.core.domain.model.business.MarketProductBO;

import java.util.ArrayList;

public class GetFavoriteProductsDTO {
    public ArrayList<MarketProductBO>   favoriteProducts;
}
