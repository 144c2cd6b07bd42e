/*
 * Groups a category with its filters, a filter tooltip and a filter page config in public fields
 * with no behavior, which callers fill and read directly.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.FilterPageConfigBO;
import com.dorvano.core.domain.model.business.FilterTooltipBO;
import com.dorvano.core.domain.model.business.MarketCategoryBO;
import com.dorvano.core.domain.model.business.MarketFilterBO;

import java.util.List;

public class GetCategoryProductsDTO {
    public MarketCategoryBO category;
    public List<MarketFilterBO> filters;
    public FilterTooltipBO filterTooltip;
    public FilterPageConfigBO filterPageConfig;
}
