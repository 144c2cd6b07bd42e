/*
 * Wraps a single public list of products and has no logic.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.MarketProductBO;

import java.util.ArrayList;

public class GetProductsDTO {
    public ArrayList<MarketProductBO> products;
}
