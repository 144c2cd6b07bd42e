/*
 * Gson model of the main market item-list reply. Its data object gathers the store, current order,
 * category lists, currency, address, delivery polygon, active orders, map overlay, delivery
 * duration, banners, favorite ids and a promotion badge count. An Address wrapper nests the
 * auto-selected address id.
 */
package com.dorvano.getirmarket.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.ActiveOrderBO;
import com.dorvano.core.domain.model.business.BannerBO;
import com.dorvano.core.domain.model.business.CurrencyBO;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.core.domain.model.business.MapOverlayBO;
import com.dorvano.core.domain.model.business.MarketCategoryBO;
import com.dorvano.core.domain.model.business.PolygonBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeStoreBO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetItemsResponseModel extends BaseResponseModel {
    @SerializedName("data")
    public Data               data;

    public class Data{
        /**
         * Several fields are renamed from their JSON keys: "mainWarehouse" becomes store,
         * "currentOrder" becomes order, "polygons" becomes polygon, "currentActiveOrders" becomes
         * activeOrders and "mapOverlayInfo" becomes mapOverlay.
         */
        @SerializedName("mainWarehouse")
        public GetirMergeStoreBO              store;

        @SerializedName("currentOrder")
        public GetirMergeOrderBO                  order;

        @SerializedName("categories")
        public ArrayList<MarketCategoryBO> categories;

        @SerializedName("customCategories")
        public ArrayList<MarketCategoryBO> customCategories;

        @SerializedName("currency")
        public CurrencyBO                  currency;

        @SerializedName("address")
        public Address                     address;

        @SerializedName("polygons")
        public PolygonBO                   polygon;

        @SerializedName("currentActiveOrders")
        public ArrayList<ActiveOrderBO>    activeOrders;

        @SerializedName("mapOverlayInfo")
        public MapOverlayBO                mapOverlay;

        @SerializedName("estimatedDeliveryDuration")
        public DeliveryDurationBO          estimatedDeliveryDuration;

        @SerializedName("banners")
        public ArrayList<BannerBO>         banners;

        /**
         * Only string values are held here, not product objects.
         */
        @SerializedName("favoriteProducts")
        public ArrayList<String>           favoriteProducts;

        /**
         * If the key is absent from the JSON, this stays 0.
         */
        @SerializedName("promotionBadgeCount")
        public int                         promotionBadgeCount;
    }

    /**
     * Wraps the JSON "address" object, of which only autoSelectedAddressId is read; any other keys
     * in it are ignored.
     */
    public class Address{
        @SerializedName("autoSelectedAddressId")
        public String autoSelectedAddressId;
    }
}
