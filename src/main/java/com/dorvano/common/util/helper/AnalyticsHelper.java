/*
 * Declares the analytics contract the app reports through. It holds enums of event names, labels
 * and parameter keys for GAEvents, Firebase, Facebook, AppsFlyer and Segment, plus small product
 * value classes and the send methods an implementation must provide. A caller picks an event
 * constant, fills a HashMap keyed by the same provider's Param enum, and passes both to that
 * provider's send method. Because each map is typed by its own provider's Param enum, the compiler
 * rejects keys from another provider. The contract also carries state through
 * setCurrency/getCurrency and setSegmentIdentity.
 */
package com.dorvano.common.util.helper;

import com.dorvano.common.util.TextUtils;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.domain.model.business.CampaignBO;
import com.dorvano.core.domain.model.business.ClientBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO;
import com.dorvano.getirfood.domain.model.business.FoodOrderBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.dorvano.getirwater.domain.model.basket.WaterBasketItemBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implementations receive typed constants rather than raw strings. Renaming or removing any
 * constant therefore breaks every caller at compile time instead of silently sending a different
 * name.
 */
public interface AnalyticsHelper {
    /**
     * Each constant carries the action string actually handed out through getActionName and
     * getBaseEvent. The constant's Java name and its string do not always match, so search for the
     * string when matching reported data.
     */
    enum GAEvents implements AnalyticsHelper.BaseEvent {
        locationPermissionDenied("LocationPermissionDenied"),
        languageTR("LanguageTR"),
        languageEN("LanguageEN"),
        languageFR("LanguageFR"),
        languageNL("LanguageNL"),
        languageDE("LanguageDE"),
        introLogin("IntroLogin"),
        introSignUp("IntroSignUp"),
        introContinue("IntroContinue"),
        facebookLoginTap("FacebookLoginTap"),
        forgetPasswordTap("ForgetPasswordTap"),
        loginSignUp("LoginSignUp"),
        campaignPermissionDenied("CampaignPermissionDenied"),
        facebookRegisterTap("FacebookRegisterTap"),
        gsmAdded("GsmAdded"),
        clientActivated("ClientActivated"),
        /**
         * The string starts with a lowercase letter, unlike most neighbours. String comparison is
         * case-sensitive, so "resendActivationCode" and "ResendActivationCode" are different
         * names.
         */
        resendActivationCode("resendActivationCode"),
        sendPassword("SendPassword"),
        setNewPassword("SetNewPassword"),
        languageChanged("LanguageChanged"),
        profileChangePassword("ProfileChangePassword"),
        profileLogout("ProfileLogout"),
        orders("Orders"),
        //Profile
        profileOrders("ProfileOrders"),
        profileAddresses("ProfileAddresses"),
        profilePayment("ProfilePayment"),
        profileBills("ProfileBills"),
        profilePreviousBills("ProfilePreviousBills"),
        profileFavorites("ProfileFavorites"),
        profileHelp("ProfileHelp"),
        addressSelected("AddressSelected"),
        addNewAddressButton("AddNewAddressButton"),
        addressDeleted("AddressDeleted"),
        cardDeleted("CardDeleted"),
        selectCreditCard("SelectCreditCard"),
        webViewShown("WebViewShown"),
        orderDetails("OrderDetails"),
        orderDeleted("OrderDeleted"),
        tryAddCard("TryAddCard"),
        masterPassInfoButtonAddCard("MasterPassInfoButtonAddCard"),
        cardAdded("CardAdded"),

        enteredPromoSection("EnteredPromoSection"),
        promoAllowNotifClicked("PromoAllowNotifClicked"),

        //Promos
        enterPromoDetail("EnterPromoDetail"),
        gotPromos("GotPromos"),
        promotionCodeAdded("PromotionCodeAdded"),

        //Announcements
        enterAnnouncements("EnterAnnouncements"),
        enterAnnouncementDetail("EnterAnnouncementDetail"),
        gotAnnouncements("GotAnnouncements"),

        promoDetailButtonTap("PromoDetailButtonTap"),
        announcementDetailButtonTap("AnnouncementDetailButtonTap"),

        //Loyalty
        enteredLoyaltySection("EnteredLoyaltySection"),
        /**
         * The Java name says "entered" but the sent string is "EnterLoyaltyDetail", matching
         * enterPromoDetail's style rather than enteredLoyaltySection's.
         */
        enteredLoyaltyDetail("EnterLoyaltyDetail"),
        loyaltyDetailButtonTap("LoyaltyDetailButtonTap"),

        getirSuccess("GetirSuccess"),

        //Ecommerce
        productListImpression("ProductListImpression"),
        productClick("ProductClick"),
        productAdd("ProductAdd"),
        productRemove("ProductRemove"),
        productDetailView("ProductDetailView"),
        confirmBasket("ConfirmBasket"),
        trackCampaignUrl("TrackCampaignUrl"),
        getItemsSuccess("GetItemsSuccess"),
        getItemsFail("GetItemsFail"),

        //Main
        categoryPressedFromMain("MainCategory"),
        mainAddressBar("MainAddressBar"),
        mainAddresses("MainAddresses"),
        customCategoryClicked("CustomCategoryClicked"),
        bannerTapped("BannerTapped"),
        bannerButtonTapped("BannerButtonTapped"),
        bannerSeen("BannerSeen"),
        bannerFocused("BannerFocused"),
        activeServiceSwitch("ActiveServiceSwitch"),

        /**
         * Both this and the next constant have strings unrelated in wording to their Java names.
         * The spelling inside the string is what getActionName returns, exactly as written.
         */
        pushNotifEnabled("PushNotificiationSettings"),
        pushNotifEnabledAction("SettingsEnabled"),
        /**
         * The string begins lowercase and carries a "promo" prefix absent from the constant name.
         */
        shareButtonClicked("promoShareButtonClicked"),
        previousSearchProductTapped("PreviousSearchProductTapped"),
        searchSuggestProduct("SearchSuggestProduct"),
        clearSearchHistoryTapped("ClearSearchHistoryTapped"),
        suggestedProduct("SuggestedProduct"),
        product("Product"),
        tapProductDetailFromCategory("TapProductDetailFromCategory"),

