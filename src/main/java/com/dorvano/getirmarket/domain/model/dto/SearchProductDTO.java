/*
 * Holds the search result products; null until assigned, not empty.
 */
package com.dorvano.getirmarket.domain.model.dto;

import com.dorvano.core.domain.model.business.MarketProductBO;

import java.util.ArrayList;

public class SearchProductDTO {
    public ArrayList<MarketProductBO>   products;
}
