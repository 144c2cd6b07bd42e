/*
 * Plain holder for a single MarketCategoryBO, which is null until assigned.
 */
package com.dorvano.getirmarket.domain.model.dto;

import com.dorvano.core.domain.model.business.MarketCategoryBO;

public class GetCategoryProductsDTO {
    public MarketCategoryBO    category;
}
