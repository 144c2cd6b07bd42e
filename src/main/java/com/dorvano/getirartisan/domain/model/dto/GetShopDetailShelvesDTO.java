/*
 * Gathers what the shop detail shelves need: promotions, product categories as shelf UI models,
 * banners, a bottom sheet, the shop, its label and a category display type string. Every field is
 * public and null until assigned, so readers must handle absent values.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanShopLabel;
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel;

import java.util.ArrayList;

@SuppressWarnings("all")
public class GetShopDetailShelvesDTO {
    public ShopDetailPromotionsDTO promotions;
    public ArrayList<ShelfUIModel> artisanProductCategories;
    public ArrayList<BannerBO> banners;
    public ArtisanBottomSheetBO artisanBottomSheetBO;
    public ArtisanDashboardItemBO shop;
    public String categoryDisplayType;
    public ArtisanShopLabel shopLabel;
}
