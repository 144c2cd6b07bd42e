/*
 * Public-field holder for market home screen data: banners, regular and custom categories, a
 * search hint, the current order and flags. Primitive fields default to false and 0 when they are
 * never set.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.core.domain.model.business.GetirMergeOrderBO;
import com.dorvano.core.domain.model.business.MarketCategoryBO;

import java.util.ArrayList;

public class MarketHomeItemsData {
    public ArrayList<BannerBO> banners;
    public ArrayList<MarketCategoryBO> categories;
    public ArrayList<MarketCategoryBO> customCategories;
    public String searchBarHint;
    public GetirMergeOrderBO currentOrder;
    public boolean showCheckoutWalk;
    public int promotionBadgeCount;
    public String autoSelectedAddressId;
}
