/*
 * Holds a single MarketProductBO, which is null until assigned.
 */
package com.dorvano.getirmarket.domain.model.dto;

import com.dorvano.core.domain.model.business.MarketProductBO;

public class GetProductDetailDTO {
    public MarketProductBO        product;
}
