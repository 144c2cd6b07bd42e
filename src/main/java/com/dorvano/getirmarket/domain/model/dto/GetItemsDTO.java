/*
 * Plain holder for the market item-list data. It matches GetItemsResponseModel.Data field by
 * field, except that the address wrapper is flattened to the autoSelectedAddressId string.
 */
package com.dorvano.getirmarket.domain.model.dto;

import com.dorvano.core.domain.model.business.ActiveOrderBO;
import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.core.domain.model.business.CurrencyBO;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.core.domain.model.business.MapOverlayBO;
import com.dorvano.core.domain.model.business.MarketCategoryBO;
import com.dorvano.core.domain.model.business.PolygonBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeStoreBO;

import java.util.ArrayList;

public class GetItemsDTO {
    public GetirMergeStoreBO                         store;
    /**
     * Named currentOrder, matching the JSON key rather than the response model's order field.
     */
    public GetirMergeOrderBO                         currentOrder;
    public ArrayList<MarketCategoryBO>               categories;
    public ArrayList<MarketCategoryBO>               customCategories;
    public CurrencyBO                                currency;
    public String                                    autoSelectedAddressId;
    public PolygonBO                                 polygon;
    public ArrayList<ActiveOrderBO>                  activeOrders;
    public MapOverlayBO                              mapOverlay;
    /**
     * Named deliveryDurationBO here and estimatedDeliveryDuration in the response.
     */
    public DeliveryDurationBO                        deliveryDurationBO;
    public ArrayList<BannerBO>                       banners;
    public ArrayList<String>                         favoriteProducts;
    /**
     * Because this is an int, it reads 0 both when unset and when the count is zero.
     */
    public int                                       promotionBadgeCount;
}
