/*
 * Pairs a product with its action button configuration as public fields, without any logic.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.MarketProductActionButtonConfigBO;
import com.dorvano.core.domain.model.business.MarketProductBO;

public class GetProductDetailDTO {
    public MarketProductBO product;
    public MarketProductActionButtonConfigBO actionButtonConfig;
}
