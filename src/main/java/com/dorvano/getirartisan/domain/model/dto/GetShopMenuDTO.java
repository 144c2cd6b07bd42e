/*
 * Holds one shop with its product lists, categories, label, bottom sheet and loyalty data in
 * public fields with no logic; each field starts null.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanLoyaltyItemShopBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanProductBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanProductCategoryBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanShopLabel;

import java.util.ArrayList;

public class GetShopMenuDTO {

    public ArtisanDashboardItemBO shop;

    /**
     * This list holds product objects rather than category objects, unlike
     * artisanProductCategories below.
     */
    public ArrayList<ArtisanProductBO> mainCategories;

    public ArrayList<ArtisanProductCategoryBO> artisanProductCategories;

    public ArtisanShopLabel shopLabel;

    public ArtisanBottomSheetBO artisanBottomSheetBO;

    public ArtisanLoyaltyItemShopBO loyaltyInfo;
}
