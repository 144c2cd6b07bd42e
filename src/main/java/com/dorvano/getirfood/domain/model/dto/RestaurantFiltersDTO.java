/*
 * Pairs the filter sections with the reset button data.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.domain.model.business.FilterButtonBO;
import com.dorvano.getirfood.domain.model.business.FilterSectionsBO;

public class RestaurantFiltersDTO {
    public FilterSectionsBO sections;
    public FilterButtonBO resetButton;
}
