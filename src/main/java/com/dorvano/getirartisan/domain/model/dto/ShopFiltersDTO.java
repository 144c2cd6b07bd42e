/*
 * Pairs the filter sections with a reset button object; both are public fields that start null.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.getirartisan.domain.model.business.ArtisanFilterButtonBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanFilterSectionsBO;

public class ShopFiltersDTO {

    public ArtisanFilterSectionsBO sections;

    public ArtisanFilterButtonBO resetButton;

}
