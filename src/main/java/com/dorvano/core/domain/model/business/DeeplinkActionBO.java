/*
 * Serializable navigation action made of an int type and owning service, an optional confirmation
 * popup with two buttons, and a Source describing where the action came from. Its Data block holds
 * the many target identifiers a destination might need, most of them as strings. The full
 * constructor creates a fresh Data holding only pageId. The empty constructor leaves data null, so
 * code reading data.pageId must check for null first.
 */
package com.dorvano.core.domain.model.business;

import java.io.Serializable;
import java.util.ArrayList;

public class DeeplinkActionBO implements Serializable {

    public int type;
    public int ownerService = 0;
    public Data data;
    public Source source;
    public int flowStartPageId;
    public String id;
    public String countryCode;
    public ConfirmationPopup confirmationPopup;
    public boolean isConfirmationPopupEnabled;
    public boolean isFromPromoSelection;
    public boolean isFromCheckout;
    public String giveawayEventId;

    public static class ConfirmationPopup implements Serializable {
        public String imageUrl;
        public String iconUrl;
        public String message;
        public ButtonBO negativeButton;
        public ButtonBO positiveButton;
    }

    public DeeplinkActionBO() {

    }

    /**
     * Example: new DeeplinkActionBO(3, 1, 7, src, 0) gives data.pageId 7, with every other Data
     * field at its default, including deliveryType 0.
     */
    public DeeplinkActionBO(int type, int ownerService, int pageId, Source source, int flowStartPageId) {
        this.type = type;
        this.ownerService = ownerService;
        this.source = source;
        this.flowStartPageId = flowStartPageId;
        this.data = new Data();
        this.data.pageId = pageId;
    }

    public static class Source implements Serializable {
        public String sourceId;
        public String sourceName;
        public String analyticsSourceName;

        public Source() {
        }

        /**
         * The no-argument constructor leaves all three names null; this one sets the id and name
         * but not analyticsSourceName.
         */
        public Source(String sourceId, String sourceName) {
            this.sourceId = sourceId;
            this.sourceName = sourceName;
        }
    }

    public static class Data implements Serializable {
        /**
         * Starts at -1, the value seen whenever Data is created without a page being set.
         */
        public int pageId = -1;
        public int deliveryType = 0;
        public String foodPromoId;
        public String categoryId;
        public String keyword;
        public String restaurantId;
        public String restaurantSlug;
        public ArrayList<String> restaurants;
        public ArrayList<String> cuisines;
        public String shop;
        public String shopListId;
        public String categorySlug;
        public String subCategorySlug;
        public String productSlug;
        public String productSearchRowIndex;
        public String shopSearchRowIndex;
        public String searchRowIndex;
        public String loyaltyId;
        public String restaurantListId;
        public String url;
        public String packageName;
        public String playStoreUrl;
        public String gsm;
        public String productId;
        public String chainId;
        public String filterShopType;
        public String filterShops;
        public String tabId;
        public String waterVendorId;
        public String waterBrandId;
        public String waterProductId;
        public String promoId;
        public String searchTransactionId;
        public String searchKeyword;
        public ArrayList<String> shops;
        public ArrayList<String> products;
    }
}