        //ProductDetails
        productImageTapFromProductDetails("ProductImageTapFromProductDetails"),
        productImageBrowse("ProductImageBrowse"),

        //Track order
        openOrderDetailFromTrack("OpenOrderDetailFromTrack"),
        openProfileOnTrack("OpenProfileOnTrack"),
        changeNoteOrderOnTrack("ChangeNoteOrderOnTrack"),
        callCourier("CallCourier"),
        skipRate("SkipRate"),
        rateOrder("RateOrder"),
        orderSuccessShareTwitter("OrderSuccessShareTwitter"),
        orderSuccessShareFacebook("OrderSuccessShareFacebook"),
        orderSuccessShareMore("OrderSuccessShareMore"),
        appStoreReviewAsked("AppStoreReviewAsked"),
        appStorePopupYes("AppStorePopupYes"),
        appStorePopupNo("AppStorePopupNo"),

        //Checkout
        addNewCreditCardClicked("AddNewCreditCardClicked"),
        addNewBkmClicked("AddNewBkmClicked"),
        masterPassInfoButtonCheckout("MasterPassInfoButtonCheckout"),
        getirClicked("GetirClicked"),
        getirFail("GetirFail"),
        addNoteOrder("AddNoteOrder"),
        selectDiscountCode("SelectDiscountCode"),
        checkoutAgreementClicked("CheckoutAgreementClicked"),
        tippingCheckoutAgreementClicked("TippingCheckoutAgreementClicked"),

        //User
        isFirstOrder("FirstOrder"),
        isFirstFoodOrder("FirstFoodOrder"),
        isFirstArtisanOrder("FirstArtisanOrder"),
        /**
         * Like its neighbours, the string here differs from the Java name. Only the string reaches
         * getBaseEvent.
         */
        isFirstMarketOrder("FirstGBuyukOrder"),
        isFirstWaterOrder("FirstGWaterOrder"),
        isFirstWaterMpOrder("FirstGWaterMpOrder"),
        //Profile details
        invoiceOptions("ProfileBills"),
        previousInvoiceOptions("ProfilePreviousBills"),

        //Basket interactions
        basketProductImageTap("BasketProductImageTap"),
        emptyCart("EmptyCart"),
        activeOrderDetails("ActiveOrderDetails"),

        // Food
        foodFilterClicked("FoodFilterClicked"),
        foodFilterApplied("FoodFilterApplied"),

        //Artisan
        artisanFilterClicked("ArtisanFilterClicked"),
        artisanFilterApplied("ArtisanFilterApplied"),

        switchListView("SwitchListView"),
        switchCatalogView("SwitchCatalogView"),

        // Live Support
        actionGetirYemek("GetirYemek"),
        actionGetirCarsi("GetirCarsi"),
        trackOrder("TrackOrder"),
        actionFoodOrderDetail("FoodOrderDetail"),
        actionArtisanOrderDetail("ArtisanOrderDetail"),
        liveSupportButtonClicked("LiveSupportButtonClicked"),
        liveSupportOrderDetailUrlNull("LiveSupportOrderDetailUrlNull"),
        liveSupportCategoryClicked("LiveSupportCategoryClicked"),
        //MetroCard
        istCardSelected("IstanbulkartSelected"),
        istCardCheckoutClicked("IstanbulkartCheckoutClicked"),
        istCardCardScanned("IstanbulkartScanned"),

        /**
         * The semicolon ends the constant list. New constants must go before it, each with its
         * string argument.
         */
        popup("Popup");

        /**
         * Assigned once in the constructor and never changed afterwards, though it is not declared
         * final.
         */
        private String actionName;

        GAEvents(String name) {
            this.actionName = name;
        }

        /**
         * Returns the same value as getBaseEvent. The two accessors are interchangeable for this
         * enum.
         */
        public String getActionName() {
            return actionName;
        }

        /**
         * Satisfies BaseEvent so a GAEvents constant can be handled wherever only a BaseEvent is
         * known, yielding the action string.
         */
        @Override
        public String getBaseEvent() {
            return actionName;
        }
    }

    /**
     * Mixes uppercase share-target constants with lowercase address-type constants. Each label is
     * lowercase regardless of the constant's case, e.g. INSTAGRAM gives "instagram".
     */
    enum AppLabels {
        INSTAGRAM("instagram"),
        WHATSAPP("whatsapp"),
        TWITTER("twitter"),
        FACEBOOK("facebook"),
        OTHERS("others"),
        home("home"),
        work("work"),
        other("other");

        private String label;

        AppLabels(String value) {
            label = value;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Labels that go alongside events, e.g. popup seen or tapped. home, work and other carry the
     * same strings as the matching AppLabels constants, and languageTR/languageEN repeat GAEvents
     * strings.
     */
    enum EventLabels {
        popupSeen("PopupSeen"),
        popupPositiveButtonClick("PopupPositiveButtonClick"),
        popupNegativeButtonClick("PopupNegativeButtonClick"),
        outOfService("OutOfService"),
        outOfServiceArea("OutOfServiceArea"),
        noInternetConnection("noInternetConnection"),
        languageTR("LanguageTR"),
        languageEN("LanguageEN"),
        getirGetirsin("GetirGetirsin"),
        restoranGetirsin("RestoranGetirsin"),
        /**
         * The label contains non-ASCII letters. The source must be compiled with a matching
         * encoding (such as UTF-8), or the label's characters change.
         */
        isletmeGetirsin("İşletmeGetirsin"),
        home("home"),
        work("work"),
        other("other");

        private String label;

        EventLabels(String value) {
            label = value;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Names the three promo-screen tabs. getValue returns the display-style string, e.g. LOYALTIES
     * gives "Loyalties".
     */
    enum PromoTabLabels {
        PROMOS("Promos"),
        ANNOUNCEMENT("Announcements"),
        LOYALTIES("Loyalties");

        private String value;

        PromoTabLabels(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Holds the currency codes this contract knows. Only TRY is declared, so any other code string
     * maps to null through getValue.
     */
    enum CurrencyCode {
        TRY("TRY");

        private String value;

        CurrencyCode(String value) {
            this.value = value;
        }

        /**
         * Performs a linear scan of values() comparing each stored code with equals. "TRY" returns
         * TRY, while "try" or "EUR" fall through to null. When TextUtils.isEmpty reports the input
         * empty, the scan is skipped and null is returned. Callers must handle a null result.
         */
        public static CurrencyCode getValue(String value) {
            if (!TextUtils.isEmpty(value)) {
                CurrencyCode[] currencyCodes = CurrencyCode.values();
                for (CurrencyCode code : currencyCodes) {
                    if (code.value.equals(value)) {
                        return code;
                    }
                }
            }

            // Reached both for empty input and for a non-empty code that matched no constant.
            return null;
        }

        /**
         * Returns the code string rather than the constant name, so string concatenation or
         * String.valueOf yields "TRY". Both happen to be equal for the single constant.
         */
        @Override
        public String toString() {
            return this.value;
        }
    }

    /**
     * Maps tip outcomes to integer codes, paid to 100 and unpaid to 200. No reverse lookup is
     * provided, so callers compare getStatus values directly.
     */
    enum TipStatus {
        TIP_PAID(100),
        TIP_UNPAID(200);

        private int status;

        TipStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return this.status;
        }
    }

    /**
     * Pairs each service with an integer code. Constructor values and the cases in getServiceType
     * are kept in two places and must agree.
     */
    enum EventServiceType {
        SERVICE_NONE(0),
        SERVICE_GETIR10(10),
        SERVICE_GETIR_FOOD(2),
        SERVICE_GETIR_ARTISAN(6),
        SERVICE_GETIR_BUYUK(3),
        SERVICE_GETIR_WATER(4),
        SERVICE_GETIR_WATER_MP(8);

        /**
         * Final and set once. The code is the value getConstant returns and the key getServiceType
         * decodes.
         */
        private final int constant;

        EventServiceType(int value) {
            this.constant = value;
        }

        /**
         * Decodes an integer code with a switch whose case labels repeat the constructor values.
         * For example, 6 gives SERVICE_GETIR_ARTISAN and 10 gives SERVICE_GETIR10. Any unlisted
         * value, such as 5, -1 or 0, returns SERVICE_NONE. A new constant added without a matching
         * case will always decode to SERVICE_NONE.
         */
        public static EventServiceType getServiceType(int value) {
            switch (value) {
                case 2:
                    return SERVICE_GETIR_FOOD;
                case 3:
                    return SERVICE_GETIR_BUYUK;
                case 4:
                    return SERVICE_GETIR_WATER;
                case 6:
                    return SERVICE_GETIR_ARTISAN;
                case 8:
                    return SERVICE_GETIR_WATER_MP;
                case 10:
                    return SERVICE_GETIR10;
                // Code 0 also lands here, so SERVICE_NONE round-trips even without its own case.
                default:
                    return SERVICE_NONE;
            }
        }

        /**
         * Inverse of getServiceType for every declared constant: getServiceType(x.getConstant())
         * == x.
         */
        public int getConstant() {
            return constant;
        }
    }

    //Items
    class Item {
        /**
         * Item is a plain holder with public mutable fields and no validation. Price is a double
         * and quantity an int; the constructor stores them as given.
         */
        public String id;
        public double price;
        public int quantity;

        public Item(String id, double price, int quantity) {
            this.id = id;
            this.price = price;
            this.quantity = quantity;
        }
    }

    /**
     * Adds category and name to the fields of Item. Which constructor is used decides whether
     * those two are filled.
     */
    class ProductItem {
        public String id;
        public double price;
        public int quantity;
        public String category;
        public String name;

        public ProductItem(String id, double price, int quantity, String category, String name) {
            this.id = id;
            this.price = price;
            this.quantity = quantity;
            this.category = category;
            this.name = name;
        }

        /**
         * Leaves category and name null. Consumers of a ProductItem built this way must tolerate
         * null in both fields.
         */
        public ProductItem(String id, double price, int quantity) {
            this.id = id;
            this.price = price;
            this.quantity = quantity;
        }
    }

    /**
     * Wraps a single category id string in an object. The id is public and settable after
     * construction.
     */
    class CategoryIds {
        public String id;

        public CategoryIds(String id) {
            this.id = id;
        }
    }

    /**
     * Carries a product into checkout reporting, with optional category ids.
     */
    class ProductItemCheckout {
        public String id;
        public double price;
        public int quantity;
        public String name;
        public ArrayList<String> categoryIds;

        /**
         * Leaves categoryIds null, not an empty list. Code iterating it must check for null first.
         */
        public ProductItemCheckout(String id, double price, int quantity, String name) {
            this.id = id;
            this.price = price;
            this.quantity = quantity;
            this.name = name;
        }

        /**
         * Java assigns the list reference itself, so later changes to the caller's ArrayList show
         * through this object's categoryIds.
         */
        public ProductItemCheckout(String id, double price, int quantity, String name, ArrayList<String> categoryIds) {
            this.id = id;
            this.price = price;
            this.quantity = quantity;
            this.name = name;
            this.categoryIds = categoryIds;
        }
    }

    /**
     * selectedAmountId is stored next to price and quantity. The constructor requires all five
     * values and assigns them unchanged.
     */
    class ArtisanProductItem {
        public String id;
        public double price;
        public int quantity;
        public String name;
        public String selectedAmountId;

        public ArtisanProductItem(String id, double price, int quantity, String name, String selectedAmountId) {
            this.id = id;
            this.price = price;
            this.quantity = quantity;
            this.name = name;
            this.selectedAmountId = selectedAmountId;
        }
    }

    /**
     * Single-method contract that GAEvents implements by returning its action string.
     */
    interface BaseEvent {
        String getBaseEvent();
    }

    /**
     * Groups the Firebase event and parameter keys. sendFirebaseEvent takes a Firebase.Event plus
     * a HashMap keyed by Firebase.Param.
     */
    class Firebase {
        //Events
        public enum Event {
            /**
             * Add-to-cart and purchase appear in several per-service variants, e.g.
             * MARKET_ADD_TO_CART and FOOD_ADD_TO_CART. getFirebaseAddToCartEvent returns one of
             * these enum values for an int type.
             */
            ADD_PAYMENT_INFO, MARKET_ADD_TO_CART, WATER_ADD_TO_CART, ADD_TO_CART, PURCHASE,
            WATER_PURCHASE, FOOD_PURCHASE, ARTISAN_PURCHASE, MARKET_PURCHASE, UNLOCK_ACHIEVEMENT,
            SIGN_UP, FOOD_REORDER_PURCHASE_SUCCESS, FIRST_FOOD_ORDER, ARTISAN_REORDER_PURCHASE_SUCCESS,
            FIRST_ARTISAN_ORDER, FIRST_ORDER, FIRST_BUYUK_ORDER, FIRST_WATER_ORDER, IST_CARD_SELECTED,
            IST_CARD_CHECKOUT_CLICKED, IST_CARD_SCANNED, PRE_ORDER_SELECTED, PRE_ORDER_PICKER_DATE_SELECTED,
            PRE_ORDER_PICKER_SHOWN, TIP_CHECKOUT_CLICKED, TIP_CHECKOUT_SUCCESS, TIP_CHECKOUT_FAIL, REORDER_CLICKED, REORDER_BASKET_CREATED, REORDER_FAILED, TIP_CUSTOM_VALUE_SELECTED,
            TIP_DEFAULT_VALUE_SELECTED, FOOD_ADD_TO_CART, FOOD_SEARCHED, FOOD_LOYALTY_DETAIL_OPENED, FOOD_LOYALTY_LIST_OPENED, FOOD_LOYALTY_TAB_SELECTED,
            ARTISAN_ADD_TO_CART, ARTISAN_SEARCHED, ARTISAN_LOYALTY_DETAIL_OPENED, ARTISAN_LOYALTY_LIST_OPENED, ARTISAN_LOYALTY_TAB_SELECTED, POPUP_SEEN,
            POPUP_POSITIVE_BUTTON_CLICK, POPUP_NEGATIVE_BUTTON_CLICK, GEOCODER_AVAILABLE, GEOCODER_UNAVAILABLE, ADD_ADDRESS_START, AUTOCOMPLETE_REQUEST, REVERSE_GEOCODE, ADD_ADDRESS_COMPLETE,
            FIRST_WATER_MP_ORDER,
            TAXI_REQUESTED,
            TAXI_MATCHED,
            TAXI_TRIP_STARTED
        }

        //Parameters
        public enum Param {
            /**
             * Keys for the params map of sendFirebaseEvent. The values are typed Object, so the
             * value type for each key is not enforced by the compiler.
             */
            SUCCESS, CONTENT_TYPE, ITEM_ID, QUANTITY, PRICE, CURRENCY, VALUE, TRANSACTION_ID, PRE_ORDER_CHECKOUT_DATE, PRE_ORDER_CHECKOUT_OPTION,
            CLIENT_ID, ORDER_ID, PRE_ORDER_OPTION_KEY, PRE_ORDER_OPTION_DATE, TIP_AMOUNT, TIP_SERVICE_TYPE, REORDER_FROM, REORDER_FAILURE_REASON,
            FOOD_ADDED_TO_CART_FROM, FOOD_ADDED_TO_CART_PRODUCT_ADD_TYPE, FOOD_SEARCHED_TEXT, FOOD_SEARCHED_FROM, FOOD_LOYALTY_OPENED_FROM, FOOD_LOYALTY_LIST_OPENED_FROM,
            ARTISAN_ADDED_TO_CART_FROM, ARTISAN_ADDED_TO_CART_PRODUCT_ADD_TYPE, ARTISAN_SEARCHED_TEXT, ARTISAN_SEARCHED_FROM, ARTISAN_LOYALTY_OPENED_FROM,
            ARTISAN_LOYALTY_LIST_OPENED_FROM, PRE_ORDER_DEFAULT_DATE, ITEM_CATEGORY, SERVICE_TYPE, POPUP_ID, POPUP_TOTAL_SEEN_TIME, METHOD, AUTOCOMPLETE_TEXT,
            DISTANCE
        }
    }

    /**
     * Groups Facebook event and parameter keys used by the sendFBEvent overloads and
     * sendFBViewContentEvent.
     */
    class Facebook {
        //Events
        public enum Event {
            ACTIVATED_APP, UNLOCKED_ACHIEVEMENT, CONTACT, SUBMIT_APPLICATION, ADDED_PAYMENT_INFO, ADDED_TO_CART, VIEWED_CONTENT,
            ACHIEVED_LEVEL, ADDED_TO_WISHLIST, COMPLETED_TUTORIAL, SPENT_CREDITS, SUBSCRIBE, START_TRIAL, DONATE, COMPLETED_REGISTRATION,
            IS_FIRST_FOOD_ORDER, IS_FIRST_ARTISAN_ORDER, IS_FIRST_ORDER, IS_FIRST_MARKET_ORDER, IS_FIRST_WATER_ORDER,
            TAXI_REQUESTED,
            TAXI_MATCHED,
            TAXI_TRIP_STARTED
        }

        //Parameters
        public enum Param {
            /**
             * Only five keys exist, so any HashMap<Facebook.Param, Object> can hold at most five
             * entries.
             */
            SUCCESS, CURRENCY, CONTENT_TYPE, CONTENT_ID, CONTENT
        }
    }


    /**
     * Groups AppsFlyer event and parameter keys. getAppsFlyerAddToCartEvent returns a value from
     * this Event enum.
     */
    class Appsflyer {
        //Events
        public enum Event {
            /**
             * Like Firebase.Event, this splits add-to-cart, purchase and checkout by service, and
             * also lists per-service click events.
             */
            ADD_PAYMENT_INFO, LOGIN, CONTENT_VIEW, MARKET_ADD_TO_CART, WATER_ADD_TO_CART, ADD_TO_CART, CRITEO_TRANSACTION, WATER_PURCHASE, FOOD_PURCHASE,
            ARTISAN_PURCHASE, MARKET_PURCHASE, INITIATED_CHECKOUT, FOOD_INITIATED_CHECKOUT, ARTISAN_INITIATED_CHECKOUT,
            PURCHASE, COMPLETE_REGISTRATION, IS_FIRST_FOOD_ORDER, IS_FIRST_ARTISAN_ORDER, IS_FIRST_ORDER, IS_FIRST_MARKET_ORDER, IS_FIRST_WATER_ORDER,
            ADD_BKM, ADD_ADDRESS, OUT_OF_CITY,
            ALL_BASKET_ITEMS, ALL_GB_BASKET_ITEMS, GB_CONTENT_VIEW, FOOD_CONTENT_VIEW, ARTISAN_CONTENT_VIEW, FOOD_ADD_TO_CART, ARTISAN_ADD_TO_CART,
            FOOD_ADD_TO_WISHLIST, ARTISAN_ADD_TO_WISHLIST, CONTENT_LIST, ADD_TO_WISH_LIST, IS_FIRST_WATER_MP_ORDER,
            //Service click and taxi events
            SERVICE_CLICKED_G10,
            SERVICE_CLICKED_YEMEK,
            SERVICE_CLICKED_BUYUK,
            SERVICE_CLICKED_SU,
            SERVICE_CLICKED_LOCALS,
            SERVICE_CLICKED_TAKSI,
            SERVICE_CLICKED_JOBS,
            TAXI_REQUESTED,
            TAXI_MATCHED,
            TAXI_TRIP_STARTED
        }

        //Parameters
        public enum Param {
            /**
             * Keys for sendAppsFlyerEvent's map, with Object values as in the other providers.
             */
            SUCCESS, CONTENT_TYPE, PRICE, CONTENT_ID, CURRENCY, QUANTITY, RECEIPT_ID, PRODUCT, REVENUE, CITY, CONTENT_LIST, ORDER_ID
        }
    }

    /**
     * Groups Segment's event, parameter and screen keys. Screen is also used by
     * trackLeanplumScreenEvent, so one screen constant serves both reporting calls.
     */
    class Segment {
        public enum Event {
            /**
             * Track events passed to the sendSegmentTrackEvent overloads. Constants are matched by
             * identity, so two similarly spelled constants are different events.
             */
            PRODUCT_ADDED_TO_FAVORITES, PRODUCT_REMOVED_FROM_FAVORITES, RESTAURANT_ADDED_TO_FAVORITES, RESTAURANT_REMOVED_FROM_FAVORITES, DEEP_LINK_OPENED, PRODUCT_REMOVED,
            PRODUCT_CLICKED, PRODUCT_ADDED, CHECKOUT_STARTED, ORDER_COMPLETED, CONTINUE_WITHOUT_LOGIN, SIGN_UP_SUCCESSFUL, ACTIVATION_SUCCESSFUL,
            LOCATION_PERMISSION_DENIED, LOCATION_PERMISSION_GRANTED, ADDRESS_ADDED, PAYMENT_METHOD_ADDED, ADD_CARD_TAPPED, PAYMENT_METHOD_DELETED, FACEBOOK_SIGN_IN_CLICKED, FACEBOOK_CONNECT_CLICKED,
            FACEBOOK_DISCONNECT_CLICKED, GOOGLE_SIGN_IN_CLICKED, GOOGLE_CONNECT_CLICKED, GOOGLE_DISCONNECT_CLICKED, FACEBOOK_SIGN_IN_SUCCESSFUL, FACEBOOK_CONNECT_SUCCESSFUL,
            FACEBOOK_DISCONNECT_SUCCESSFUL, GOOGLE_SIGN_IN_SUCCESSFUL, GOOGLE_CONNECT_SUCCESSFUL, GOOGLE_DISCONNECT_SUCCESSFUL, FACEBOOK_SIGN_IN_FAILED, FACEBOOK_CONNECT_FAILED,
            FACEBOOK_DISCONNECT_FAILED, GOOGLE_SIGN_IN_FAILED, GOOGLE_CONNECT_FAILED, GOOGLE_DISCONNECT_FAILED, LOGIN_SUCCESSFUL, MARKETING_COMMUNICATIONS_CHECKED,
            OTP_RESEND, ADD_NEW_ADDRESS, ADDRESS_DELETED, USE_CURRENT_LOCATION, STREET_NUMBER_VALIDATION_TRIGGERED, ADDRESS_PICKED_FROM_SEARCH_RESULTS,
            ADDRESS_FORM_RETRIEVED, ADD_NEW_CARD_TAPPED, CARD_CHANGED, SELECT_PROMOTION_TAPPED, PROMO_PICKED, ADD_PROMO_CODE_TAPPED, PROMO_CODE_APPLIED,
            SEND_RATING_TAPPED, TIP_SENT, SERVICE_AVAILABILITY, CATEGORY_TAPPED, CART_EMPTIED, EMPTY_CART_TAPPED, ORDER_TRACKED, ORDER_DETAIL_VIEWED, SEARCH_POPULAR_TAPPED,
            PROMOS_TAB_TAPPED, LOGGED_OUT, BANNER_CLICKED, CUISINE_TAPPED, RESTAURANT_TAPPED, SUBCATEGORY_TAPPED, POPUP_SEEN, POPUP_NEGATIVE_TAPPED, POPUP_POSITIVE_TAPPED,
            SET_DELIVERY_ADDRESS_TAPPED, LANDING_SEARCH_BAR_CLICKED, ADDITIONAL_INFO_TAPPED, PRODUCT_SUGGESTION_PRODUCT_ADDED, REORDER_CLICKED, REORDER_FAILED,
            REORDER_BASKET_CREATED, LIVE_SUPPORT_TAPPED, FOOD_BASKET_REPLACEMENT_POPUP_SHOWN, FOOD_BASKET_REPLACEMENT_APPROVED, BASKET_REPLACEMENT_POPUP_SHOWN,
            BASKET_REPLACEMENT_APPROVED, CUISINE_TAPPED_ON_SEARCH, RECENT_SEARCH_TAPPED, SEARCH_RESULT_TAPPED, FILTER_CLICKED, FILTER_APPLIED, SORTING_CLICKED,
            SORTING_APPLIED, CATALOG_VIEW_CLICKED, LIST_VIEW_CLICKED, FILTER_EXPANDED, FILTER_COLLAPSED, CLEAN_FILTER_CLICKED, CHIPS_REMOVED,
            VIEW_ALL_CLICKED, SWITCH_LIST_VIEW, SWITCH_CATALOG_VIEW, SEARCH_RESTAURANT_PRODUCTS_CLICKED, MARKET_RECOMMENDED_LIST_VIEWED, ADDRESS_BOTTOM_SHEET_UPDATED,
            COMPLETE_ADDRESS_BOTTOM_SHEET_SEEN, NPS_RATE_CLICKED, NPS_RATE_SENT, NPS_SHARE_TEMPLATE_SHOWN, NPS_DISMISSED, ORDER_CANCELLED,
            RESTAURANT_COMMENT_CLICKED, RESTAURANT_ABOUT_CLICKED, GETIR_WALLET_ICON_CLICKED, GETIR_WALLET_OPEN_ACCOUNT_CLICKED, GETIR_WALLET_PAYMENT_METHOD_CLICKED,
            GETIR_WALLET_PROFILE_CLICKED, GETIR_WALLET_ACTIVATION_CLICKED, GETIR_WALLET_ACTIVATION_FAILED, GETIR_WALLET_OTP_RESEND_CLICKED, GETIR_WALLET_ACTIVATION_SUCCESSFUL,
            GETIR_WALLET_TOPUP_CLICKED, GETIR_WALLET_TOPUP_COMPLETED, GETIR_WALLET_TOPUP_FAILED, GETIR_WALLET_SHOW_ALL_TRANSACTIONS_CLICKED, GETIR_WALLET_TRANSACTION_CLICKED,
            GETIR_WALLET_FILTER_CLEANED, GETIR_WALLET_DATEPICKER_CANCEL_CLICKED, GETIR_WALLET_DATEPICKER_CONFIRM_CLICKED, GETIR_WALLET_FILTER_CLICKED, GETIR_WALLET_GMONEY_INFO_CLICKED,
            GETIR_WALLET_BALANCE_WITHDRAW_CLICKED, GETIR_WALLET_BALANCE_WITHDRAW_COMPLETED, GETIR_WALLET_BALANCE_WITHDRAW_FAILED, GETIR_WALLET_DEACTIVATE_CLICKED,
            GETIR_WALLET_DEACTIVATE_COMPLETED, GETIR_WALLET_DEACTIVATE_FAILED, GETIR_WALLET_AMOUNT_SELECTION_CLICKED, GETIR_WALLET_BALANCE_ARROW_CLICKED,
            GETIR_WALLET_CHANGE_DEFAULT_CARD_CLICKED, GETIR_WALLET_CHECKOUT_CHANGE_PAYMENT_METHOD_CLICKED, GETIR_WALLET_ADD_NEW_CARD_CLICKED, GETIR_WALLET_BANNER_CLICKED,
            APPLICATION_OPEN, ADDRESS_TOOLTIP_SHOWN, PRODUCT_ADDED_BASKET_RECOMMENDATION, PRODUCT_DETAIL_RECOMMENDATION_ADDED,

            //Taxi and landing page events
            SEND_BITAKSI,
            GETIRBITAKSI_USER_BLOCKED_POPUP,
            GETIRBITAKSI_LOCATION_PERMISSION_POPUP,
            GETIRBITAKSI_MATCHED_CALL,
            GETIRBITAKSI_WAITING_PAYMENT,
            GETIRBITAKSI_LOGIN_POPUP,
            GETIRBITAKSI_CANCEL_OBJECTION_COMPLETED,
            LP_SHOW_ALL_CAMPAIGNS_CLICKED,
            LP_SEARCH_RESULT_LISTED,
            LP_SERVICE_CLICKED,
            LP_SEARCH_HISTORY_CLICKED,
            LP_SEARCH_SERVICE_CLICKED,
            LP_BUTTON_CLICKED,
            CHECKOUT_ERROR,
            GETIRBITAKSI_DEBT_PAID,
            GETIRBITAKSI_SOCKET_CONNECTION,
            GETIRBITAKSI_REGISTERED_ADDRESS,
            RESTAURANT_DETAIL,
            FLOATING_WIDGED_TAPPED,
            PAYPAL_CAUSE_RESTART,
            PAYPAL_FLOW_STARTED,
            FULL_NAME_INVALID,
            EMAIL_INVALID,
            PHONE_NUMBER_INVALID,
            USE_LOCATION_SERVICES_CLICKED,
            PROMO_APPLIED,
            GIFT_ICON_TAPPED,
            NAVIGATION_BUTTON_CLICKED,
            NAVIGATION_BUTTON_SEEN,
            QUEUE_QUESTION_POPUP_RESPONSE,
            CATEGORY_POPUP_SHOWN,
            RECENT_SEARCH_VIEWED,
            PROMO_ELIGIBILITY_RESULT,
            /**
             * Distinct from FLOATING_WIDGED_TAPPED declared above. The two constants are never
             * equal, so a handler for one does not fire for the other.
             */
            FLOATING_WIDGET_TAPPED,
            ARTISAN_RECOMMENDED_LIST_VIEWED,
            SEARCH_RESULT_LISTED
        }

        public enum Param {
            /**
             * Keys for the Segment item maps in sendSegmentTrackEvent and sendSegmentScreenEvent.
             * The map values are Object, so the compiler checks neither value types nor which keys
             * a given event needs.
             */
            ORDER_ID, RESTAURANT_ID, FAVORITE, WAREHOUSE_ID, SERVICE_TYPE, CURRENCY, PRODUCT, PRODUCTS, CART_AMOUNT, TOTAL, PRODUCT_ID, PRODUCT_NAME, PRODUCT_PRICE,
            PRODUCT_QUANTITY, PRODUCT_CATEGORY, PRODUCT_CATEGORY_IDS, PRODUCT_SOURCE_CATEGORY_ID, PRODUCT_SOURCE_CATEGORY_NAME, DEEP_LINK_URL, FINAL_SOURCE,
            PRESEARCH_SOURCE, SOURCE, RECOMMENDATION_SOURCE, PROMO_ID, PROMO_CODE_APPLIED_STATUS, PROMO_CODE, PROMO_TYPE, PROMO_DISCOUNT_AMOUNT, PROMO_MAX_ITEM,
            PROMO_ITEMS, TIP_AMOUNT, TIP_STATUS, TIP_ERROR_CODE, CREDIT_CARD_ADDING_TYPE, POSITION, BANNER_ID, CUISINE_ID, REORDER_FAILURE_REASON, SERVICE_AVAILABILITY,
            SERVICE_AVAILABILITY_FLAG, SEARCHED_KEYWORD, SEARCH_KEYWORD, TAPPED_TAB, SUBCATEGORY_NAME,
            PRODUCT_SUBCATEGORY_ID, SUBCATEGORY_ID, SOURCE_SUBCATEGORY_ID, SOURCE_SUBCATEGORY_NAME, SOURCE_CATEGORY_ID, POPUP_ID, CATEGORY_ID, CATEGORY_NAME,
            PRODUCT_CATEGORY_ID, TYPE, DELIVERY_TYPE, SMART_FILTER, MINIMUM_BASKET_AMOUNT, PAYMENT_METHOD, SORT_TYPE, CUISINE, BASKET_LIST,
            BASKET_LIST_IDS, RECOMMENDED_LIST, RECOMMENDED_LIST_IDS, RESTAURANT_COUNT, DEVICE_TYPE, TIP_COMPONENT_AVAILABILITY, RATING,
            MESSAGE_ID, COMMENT, SHARE_TEXT, SHARE_URL, CANCELLATION_REASON, TRANSACTION_ID, ERROR, COMMENT_ADDED, RATING_TYPE, GETIR_WALLET_AMOUNT,
            GETIR_WALLET_ERROR_CODE, GETIR_WALLET_AMOUNT_INDEX, GETIR_WALLET_BANNER_INDEX, GETIR_WALLET_FILTER_SHOWN, GETIR_WALLET_CATEGORY_NAME,
            GETIR_WALLET_DATE_PICKED, GETIR_WALLET_SELECTED_TRANSACTION_TYPE, CLIENT_ID, DEVICE_ID, LATITUDE, LONGITUDE, AVAILABLE_SERVICES, OPENING_SERVICE, FROM_BACKGROUND,
            APP_VERSION, FIRST_SELECTED_ADDRESS, ON_SCREEN, ADDED_FROM, DEBT_SOURCE, DEBT_TYPE, STATUS, ERROR_CODE, ERROR_NAME, AMOUNT, USER_DEBTED, USER_TYPE, RESPONSE, OBJECTION,
            SHOWN_SERVICES, CLICKED_SERVICE_TYPE, DEBT_AMOUNT, TIP_SHOWN, PRESELECTED_AMOUNT, PRESELECTED_BUTTON, TIP_BUTTONS, TAPPED_TIP_BUTTONS, TIPPED_AMOUNT, CONNECTION_TIME,
            DISTANCE, TAPPED_NAME, SELECTED_TAGS_ID, SELECTED_TAGS_TITLE, TIP_SHOWN_WITH_TAGS, PAYPAL_HAS_DEEPLINK, BRAND_NAME, VENDOR_ID,
            BRAND_POSITON, PRODUCT_POSITION, FAILED_STATUS, FAILED_REASON, ORDER_SCHEDULED, ERROR_CODE_WATER_MP, PROMOTION_APPLIED_STATUS, BUTTON_TYPE,
            VIEW_TYPE, RESTAURANT_LIST_IDS, LISTED_RESTAURANT_NUMBER, PAYMENT_METHOD_TYPE, QUEUE_RESPONSE, MARKET_ERROR_NAME, LIVE_CHAT_SELECTED_REASON, ORDER_STATUS,
            ORDER_ETA, LIVE_SUPPORT_CHAT_SOURCE, MINUTES_PASSED_SINCE_PURCHASE, ELIGIBLE_PROMOTION_NUMBER, ELIGIBLE_PROMOTION_LIST, ID, FREE_DELIVERY_BACKEND_STATUS,
            BASKET_SIZE, DELIVERY_FEE, AMOUNT_LEFT_TO_FREE_DELIVERY
        }

        /**
         * Screen names for sendSegmentScreenEvent and trackLeanplumScreenEvent. A screen must be
         * declared here before either method can report it.
         */
        public enum Screen {
            SPLASH, LANDING, ONBOARDING, LOGIN, REGISTER, FORGOT_PASSWORD, ACTIVATION, MAIN, BASKET, CHECKOUT, RESTAURANT_DETAIL,
            PRODUCT_DETAILS, PROMO_MAIN, PROMO_DETAIL, PRODUCT_LIST, PROFILE, SEARCH, ADDRESS_LIST, FOOD_PAYMENT_METHOD,
            PAYMENT_METHOD_FORM, PAYMENT_METHOD_OTP, FAVORITE_PRODUCTS, FAVORITE_STORES, PREVIOUS_ORDERS, PREVIOUS_INVOICES,
            PAYMENT_METHODS, INVOICE_INFORMATION, PASSWORD_CHANGE, COMMUNICATION_PERMISSIONS, TRACK_ORDER, RATING, TIP_CHECKOUT, ORDER_DETAIL,
            ARTISAN_ORDER_DETAIL, FOOD_PREVIOUS_ORDERS, RESTAURANT_RATING, COURIER_RATING, FILTERED_RESTAURANTS, FILTERED_SHOPS,
            LOCATION_PERMISSION, PURCHASE_SUCCESS_POPUP_CONFIRM, GETIR_WALLET_ACTIVATION, GETIR_WALLET_OTP, GETIR_WALLET_LANDING, GETIR_WALLET_FAQ,
            GETIR_WALLET_PRIVACY_STATEMENT, GETIR_WALLET_TOPUP, GETIR_WALLET_DEACTIVATE, GETIR_WALLET_WITHDRAW_TO_CARD, GETIR_WALLET_WITHDRAWABLE_CARDS, GETIR_WALLET_TRANSACTION_LIST,
            GETIR_WALLET_TRANSACTION_FILTER, GETIR_WALLET_DATE_PICKER, GETIR_WALLET_MENU, GETIR_WALLET_AGREEMENT, GETIR_WALLET_PAYMENT_METHODS,
            //Taxi and landing page screens
            TAXI_CHECKOUT,
            GETIRBITAKSI_OTP,
            HOME,
            GETIRBITAKSI_PREFERENCES,
            GETIRBITAKSI_ONBOARDING,
            GETIRBITAKSI_ADDRESS,
            LANDING_PAGE,
            BRAND_DETAIL,
            WATER_PROMO_MAIN,
            LOCATION_PERMISSION_DISCLAIMER,
            RECOMMENDED_RESTAURANT_LIST,
            LOYALTY,
            ANNOUNCEMENT_MAIN,
            STORE_RATING_SCREEN
        }
    }

    /**
     * First of four sendGAEvent overloads. All four take a GAEvents constant, differing in the
     * label, value and duration strings or numbers added.
     */
    void sendGAEvent(AnalyticsHelper.GAEvents action, String value);

    /**
     * The only GAEvents overload carrying a long duration alongside label and value.
     */
    void sendGAEvent(AnalyticsHelper.GAEvents action, String eventLabel, String eventValue, long duration);

    void sendGAEvent(AnalyticsHelper.GAEvents action);

    void sendGAEvent(AnalyticsHelper.GAEvents action, String eventLabel, String eventValue);

    /**
     * First of six sendFBEvent overloads. They vary in whether they take a params map, a double
     * valueToSum and an EventServiceType.
     */
    void sendFBEvent(Facebook.Event contentType);

    void sendFBEvent(Facebook.Event contentType, HashMap<Facebook.Param, Object> params);

    void sendFBEvent(Facebook.Event eventType, double valueToSum, HashMap<Facebook.Param, Object> params);

    /**
     * Takes the service as an EventServiceType enum rather than its integer code. A caller holding
     * only an int can convert it with EventServiceType.getServiceType.
     */
    void sendFBEvent(AnalyticsHelper.Facebook.Event contentType, AnalyticsHelper.EventServiceType serviceType);

    /**
     * The widest sendFBEvent overload: value to sum, params map and service type together.
     */
    void sendFBEvent(AnalyticsHelper.Facebook.Event eventType, double valueToSum, HashMap<AnalyticsHelper.Facebook.Param, Object> params, AnalyticsHelper.EventServiceType serviceType);

    void sendFBEvent(AnalyticsHelper.Facebook.Event contentType, HashMap<AnalyticsHelper.Facebook.Param, Object> params, AnalyticsHelper.EventServiceType serviceType);

    // Firebase analytics event reporting

    void sendFirebaseEvent(Firebase.Event eventType, HashMap<Firebase.Param, Object> params);

    /**
     * Takes only a Facebook.Event, with no params map or value.
     */
    void sendFBViewContentEvent(Facebook.Event event);

    /**
     * Takes a free-form String screen name, unlike sendSegmentScreenEvent, which takes a
     * Segment.Screen constant.
     */
    void sendScreenView(String screenName);

    // Appsflyer analytics event reporting

    void sendAppsFlyerEvent(Appsflyer.Event eventType, HashMap<Appsflyer.Param, Object> params);

    /**
     * The water, city-named and market purchase methods all take a GetirMergeOrderBO. The method
     * chosen, not the argument type, distinguishes them.
     */
    void sendWaterPurchaseEvent(GetirMergeOrderBO pItem);

    void sendIzmirPurchaseEvent(GetirMergeOrderBO pItem);

    void sendFoodPurchaseEvent(FoodOrderBO pItem);

    /**
     * Unlike the other purchase methods, this also receives an order count and a CampaignBO.
     */
    void sendArtisanPurchaseEvent(ArtisanOrderBO pItem, int orderCount, CampaignBO campaign);

    void sendMarketPurchaseEvent(GetirMergeOrderBO pItem);

    /**
     * Takes a product list and a boxed Double revenue, which, unlike a double, can be null,
     * instead of a single order object.
     */
    void sendWaterMpPurchaseEvent(List<WaterBasketItemBO> products, Double revenue);

    // Segment analytics event reporting

    void setCurrency(String code);

    /**
     * Pairs with setCurrency above and reads back a plain String, not a CurrencyCode.
     * CurrencyCode.getValue converts such a string, giving null for anything other than "TRY".
     */
    String getCurrency();

    /**
     * First of four sendSegmentTrackEvent overloads. This one adds an int order id to the event.
     */
    void sendSegmentTrackEvent(Segment.Event event, int orderId);

    /**
     * Adds the screen the event came from and an order count.
     */
    void sendSegmentTrackEvent(Segment.Event event, AnalyticsHelper.Segment.Screen sourceAppScreen, int orderCount);

    void sendSegmentTrackEvent(Segment.Event event);

    /**
     * The general form: any Segment.Param keys with Object values in the item map.
     */
    void sendSegmentTrackEvent(Segment.Event event, HashMap<AnalyticsHelper.Segment.Param, Object> item);

    /**
     * First of four sendSegmentScreenEvent overloads. They take a Segment.Screen together with an
     * item map, nothing, a String value or an int count.
     */
    void sendSegmentScreenEvent(Segment.Screen screen, HashMap<AnalyticsHelper.Segment.Param, Object> item);

    void sendSegmentScreenEvent(Segment.Screen name);

    /**
     * The int parameter is plain, not an EventServiceType. Callers holding the enum pass
     * getConstant().
     */
    AnalyticsHelper.Firebase.Event getFirebaseAddToCartEvent(int type);

    /**
     * Same input shape as getFirebaseAddToCartEvent, returning an Appsflyer.Event instead.
     */
    AnalyticsHelper.Appsflyer.Event getAppsFlyerAddToCartEvent(int type);

    void sendSegmentScreenEvent(AnalyticsHelper.Segment.Screen screen, String value);

    /**
     * Takes the same plain int type as the add-to-cart lookups.
     */
    void sendInitiatedCheckout(int type);

    /**
     * Carries no arguments or result; callers invoke it for its side effect alone.
     */
    void flushSegment();

    // Leanplum analytics event reporting
    void trackLeanplumScreenEvent(Segment.Screen screen);

    /**
     * Takes no arguments, so all activation details must come from state the implementation
     * already holds.
     */
    void sendClientActivationEvent();

    /**
     * Returns the identifier as a String; the interface does not say whether it can be null or
     * empty.
     */
    String getAppsflyerId();

    // Segment
    void setSegmentIdentity(ClientBO client, String deviceId, LatLon location);

    /**
     * The last sendSegmentScreenEvent overload, attaching an item count. Above it,
     * setSegmentIdentity receives client, device id and location together.
     */
    void sendSegmentScreenEvent(Segment.Screen page, int numOfItems);
}
