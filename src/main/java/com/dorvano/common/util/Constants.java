/*
 * Gathers the app's shared numeric codes and string literals into one holder class. Nested static
 * classes act as namespaces for screen ids, action types, dialog and toast codes, order statuses,
 * payment codes, storage keys, event and analytics strings, animation assets, date patterns,
 * delays and URL lookup keys. Every field is a static final primitive or String set from a
 * constant expression, so the compiler copies each value into the classes that read it, and a
 * changed value reaches a caller only once that caller is recompiled. No state changes after class
 * loading, and the one method, getServiceIdentifiers, builds a fresh list on each call. Numbers
 * and strings repeat across nested classes and sometimes within one, so a value means something
 * only together with the class it came from.
 */
package com.dorvano.common.util;

import java.util.ArrayList;

/**
 * Handles application wide constant values.
 */

public class Constants {

    /**
     * Screen ids fall into bands: general screens from 0 to 55, merge screens from 301 to 306, 400
     * and 500 to 503, the WATER_MP ids in the 800s, food screens from 100 to 120, artisan screens
     * from 600 to 620, round values from 1000 to 4000 for the main screens, and taxi screens from
     * 719 to 721. Nothing in the class enforces the bands. A new id should therefore be checked
     * against every value already here, because Java rejects two case labels with the same value
     * in one switch.
     */
    public static final class PageId {
        /**
         * NONE is 0, which is the value Java gives an int field or array slot that was never
         * assigned, so an unset page id reads as NONE.
         */
        public static final int NONE = 0;
        public static final int PAYMENT_OPTIONS = 1;
        public static final int PROFILE = 4;
        public static final int PROMOS = 5;
        public static final int MASTERPASS = 6;
        public static final int MARKET_CHECKOUT = 7;
        /**
         * Declaration order does not follow the values: SETTINGS is 3 although it is written after
         * 7. The values 2, 8, 9 and 12 are not used in the general band.
         */
        public static final int SETTINGS = 3;
        public static final int MAIN = 10;
        public static final int CATEGORY_DETAIL = 11;
        public static final int LANDING = 13;
        public static final int TEST_DRIVE = 14;
        public static final int MARKET_PROMO_DETAIL = 15;
        public static final int ORDER_DETAIL = 16;
        public static final int MARKET_TRACK = 17;
        public static final int ONBOARDING = 18;
        public static final int ADDRESS_LIST = 19;
        public static final int RATE = 20;
        public static final int SPLASH = 21;
        public static final int LOGIN = 22;
        public static final int FORGOT_PASSWORD = 23;
        public static final int MARKET_ORDER_LIST = 24;
        public static final int SIGN_UP = 25;
        public static final int ACTIVATION = 26;
        public static final int COUNTRY_CODES = 27;
        public static final int WEB_VIEW = 28;
        public static final int ADDRESS_DETAIL = 29;
        public static final int PRODUCT_DETAIL = 30;
        public static final int BASKET = 31;
        public static final int GLOBAL_SEARCH = 32;
        public static final int SUGGEST_PRODUCT = 33;
        public static final int CHANGE_LANGUAGE = 34;
        public static final int CHANGE_PASSWORD = 35;
        public static final int MARKET_SELECT_PROMO = 36;
        public static final int FAVORITE_PRODUCTS = 37;
        public static final int SEARCH = 38;
        public static final int POCHETTE = 39;
        public static final int PRODUCTS = 40;
        public static final int INVOICE = 41;
        public static final int INVOICE_ADD = 42;
        public static final int CITY_COUNTY_SELECTION = 43;
        public static final int OLD_INVOICES = 44;
        public static final int GETIR10_HOME = 45;
        public static final int BOTTOM_SHEET = 46;

        /**
         * The run from 47 to 55 continues the general band one step at a time, and 56 is the next
         * free value there.
         */
        public static final int COMMUNICATION_PERMISSION = 47;
        public static final int SOCIAL_LOGIN_SETTINGS = 48;
        public static final int FAVORITE_MERGE_PRODUCTS = 49;
        public static final int ADYEN = 50;
        public static final int MARKET_TIP_PAYMENT_OPTIONS = 51;
        public static final int LOCATION_PERMISSION = 52;
        public static final int OTP_LOGIN = 53;
        public static final int ADYEN_WEB_VIEW = 54;
        public static final int INVOICE_COUNTRY_POPUP = 55;

        //Merge fragments
        public static final int MERGE_PRODUCT_DETAIL = 301;
        public static final int MERGE_BASKET = 302;
        public static final int MERGE_ORDER_DETAIL = 303;
        public static final int MERGE_RATE = 304;
        public static final int MERGE_PRODUCTS = 305;
        /**
         * The merge run ends here at 306. This payment-options id is separate from PAYMENT_OPTIONS
         * at 1 and from the other payment-options ids elsewhere in this class.
         */
        public static final int MARKET_PAYMENT_OPTIONS = 306;

        /**
         * No other PageId uses the 400s.
         */
        public static final int WATER_HOME = 400;

        /**
         * The wallet ids are written out of numeric order: CREATE_WALLET is 501 and TOPUP_WALLET
         * is 502, although TOPUP_WALLET is declared first.
         */
        public static final int WALLET = 500;
        public static final int TOPUP_WALLET = 502;
        public static final int CREATE_WALLET = 501;
        public static final int FINTECH_PAYMENT_OPTIONS = 503;

        /**
         * The WATER_MP band starts at 800. WATER_MP_PROMOS and WATER_MP_CHECKOUT_PROMOS below are
         * 5 and 7, the same numbers as PROMOS and MARKET_CHECKOUT, so a switch over page ids can
         * hold a case for only one name of each pair, and code that receives 5 or 7 cannot tell
         * which screen was meant.
         */
        public static final int WATER_MP_HOME = 800;
        public static final int WATER_MP_PROMOS = 5;
        public static final int WATER_MP_CHECKOUT_PROMOS = 7;
        public static final int WATER_MP_PRODUCT_DETAIL = 803;
        public static final int WATER_MP_PRODUCT_LIST = 804;
        public static final int WATER_MP_PROMO_DETAIL = 815;

        /**
         * Among the WATER_MP ids from 812 to 820, only 814 is unused, and the ids are declared in
         * no numeric order.
         */
        public static final int WATER_MP_BASKET = 816;
        public static final int WATER_MP_CHECKOUT = 813;
        public static final int WATER_MP_ORDER_DETAIL = 817;
        public static final int WATER_MP_RATE = 819;
        public static final int WATER_MP_PAYMENT_OPTIONS = 818;
        public static final int WATER_MP_PREVIOUS_ORDERS = 812;
        public static final int WATER_MP_SELECT_PROMO = 820;

        /**
         * Artisan ids run from 600 to 620, and 608 is the only unused number in that run. Food ids
         * declared in this block, such as FOOD_BASKET at 103 and FOOD_ORDER_LIST at 112, belong to
         * the 100 band despite where they are written.
         */
        public static final int ARTISAN_ORDER_LIST = 612;
        public static final int CHAIN_SHOP = 619;
        public static final int SHOP_TYPE_LIST = 620;
        public static final int FOOD_BASKET = 103;

        public static final int ARTISAN_PAYMENT_OPTIONS = 618;
        public static final int ARTISAN_TIP_PAYMENT_OPTIONS = 617;
        public static final int ARTISAN_SELECT_PROMO = 616;
        public static final int ARTISAN_PROMO_DETAIL = 615;
        public static final int ARTISAN_TRACK = 614;
        public static final int FOOD_ORDER_LIST = 112;

        public static final int ARTISAN_CHECKOUT = 613;
        public static final int ARTISAN_LOYALTY_LIST = 611;
        public static final int ARTISAN_LOYALTY_DETAIL = 610;
        public static final int SHOP_LIST = 609;
        public static final int FAVORITE_SHOPS = 607;
        /**
         * The main screens use round thousands: 1000 here, 2000 for ARTISAN_MAIN, 3000 for
         * WATER_MAIN and 4000 for MARKET_MAIN. JOBS_SPLASH takes 1100, between the first two.
         */
        public static final int FOOD_MAIN = 1000;
        public static final int FOOD_CHECKOUT = 113;
        public static final int RATE_ARTISAN = 606;

        public static final int FOOD_TIP_PAYMENT_OPTIONS = 117;
        public static final int FOOD_PAYMENT_OPTIONS = 118;
        public static final int FOOD_SODEXO_WEBVIEW = 119;
        public static final int FOOD_TRACK = 114;
        public static final int FOOD_PROMO_DETAIL = 115;
        public static final int SHOP_FILTER = 605;
        public static final int ARTISAN_PRODUCT_DETAIL = 602;
        public static final int ARTISAN_BASKET = 603;
        public static final int ARTISAN_ORDER_DETAIL = 604;
        public static final int ARTISAN_MAIN = 2000;
        public static final int SHOP_MENU = 601;
        public static final int ARTISAN_HOME = 600;
        public static final int JOBS_SPLASH = 1100;
        public static final int WATER_MAIN = 3000;
        public static final int MARKET_MAIN = 4000;
        /**
         * 300 sits directly below the merge run that starts at 301, so that run has no free value
         * left below it. The other home id nearby takes 200.
         */
        public static final int IZMIR_HOME = 300;
        public static final int GETIR_XL_HOME = 200;
        public static final int FOOD_ORDER_DETAIL = 104;
        /**
         * Food ids run from 100 to 120, and only 108 is unused in that run.
         */
        public static final int FOOD_HOME = 100;
        public static final int FOOD_PRODUCT_DETAIL = 102;
        public static final int LOYALTY_LIST = 111;

        public static final int RESTAURANT_MENU = 101;
        public static final int FAVORITE_RESTAURANTS = 107;
        public static final int FOOD_SELECT_PROMO = 116;
        public static final int LOYALTY_DETAIL = 110;
        public static final int RESTAURANT_FILTER = 105;
        public static final int RATE_FOOD = 106;
        public static final int RESTAURANT_LIST = 109;
        /**
         * This 120 equals ActionType.RECOMMENDED_RESTAURANTS. The two live in different classes
         * and neither refers to the other, so changing one leaves the other unchanged.
         */
        public static final int RECOMMENDED_RESTAURANTS = 120;
        /**
         * The taxi ids are 719 to 721, declared in reverse with the splash id last.
         */
        public static final int TAXI_PAYMENT_OPTIONS = 720;
        public static final int TAXI_RATE = 721;
        public static final int TAXI_SPLASH = 719;
    }

    /**
     * Source page codes: CHECKOUT 7 and PROFILE 4 equal PageId.MARKET_CHECKOUT and PageId.PROFILE
     * by value. RATE here is 50, however, while PageId.RATE is 20 and PageId gives 50 to a
     * different screen, so a source id must not be read as a PageId.
     */
    public static final class SourcePageId {
        public static final int CHECKOUT = 7;
        public static final int PROFILE = 4;
        public static final int RATE = 50;
    }

    /**
     * Both codes start from 1 and no member is 0, so an int left at its default matches neither
     * source.
     */
    public static final class TaxiSourcePageId {

        public static final int RATE = 1;
        public static final int TRIP_HISTORY = 2;
    }

    /**
     * Unlike PageId, NONE here is 1 and UNDEFINED, declared last, is 0. An action field left at
     * Java's default therefore reads as UNDEFINED, not NONE.
     */
    public static final class ActionType {
        public static final int NONE = 1;
        public static final int URL = 2;
        public static final int IN_APP_REDIRECT = 3;
        public static final int OPEN_APP = 10;
        public static final int ADD_TO_BASKET = 11;
        public static final int PRODUCT = 5;
        public static final int CATEGORY = 6;
        public static final int SEARCH = 7;
        public static final int MULTIPLE_PRODUCTS = 8;
        /**
         * SHOP_LIST at 64 belongs by value to the shop run below, even though it is declared among
         * the general actions. SHOP_LIST and the artisan and water actions together take every
         * number from 60 to 68.
         */
        public static final int SHOP_LIST = 64;
        /**
         * LOYALTY_LIST, LOYALTY_DETAIL and WALLET (32, 33 and 35) interleave with the food actions
         * below. Together they use every value from 30 to 39, so no free code is left in that
         * decade.
         */
        public static final int LOYALTY_LIST = 32;
        public static final int LOYALTY_DETAIL = 33;
        public static final int WALLET = 35;
        public static final int PROMO = 15;
        public static final int LDF_BOTTOM_SHEET = 18;
        public static final int PHONE_CALL = 13;

        // Artisan Actions
        public static final int SHOP = 60;
        public static final int SHOPS = 61;
        public static final int SHOP_WITH_PRODUCT = 65;
        public static final int FILTER_SHOP_LIST = 66;
        /**
         * 120 falls well outside the 60s used by the shop actions declared around it.
         */
        public static final int RECOMMENDED_RESTAURANTS = 120;
        public static final int ARTISAN_LOYALTY_LIST = 62;
        public static final int ARTISAN_LOYALTY_DETAIL = 63;

        // Food Actions
        public static final int RESTAURANT = 30;
        public static final int RESTAURANT_PROMO_LIST = 31;
        public static final int RESTAURANT_LIST = 34;
        public static final int RESTAURANT_PRODUCT = 36;
        public static final int RESTAURANT_FILTER = 37;
        public static final int FOOD_ORDER_LIST = 38;
        public static final int LOYALTY_RESTAURANTS = 39;
        /**
         * GIVEAWAY_EVENT at 55 and PROMOS at 16 sit outside the 30s used by the other food
         * actions. PROMOS is next to PROMO at 15, but the two are separate codes.
         */
        public static final int GIVEAWAY_EVENT = 55;
        public static final int PROMOS = 16;

        // Water Actions
        public static final int CHAIN_SHOP = 67;
        public static final int SHOP_TYPE_LIST = 68;
        /**
         * The water product actions take 81 and 82, apart from the 67 and 68 used by the two water
         * actions above them.
         */
        public static final int WATER_PRODUCT_LIST = 81;
        public static final int WATER_PRODUCT = 82;

        public static final int UNDEFINED = 0;
    }

    /**
     * Share targets are numbered from 1, so an unset int at 0 is not any share type.
     */
    public static final class ShareType {
        public static final int FACEBOOK = 1;
        public static final int TWITTER = 2;
        public static final int OTHER = 3;
    }

    /**
     * Promo list rows fall into three bands: plain rows from 1 to 4, loyalty rows from 10 to 12,
     * and the section title at 100. MarketSelectPromoType below reuses names such as ADD_NEW_PROMO
     * with other numbers, so values from the two classes must not be mixed.
     */
    public static final class PromoListItemType {
        public static final int NORMAL_PROMO = 1;
        public static final int ADD_NEW_PROMO = 2;
        public static final int CONTINUE_WITHOUT_PROMO = 3;
        public static final int ADD_ADDRESS = 4;

        public static final int GETIR_LOYALTY = 10;
        public static final int RESTAURANT_LOYALTY = 11;
        public static final int SHOP_LOYALTY = 12;

        public static final int SECTION_TITLE = 100;
    }

    /**
     * This class runs from 0 to 5 with ADD_NEW_PROMO at 0, so an unset int reads as ADD_NEW_PROMO.
     * NORMAL_PROMO is 5 here but 1 in PromoListItemType.
     */
    public static final class MarketSelectPromoType {
        public static final int ADD_NEW_PROMO = 0;
        public static final int APPLIED_PROMO = 1;
        public static final int APPLICABLE_PROMO = 2;
        public static final int CONTINUE_WITHOUT_PROMO = 3;
        public static final int OTHER_PROMO = 4;
        public static final int NORMAL_PROMO = 5;
    }

    /**
     * Display kinds are numbered 1 to 5: three list and detail kinds, then the two loyalty detail
     * kinds.
     */
    public static final class LoyaltyDisplayType {
        public static final int LIST_ITEM_GETIR = 1;
        public static final int LIST_ITEM_RESTAURANT = 2;
        public static final int RESTAURANT_DETAIL = 3;

        public static final int LOYALTY_DETAIL_GETIR = 4;
        public static final int LOYALTY_DETAIL_RESTAURANT = 5;
    }

    /**
     * SEE_ALL at 60 and SECTION at 66 break the run from 1 to 9. ShopDashboardItemType gives the
     * same numbers to the same names: CATEGORY_CAROUSEL 3, ACTIVE_ORDERS 5, INFO_BOX 6, FILTER 7,
     * SEE_ALL 60 and SECTION 66. Its rows 1, 2 and 4 carry shop names instead of restaurant names.
     */
    public static final class RestaurantDashboardItemType {
        public static final int FOOD_CAROUSEL = 1;
        public static final int RESTAURANT = 2;
        public static final int CATEGORY_CAROUSEL = 3;
        public static final int RESTAURANT_CAROUSEL = 4;
        public static final int ACTIVE_ORDERS = 5;
        public static final int SEE_ALL = 60;
        public static final int INFO_BOX = 6;
        public static final int FILTER = 7;
        public static final int SECTION = 66;
        /**
         * The values 8 and 9 exist only on the restaurant side. Apart from 60 and 66,
         * ShopDashboardItemType stops at 7.
         */
        public static final int PERSONALIZED_BUTTONS = 8;
        public static final int RECOMMENDED_RESTAURANT_BANNER = 9;
    }

    /**
     * This section class has a single member at 1. No member is 0, so an unset int matches none.
     */
    public static final class RestaurantDashboardSectionType {
        public static final int ALL_RESTAURANTS = 1;
    }

    /**
     * Row kinds for the shop dashboard, matching the restaurant class value for value from 1 to 7
     * and at 60 and 66.
     */
    public static final class ShopDashboardItemType {
        public static final int ARTISAN_CAROUSEL = 1;
        public static final int SHOP = 2;
        public static final int CATEGORY_CAROUSEL = 3;
        public static final int SHOP_CAROUSEL = 4;
        public static final int ACTIVE_ORDERS = 5;
        public static final int INFO_BOX = 6;
        public static final int FILTER = 7;
        public static final int SECTION = 66;
        public static final int SEE_ALL = 60;
    }

    /**
     * NONE, LIST and CATALOG are 0, 1 and 2 in both the restaurant and the shop display class, so
     * an unset int reads as NONE in each.
     */
    public static final class RestaurantDashboardDisplayType {
        public static final int NONE = 0;
        public static final int LIST = 1;
        public static final int CATALOG = 2;
    }

    public static final class ShopDashboardDisplayType {
        public static final int NONE = 0;
        public static final int LIST = 1;
        public static final int CATALOG = 2;
    }

    /**
     * GG and RG are 1 and 2 in both this class and ShopDeliveryType. DeliveryOptionArrayQueue
     * below numbers its two entries 0 and 1, so the two sets are not interchangeable.
     */
    public static final class RestaurantDeliveryType {
        public static final int GG = 1;
        public static final int RG = 2;
    }

    public static final class ShopDeliveryType {
        public static final int GG = 1;
        public static final int RG = 2;
    }

    /**
     * Two camel-case source names that tell a button from a tab. String.equals is case-sensitive,
     * so incoming text must match the case exactly.
     */
    public static final class GetirServiceChangeSourceButtons {
        public static final String SERVICE_BUTTON = "serviceButton";
        public static final String SERVICE_TAB = "serviceTab";
    }

    /**
     * Two config kinds, recent and popular, numbered from 1.
     */
    public static final class SearchDashboardConfigType {
        public static final int TYPE_RECENT = 1;
        public static final int TYPE_POPULAR = 2;
    }

    /**
     * Resource names held as plain strings rather than as generated ids. If a resource is renamed,
     * the compiler does not catch the mismatch here.
     */
    public static final class ImageResourceIds {
        public static final String ICON_PIN_REQUIRED = "ic_pin_required";
        public static final String ICON_COURIER = "ic_kurye_kalp";

        public static final String ICON_SEARCH_DEL = "ic_search_delete";

        public static final String ICON_SUCCESS = "ic_success";

        public static final String ICON_TIP_DEF_ERROR = "ic_tip_def_error";
        public static final String ICON_TIP_LIMIT_ERROR = "ic_error_tip_limit";

    }

    /**
     * DO_NOT_SHOW is 0, so an int left at its default reads as DO_NOT_SHOW. The values 1 to 3
     * select one of three visual styles.
     */
    public static final class MarketCheckoutInfoBoxDesignType {
        public static final int DO_NOT_SHOW = 0;
        public static final int SHOW_DASH_BORDER = 1;
        public static final int SHOW_PURPLE_BG = 2;
        public static final int SHOW_YELLOW_BG = 3;
    }

    /**
     * PascalCase button names. FAVOURITES holds the spelling Favorites in its value, so a search
     * by constant name and a search by value need different spellings.
     */
    public static final class SegmentPersonalizedNavigationButtonTypes {
        public static final String NAVBUTTON_NAME_LOYALTY = "Loyalty";
        public static final String NAVBUTTON_NAME_ORDER_HISTORY = "OrderHistory";
        public static final String NAVBUTTON_NAME_FAVOURITES = "Favorites";
        public static final String NAVBUTTON_NAME_RECOMMENDED_LIST = "RecommendedList";
    }

    /**
     * Numeric counterparts of the four buttons named above, starting at 1. The class holds no
     * mapping between these numbers and the string names.
     */
    public static final class DashboardPersonalizedNavigationButtonsTypes {
        public static final int NAVBUTTON_RECOMMENDED = 1;
        public static final int NAVBUTTON_LOYALTY = 2;
        public static final int NAVBUTTON_PREVIOUS_ORDER = 3;
        public static final int NAVBUTTON_FAVOURITES = 4;
    }

    /**
     * The two entries are 0 and 1, the first two zero-based positions. The delivery type classes
     * above use 1 and 2 instead.
     */
    public static final class DeliveryOptionArrayQueue {
        public static final int GETIR_DELIVERY = 0;
        public static final int RESTAURANT_DELIVERY = 1;
    }

    /**
     * Default filter selections: 0 for payment and delivery type, and 2 for sort type. The chain
     * list default sort below is 4, so the two sort defaults differ.
     */
    public static final class FilterActions {
        public static final int DEFAULT_PAYMENT_TYPE = 0;
        public static final int DEFAULT_SORT_TYPE = 2;
        public static final int DEFAULT_DELIVERY_TYPE = 0;
    }

    public static final class ChainListActions {
        public static final int DEFAULT_DEEPLINK_SORT_TYPE = 4;
    }

    /**
     * Row kinds numbered 0 to 2 with PRODUCT at 0, so an unset int reads as PRODUCT.
     */
    public static final class FoodAndArtisanProductItemType {
        public static final int PRODUCT = 0;
        public static final int SECTION = 1;
        public static final int CATEGORY = 2;
    }

    /**
     * Two capitalised position words, compared as exact case-sensitive text.
     */
    public static final class FoodAndArtisanSeeAllSourceType {
        public static final String TOP = "Top";
        public static final String END = "End";
    }

    /**
     * ACTIVE is 1, DISABLED 2 and HIDDEN 3. None is 0, so an unset int matches no button state.
     */
    public static final class OrderButtonStatus {
        public static final int DISABLED = 2;
        public static final int ACTIVE = 1;
        public static final int HIDDEN = 3;

    }

    /**
     * The first four values are application package names, the form the platform uses to identify
     * an installed app. The story entry has the form of an action name rather than a package.
     */
    public static final class AppIds {
        public static final String FACEBOOK = "com.facebook.katana";
        public static final String TWITTER = "com.twitter.android";
        public static final String INSTAGRAM = "com.instagram.android";
        public static final String WHATSAPP = "com.whatsapp";

        public static final String INSTAGRAM_STORY = "com.instagram.share.ADD_TO_STORY";


    }

    /**
     * Every prompt code is negative. Dialogs run from -200 down to -266, with -567 as one more
     * dialog, success toasts use -400 to -404, and error toasts mostly use -500 to -526 plus -565
     * and -566, with -5101 as an outlier. A new code must be checked against every value here,
     * because some values already repeat.
     */
    public static final class PromptType {
        public static final int DIALOG_TYPE_NONE = -200;
        public static final int DIALOG_TYPE_DEEPLINK_ACTION_CONFIRMATION = -201;
        public static final int DIALOG_TYPE_CONNECTION_ERROR = -202;
        public static final int DIALOG_TYPE_SERVER_ERROR = -203;
        public static final int DIALOG_TYPE_NO_GPLAY_SERVICES = -204;
        public static final int DIALOG_TYPE_DISABLED_LOCATION_SERVICES = -205;
        public static final int DIALOG_TYPE_LOCATION_SETTINGS_UNAVAILABLE = -206;
        public static final int DIALOG_TYPE_SHOW_LOCATION_PERMISSION_RATIONALE = -207;
        public static final int DIALOG_TYPE_OPEN_APP_SETTINGS_FOR_LOCATION_PERMISSION = -208;
        public static final int DIALOG_TYPE_SHOW_PHONE_CALL_PERMISSION_RATIONALE = -209;
        public static final int DIALOG_TYPE_OPEN_APP_SETTINGS_FOR_PHONE_CALL_PERMISSION = -210;
        public static final int DIALOG_TYPE_DELETION = -211;
        public static final int DIALOG_TYPE_ADDRESS_DISTANCE_WARNING = -212;
        public static final int DIALOG_TYPE_SET_ADDRESS_WARNING = -213;
        public static final int DIALOG_TYPE_EXIT_BASKET_CONFIRMATION = -214;
        public static final int DIALOG_TYPE_ADD_CAMPAIGN = -215;
        public static final int DIALOG_TYPE_ADD_NOTE = -216;
        public static final int DIALOG_TYPE_MASTERPASS_ERROR = -217;
        public static final int DIALOG_TYPE_MASTERPASS_ACTION = -218;
        public static final int DIALOG_TYPE_MASTERPASS_ACCOUNT_LINK_REQUIRED = -219;
        public static final int DIALOG_TYPE_MASTERPASS_UNKNOWN_ERROR = -220;
        public static final int DIALOG_TYPE_MASTERPASS_NO_CARD_FOUND = -221;
        public static final int DIALOG_TYPE_MASTERPASS_DEBIT_CARD_ERROR = -222;
        public static final int DIALOG_TYPE_BKM_ERROR = -223;
        public static final int DIALOG_TYPE_SHOW_RECORD_AUDIO_PERMISSION_RATIONALE = -224;
        public static final int DIALOG_TYPE_OPEN_APP_SETTINGS_FOR_RECORD_AUDIO_PERMISSION = -225;
        public static final int DIALOG_TYPE_LOGOUT_CONFIRMATION = -226;
        public static final int DIALOG_TYPE_CLEAR_BASKET_CONFIRMATION = -227;
        public static final int DIALOG_TYPE_ADD_PAYMENT_OPTION = -228;
        public static final int DIALOG_TYPE_CHECKOUT_AGREEMENT_CHECK = -229;
        public static final int DIALOG_TYPE_ASK_FOR_STORE_RATING = -230;
        public static final int DIALOG_TYPE_ORDER_REMOVE = -231;
        public static final int DIALOG_TYPE_NEED_LOGIN = -232;
        public static final int DIALOG_TYPE_NEED_ACTIVATION = -233;
        public static final int DIALOG_TYPE_DRAW_OVER_PERMISSION = -234;
        public static final int DIALOG_TYPE_MASTERPASS_INFO = -235;
        public static final int DIALOG_TYPE_CLEAR_PREVIOUS_SEARCHES_CONFIRMATION = -236;
        public static final int DIALOG_TYPE_PAYMENT_ACTION = -237;
        public static final int DIALOG_TYPE_NOT_VALID_FOOD_PRODUCT_OPTION_CHECKBOX = -238;
        public static final int DIALOG_TYPE_NOT_VALID_FOOD_PRODUCT_OPTION_RADIO = -239;
        /**
         * The artisan option dialogs reuse -238 and -239 from the food pair above. Code that
         * receives one of these values cannot tell food from artisan, and a switch cannot list
         * both names as separate cases.
         */
        public static final int DIALOG_TYPE_NOT_VALID_ARTISAN_PRODUCT_OPTION_CHECKBOX = -238;
        public static final int DIALOG_TYPE_NOT_VALID_ARTISAN_PRODUCT_OPTION_RADIO = -239;
        public static final int DIALOG_TYPE_ADDRESS_PIN_MATCH_WARNING = -240;
        public static final int DIALOG_TYPE_ADDRESS_FINAL_CHECK_WARNING = -241;
        public static final int DIALOG_TYPE_NOT_FOUND_ARTISAN_PRODUCT = -242;
        public static final int DIALOG_TYPE_DISABLE_CAMPAIGN_MAILS = -243;
        public static final int DIALOG_TYPE_DISABLE_CAMPAIGN_NOTIFICATIONS = -244;
        public static final int DIALOG_TYPE_OPEN_NOTIFICATIONS_SETTINGS = -245;
        public static final int DIALOG_TYPE_OPEN_NOTIFICATIONS_SETTINGS_NO_IMAGE = -246;
        public static final int DIALOG_TYPE_ADDRESS_DELETION = -247;
        public static final int DIALOG_TYPE_DISABLE_CAMPAIGN_SMS = -248;
        public static final int DIALOG_TYPE_DISABLE_CAMPAIGN_PHONE_CALLS = -249;
        public static final int DIALOG_TYPE_NOT_VALID_DELIVERY_OPTION = -250;
        public static final int DIALOG_TYPE_TIP_FAILURE = -251;
        public static final int DIALOG_TYPE_TIP_LIMIT_FAILURE = -252;
        public static final int DIALOG_TYPE_DISABLED_NFC = -253;
        public static final int DIALOG_TYPE_ISTANBUL_CARD_TRY_AGAIN = -254;
        public static final int DIALOG_TYPE_ISTCARD_LOCAL = -255;
        public static final int DIALOG_TYPE_SET_ADDRESS_WARNING_FOR_PAYMENT_LIST = -256;
        public static final int DIALOG_TYPE_SET_ADDRESS_WARNING_FOR_ADD_CARD = -257;
        public static final int DIALOG_TYPE_ADYEN_ERROR = -258;
        public static final int DIALOG_TYPE_OPEN_APP_SETTINGS_FOR_LOCATION_PERMISSION_FOR_ONBOARDING = -259;
        public static final int DIALOG_TYPE_NOT_FOUND_REVIEW = -260;
        public static final int DIALOG_TYPE_ADDRESS_NEED_LANDING = -261;
        public static final int DIALOG_TYPE_PAYPAL_WARNING = -262;
        public static final int DIALOG_TYPE_TAXI_ADDRESS_PIN_MATCH_WARNING = -263;
        public static final int DIALOG_TYPE_REMOVE_PAYPAL = -264;
        public static final int DIALOG_TYPE_SELECT_PROMO_CHOOSE_POPUP = -265;
        public static final int DIALOG_TYPE_ADD_PAYMENT_FOR_CAMPAIGN = -266;
        /**
         * -567 falls outside the dialog run that ends at -266 and lands among the five-hundreds
         * used by the toast codes below, though no toast uses it.
         */
        public static final int DIALOG_TYPE_MASTERPASS_DEBIT_CARD_ADDITION_FAIL = -567;

        /**
         * Toast codes use two bands: -500 and below for input and failure messages, and -400 to
         * -404 for success messages.
         */
        public static final int TOAST_TYPE_MASTERPASS_CHECK_TERMS_REQUIRED = -500;
        public static final int TOAST_TYPE_CARD_NAME_EMPTY = -501;
        public static final int TOAST_TYPE_CARD_NUMBER_EMPTY = -502;
        public static final int TOAST_TYPE_CARD_NUMBER_INVALID = -503;
        public static final int TOAST_TYPE_CARD_MONTH_EMPTY = -504;
        public static final int TOAST_TYPE_CARD_YEAR_EMPTY = -505;
        public static final int TOAST_TYPE_MASTERPASS_PINS_DONT_MATCH = -506;
        public static final int TOAST_TYPE_MASTERPASS_PINS_LENGTH = -507;
        public static final int TOAST_TYPE_MASTERPASS_CARD_DELETION_FAIL = -508;
        public static final int TOAST_TYPE_CARD_CVV_EMPTY = -521;
        public static final int TOAST_TYPE_MASTERPASS_REGISTER_SUCCESS = -400;
        public static final int TOAST_TYPE_MASTERPASS_MOVE_CARD_SUCCESS = -401;
        public static final int TOAST_TYPE_MASTERPASS_UNBLOCK_SUCCESS = -402;
        public static final int TOAST_TYPE_MASTERPASS_FORGOT_PASSWORD_SUCCESS = -403;
        public static final int TOAST_TYPE_MASTERPASS_LINK_ACCOUNT_SUCCESS = -404;
        public static final int TOAST_TYPE_CLOSED_RESTAURANT_MENU_ITEM_WARNING = -510;
        /**
         * This value has four digits, outside the three-digit toast run, unlike its restaurant
         * counterpart at -510 just above.
         */
        public static final int TOAST_TYPE_CLOSED_SHOP_MENU_ITEM_WARNING = -5101;
        public static final int TOAST_TYPE_NO_PAYMENT_OPTION = -511;
        public static final int TOAST_TYPE_NO_DELIVERY_OPTION = -513;
        public static final int TOAST_TYPE_NO_TIP_PAYMENT_OPTION = -518;

        /**
         * These toast values are declared in no numeric order (-515, -514, -512 and so on), so
         * find a code by its value, not by its place in the list.
         */
        public static final int TOAST_TYPE_DROP_OFF = -515;
        public static final int TOAST_TYPE_DONT_RING_INFO = -514;
        public static final int TOAST_TYPE_LANGUAGE_DOWNLOAD_FAILED = -512;
        public static final int TOAST_TYPE_SIGN_IN_PASS_MIN_LENGTH = -516;
        public static final int TOAST_TYPE_SIGN_UP_PASS_MIN_LENGTH = -517;
        public static final int TOAST_TYPE_POSTAL_CODE_EMPTY = -520;
        public static final int TOAST_TYPE_STREET_NUMBER_MANDATORY = -523;
        public static final int TOAST_TYPE_FORGOT_PASS_MIN_LENGTH = -522;
        public static final int TOAST_TYPE_ZIP_CODE_MANDATORY = -524;
        public static final int TOAST_TYPE_STREET_NAME_MANDATORY = -526;
        public static final int TOAST_TYPE_NO_RATING_SELECTED = -525;
        public static final int TOAST_TYPE_EMPTY_FIELD_DETECTED = -565;
        public static final int TOAST_TYPE_WATER_MP_DONT_RING_INFO = -566;
    }

    /**
     * Service ids: NONE is 0 and FINTECH is 99, and the rest are small numbers declared in no
     * numeric order. The values 1, 5 and 9 are not used.
     */
    public static final class ActiveGetirServices {
        public static final int NONE = 0;
        public static final int FOOD = 2;
        public static final int GETIR_MORE = 3;
        public static final int GETIR_WATER = 4;
        public static final int GETIR_IZMIR = 10;
        public static final int ARTISAN = 6;
        public static final int TAXI = 7;
        public static final int GETIR_WATER_MP = 8;
        public static final int JOBS = 11;
        public static final int FINTECH = 99;

        /**
         * Builds a new ArrayList on every call and adds every member except NONE and FINTECH, in
         * the order 2, 3, 4, 10, 6, 7, 8, 11, which is not sorted. Each int is boxed to Integer on
         * add, and ArrayList.contains compares with equals, so contains(4) finds the water entry.
         * Each caller gets its own list and may change it without affecting the next call. A new
         * service id appears in the result only if a line is added here.
         */
        public static ArrayList<Integer> getServiceIdentifiers() {
            ArrayList<Integer> serviceIdentifiers = new ArrayList<>();
            serviceIdentifiers.add(FOOD);
            serviceIdentifiers.add(GETIR_MORE);
            serviceIdentifiers.add(GETIR_WATER);
            serviceIdentifiers.add(GETIR_IZMIR);
            serviceIdentifiers.add(ARTISAN);
            serviceIdentifiers.add(TAXI);
            serviceIdentifiers.add(GETIR_WATER_MP);
            serviceIdentifiers.add(JOBS);
            return serviceIdentifiers;
        }
    }


    /**
     * Client states in hundreds above NONE at 0. REACHED and DELIVERED share 800 and 900 with
     * OrderStatus, but CANCELED here is 1000, the number OrderStatus uses for RATED.
     */
    public static final class ClientStatus {
        public static final int NONE = 0;
        public static final int FREE = 100;
        public static final int WAITING_ORDER = 300;
        public static final int REACHED = 800;
        public static final int DELIVERED = 900;
        public static final int CANCELED = 1000;
    }

    /**
     * Address kinds numbered 1 to 3. No member is 0, so an unset int is not any address type.
     */
    public static final class AddressType {
        public static final int ADDRESS_TYPE_HOME = 1;
        public static final int ADDRESS_TYPE_WORK = 2;
        public static final int ADDRESS_TYPE_OTHER = 3;
    }

    /**
     * Order stages are hundreds that rise through the flow. RESERVED at 350 and WAITING_FOR_PICKER
     * at 375 fit between BROWSING at 300 and VERIFYING at 400 but are declared out of order. All
     * five cancel codes, 1100 to 1500, lie above RATED at 1000, so within this class the check
     * status >= 1100 selects exactly the cancel codes.
     */
    public static final class OrderStatus {
        public static final int INCOMPLETE = 100;
        public static final int ABORTED = 200;
        public static final int BROWSING = 300;
        public static final int VERIFYING = 400;
        public static final int WAITING_FOR_PICKER = 375;
        public static final int RESERVED = 350;
        public static final int PREPARING = 500;
        public static final int HANDOVER = 600;
        public static final int ONWAY = 700;
        public static final int REACHED = 800;
        public static final int DELIVERED = 900;
        public static final int RATED = 1000;
        public static final int CANCELED_COURIER = 1100;
        public static final int CANCELED_CLIENT = 1200;
        public static final int CANCELED_STAFF = 1300;
        public static final int CANCELED_SYSTEM = 1400;
        public static final int CANCELED_ADMIN = 1500;
    }

    /**
     * Category kinds from 0 to 2 with NONE at 0, the Java default for an unset int.
     */
    public static final class LiveSupportCategoryType {
        public static final int NONE = 0;
        public static final int CATEGORY = 1;
        public static final int ONLY_TEXT = 2;
    }

    /**
     * Two queue states at 100 and 200. No member is 0.
     */
    public static final class OrderQueueStatus {
        public static final int IN_QUEUE = 100;
        public static final int COURIER_ASSIGNED = 200;
    }

    /**
     * Food order stages share most numbers with OrderStatus. This class adds SCHEDULED_VERIFYING
     * at 325, SCHEDULED at 350 and PREPARED at 550, and ends with a cancel code at 1600. 350 means
     * SCHEDULED here but RESERVED in OrderStatus, so a status must be read with the class that
     * matches its order kind.
     */
    public static final class FoodOrderStatus {
        public static final int INCOMPLETE = 100;
        public static final int ABORTED = 200;
        public static final int BROWSING = 300;
        public static final int SCHEDULED_VERIFYING = 325;
        public static final int SCHEDULED = 350;
        public static final int VERIFYING = 400;
        public static final int PREPARING = 500;
        public static final int PREPARED = 550;
        public static final int HANDOVER = 600;
        public static final int ONWAY = 700;
        public static final int REACHED = 800;
        public static final int DELIVERED = 900;
        public static final int RATED = 1000;
        public static final int CANCELED_ADMIN = 1500;
        public static final int CANCELED_RESTAURANT = 1600;
    }

    /**
     * Artisan order stages use the same numbers as FoodOrderStatus without the two scheduled
     * codes. 1600 is CANCELED_SHOP here, where the food class uses it for its restaurant cancel.
     */
    public static final class ArtisanOrderStatus {
        public static final int INCOMPLETE = 100;
        public static final int ABORTED = 200;
        public static final int BROWSING = 300;
        public static final int VERIFYING = 400;
        public static final int PREPARING = 500;
        public static final int PREPARED = 550;
        public static final int HANDOVER = 600;
        public static final int ONWAY = 700;
        public static final int REACHED = 800;
        public static final int DELIVERED = 900;
        public static final int RATED = 1000;
        public static final int CANCELED_ADMIN = 1500;
        public static final int CANCELED_SHOP = 1600;
    }

    /**
     * INACTIVE is 0, so a product status left at Java's default reads as INACTIVE. Stock-related
     * states follow at 2 and 3.
     */
    public static final class ProductStatus {
        public static final int INACTIVE = 0;
        public static final int ACTIVE = 1;
        public static final int OUTOFSTOCK = 2;
        public static final int UNAVAILABLE = 3;
    }


    /**
     * Payment section codes from 1 to 5, declared out of numeric order. No member is 0.
     */
    public static final class PaymentSectionType {

        public static final int GETIR_ACCOUNT = 3;
        public static final int SODEXO = 5;
        public static final int ONLINE = 1;
        public static final int BKM = 4;
        public static final int DOORSTEP = 2;
    }

    public static final class PaymentOptionType {
        /**
         * Real payment options and list-row markers share one int space. CREDIT_CARD is 0, so an
         * int option left at its default reads as a credit card, while NONE is -8.
         */
        public static final int CREDIT_CARD = 0;
        public static final int IDEAL = 14;
        public static final int SODEXO_ONLINE = 19;
        public static final int BKM = 1;
        public static final int GETIR_ACCOUNT = 16;

        /**
         * The food and water add-card buttons share -2, so code that receives -2 cannot tell them
         * apart, and a switch can list only one of the two names. The artisan button uses -4.
         */
        public static final int ADD_CARD_FOOD_BUTTON = -2;
        public static final int ADD_CARD_WATER_BUTTON = -2;
        public static final int ADD_CARD_ARTISAN_BUTTON = -4;

        public static final int ADD_CARD_BUTTON = -1;
        /**
         * The four codes from 54 to 57 form one run but are declared apart from each other in this
         * class.
         */
        public static final int ADD_CARD_GETIR_ACCOUNT = 55;
        public static final int ADD_BKM_BUTTON = 2;
        public static final int ADD_SODEXO_BUTTON = -5;

        /**
         * The button markers at 100 and 200 sit far above the other option values, which stay
         * below 60.
         */
        public static final int ISTCARD_BUTTON = 100;

        public static final int SELECT_IDEAL_BUTTON = 200;
        public static final int SECTION = -3;

        public static final int NONE = -8;
        public static final int CREATE_GETIR_ACCOUNT = 54;
        public static final int ADYEN_PAYPAL = 57;
        public static final int LINK_MASTERPASS_GETIR_ACCOUNT = 56;

    }

    /**
     * Action codes 0, 1 and 4; the values 2 and 3 are not used.
     */
    public static final class PaymentActions {
        public static final int GET_MFS_CARDS = 0;
        public static final int LINK_MASTERPASS_ACCOUNT = 1;
        public static final int LINK_BKM_ACCOUNT = 4;
    }

    /**
     * Lowercase type strings. String.equals is case-sensitive, so text such as Ideal with a
     * capital letter would not match the first value.
     */
    public static final class AdyenPaymentOptionType {
        public static final String IDEAL = "ideal";
        public static final String SCHEME = "scheme";
        public static final String PAYPAL = "paypal";

    }

    /**
     * Keys for locally stored values. A stored value is found only under the exact key string, so
     * changing a string here leaves data saved under the old key unread. The entries named _OLD
     * keep other spellings, such as tokenCode beside token_code, and a read under one key does not
     * see data written under the other.
     */
    public static final class StorageKey {
        public static final String LS_NTF_TOKEN = "ntf_token";
        public static final String LS_DEVICE_ID = "device_id";
        public static final String LS_APP_VERSION_FOR_NTF_TOKEN = "app_version_for_ntf_token";
        public static final String LS_LANGUAGE = "language";
        public static final String LS_IS_CURRENT_LANGUAGE_CHANGED = "is_current_language_changed";
        public static final String LS_CONFIRMED_AGE = "confirmed_age";
        public static final String LS_IS_FIRST_TIME_OLD = "isFirstHowTo";
        public static final String LS_IS_FIRST_TIME = "is_first_time";
        public static final String LS_IS_FIRST_MARKET_ORDER = "is_first_market_order";
        public static final String LS_IS_FIRST_FOOD_ORDER = "is_first_food_order";
        public static final String LS_IS_FIRST_ARTISAN_ORDER = "is_first_artisan_order";
        public static final String LS_IS_FIRST_WATER_ORDER = "is_first_water_order";
        public static final String LS_IS_FIRST_WATER_MP_ORDER = "is_first_water_mp_order";
        public static final String LS_CONFIG = "init_config";
        public static final String LS_IS_FIRST_ORDER = "is_first_order";
        public static final String LS_CLIENT = "client";
        public static final String LS_RATING_REASONS = "rating_reasons";
        public static final String LS_STORE_RATE_ASKED = "store_rate_asked";
        public static final String LS_PREVIOUS_SEARCH_ITEMS = "previous_search_items";
        public static final String LS_GETIR_MORE_PREVIOUS_SEARCH_ITEMS = "getir_more_previous_search_items";
        public static final String LS_GETIR_IZMIR_PREVIOUS_SEARCH_ITEMS = "getir_izmir_previous_search_items";
        public static final String LS_GLOBAL_SEARCH_HISTORY = "global_search_history";
        public static final String LS_TOKEN_CODE = "token_code";
        public static final String LS_DP_TRACK_ID = "dp_track_id";
        public static final String LS_ARTISAN_SEARCH_HISTORY = "artisan_search_history";
        public static final String LS_WATER_SEARCH_HISTORY = "water_search_history";
        public static final String LS_FOOD_SEARCH_HISTORY = "food_search_history";
        public static final String LS_HAS_SEEN_LP_TOOLTIP = "has_seen_lp_tooltip";
        public static final String LS_HAS_SEEN_CATEGORY_TOOLTIP = "has_seen_personal_category_tooltip";
        public static final String LS_MASTERPASS_TOKEN = "masterpass_payment_token";
        public static final String LS_TOKEN_CODE_OLD = "tokenCode";
        public static final String LS_LOTTIE_LOADING_FRAME = "lottie_loading_frame";
        public static final String LS_LOTTIE_LOADING_KEY = "lottie_loading_key";
        public static final String LS_LOTTIE_SPLASH_FRAME = "lottie_splash_frame";
        public static final String LS_LOTTIE_SPLASH_KEY = "lottie_splash_key";

        /**
         * Timestamp keys stored next to their value keys, each under its own name; reading one
         * does not read the other.
         */
        public static final String LS_DP_TRACK_ID_TIMESTAMP = "dp_track_id_timestamp";
        public static final String LS_POPUP_SHOWN_TIMESTAMP = "popup_shown_timestamp";
        public static final String LS_POPUP_IMAGE_LOADED_TIMESTAMP = "popup_image_loaded_timestamp";
        public static final String LS_IS_IN_PAYPAL_FLOW = "is_in_paypal_flow";
        public static final String LS_IS_PUBLIC = "is_public";

        /**
         * Two separate keys, one for the list of active services and one for the currently active
         * service.
         */
        public static final String LS_ACTIVE_SERVICES = "active_getir_services";
        public static final String LS_CURRENT_ACTIVE_SERVICE = "current_active_getir_service";

        public static final String LS_LAST_SELECTED_PAYMENT_METHOD = "last_selected_payment_method";
        public static final String LS_LAST_SELECTED_CREDIT_CARD_NAME = "last_selected_credit_card_name";
        /**
         * The key text here uses different wording from the constant name, so search by the string
         * itself when tracing stored data.
         */
        public static final String LS_LAST_SELECTED_GETIR_ACCOUNT_CARD_NAME = "last_selected_getir_money_card_name";

        public static final String LS_LAST_SELECTED_FINTECH_PAYMENT_METHOD = "last_selected_fintech_payment_method";

        /**
         * Taxi payment choices are saved under keys separate from the general last-selected keys
         * above, so the two choices are stored independently.
         */
        public static final String LS_LAST_SELECTED_TAXI_PAYMENT_METHOD = "last_selected_taxi_payment_method";
        public static final String LS_LAST_SELECTED_TAXI_CREDIT_CARD_NAME = "last_selected_taxi_credit_card_name";
        
        /**
         * Food and artisan filters are cached under separate keys, so clearing one leaves the
         * other in place.
         */
        public static final String LS_CACHED_FILTER = "cached_filter_model";
        public static final String LS_ARTISAN_CACHED_FILTER = "artisan_cached_filter_model";

        public static final String LS_IDEAL_TIP_PAYMENT_STATUS = "ideal_tip_payment_status";
        public static final String LS_IS_ECO_FRIENDLY = "is_eco_friendly";
        public static final String LS_SHARE_MESSAGES = "share_messages";

        //PaymentActionBkm
        public static final String LS_PAYMENT_ACTION_MFS_DIALOG_SHOW_ON_LIST = "payment_action_mfs_dialog_show_on_list";
        /**
         * These four flags split by payment kind and by screen (list or checkout), and each
         * combination has its own key.
         */
        public static final String LS_PAYMENT_ACTION_BKM_DIALOG_SHOW_ON_LIST = "payment_action_bkm_dialog_show_on_list";
        public static final String LS_PAYMENT_ACTION_MFS_DIALOG_SHOW_ON_CHECKOUT = "payment_action_mfs_dialog_show_on_checkout";
        public static final String LS_PAYMENT_ACTION_BKM_DIALOG_SHOW_ON_CHECKOUT = "payment_action_bkm_dialog_show_on_checkout";
    }

    /**
     * Square is 0 and wide is 1, so an unset int reads as square.
     */
    public static final class ProductDisplayType {
        public static final int PRODUCT_DISPLAY_TYPE_SQUARE = 0;
        public static final int PRODUCT_DISPLAY_TYPE_WIDE = 1;

    }

    /**
     * NORMAL is 0 and the two verification states follow at 1 and 2.
     */
    public static final class VerificationType {
        public static final int SEGMENTED_DOMAIN_STATUS_NORMAL = 0;
        public static final int SEGMENTED_DOMAIN_STATUS_VERIFIED = 1;
        public static final int SEGMENTED_DOMAIN_STATUS_WAITING_FOR_VERIFY = 2;
    }

    /**
     * NONE at 0 is distinct from NOT_FAVORITED at 2. That gives three states, so a product can be
     * neither marked as favorited nor marked as not favorited.
     */
    public static final class ProductFavoriteStatus {
        public static final int NONE = 0;
        public static final int FAVORITED = 1;
        public static final int NOT_FAVORITED = 2;
    }

    // ScreenFlags
    public static final class ScreenFlag {
        /**
         * Sequential codes from 1 to 4, not bit masks. Combining them with | yields another
         * member: CLEAR_TASK | NEW_TASK is 1 | 2 = 3, which equals CLEAR_TOP. They are also not
         * the platform's own intent flag values.
         */
        public static final int CLEAR_TASK = 1;
        public static final int NEW_TASK = 2;
        public static final int CLEAR_TOP = 3;
        public static final int SINGLE_TOP = 4;
    }

    /**
     * Uppercase tags. Each of these three classes pairs a COMMON tag with one other, and all six
     * strings differ, so no tag can match one from another class.
     */
    public static final class PaymentWorkerType {
        public static final String COMMON = "COMMON_WORKER";
        public static final String GETIR_ACCOUNT = "GETIR_ACCOUNT_WORKER";
    }

    public static final class PaymentRepositoryType {
        public static final String COMMON = "COMMON_PAYMENT_REPOSITORY";
        public static final String FINTECH = "FINTECH_PAYMENT_REPOSITORY";
    }

    public static final class PaymentHelperType {
        public static final String COMMON = "COMMON_PAYMENT_HELPER";
        public static final String GETIR_ACCOUNT = "GETIR_ACCOUNT_PAYMENT_HELPER";
    }

    // Custom Segment Order Event Parameters
    public static final class CustomEventParameters {
        /**
         * Event parameter keys, mostly in snake_case. PROMO_ID holds promoID in camel case with a
         * capital ID, and TAG_TITLE holds plain title, so the key text does not always follow the
         * constant name.
         */
        public static final String SELECTED_AMOUNT_ID = "selected_amount_id";
        public static final String PRICE = "price";
        public static final String ID = "id";
        public static final String ITEM_PRICE = "item_price";
        public static final String QUANTITY = "quantity";
        public static final String NAME = "name";
        public static final String CATEGORY = "category";
        public static final String CATEGORY_ID = "category_id";
        public static final String PROMO_ID = "promoID";
        public static final String TAG_TITLE = "title";
    }

    // Custom Segment Event Names
    public static final class CustomEventValues {
        /**
         * Event names in mixed case. RECOMMENDED_LIST contains a space, the same text as the
         * recommended list entries in HumanizedClassNames and AnalyticsSourceName, while the
         * navigation button name above is RecommendedList with no space.
         */
        public static final String MARKET_PRODUCT = "marketProduct";
        public static final String RECOMMENDED_LIST = "Recommended List";
        public static final String ARTISAN_PRODUCT = "artisanProduct";
        public static final String PRODUCT = "product";
        public static final String MARKET_PURCHASE = "buyukPurchase";
        public static final String WATER_PURCHASE = "waterPurchase";
        public static final String GETIR_SUCCESS = "GetirSuccess";
        public static final String PURCHASE = "purchase";
        public static final String ARTISAN_PURCHASE = "artisanPurchase";
        public static final String FOOD_PRODUCT = "foodProduct";
        public static final String FOOD_PURCHASE = "foodPurchase";
        /**
         * From CASH down, the values name payment kinds in lowercase, except one PascalCase value.
         */
        public static final String CASH = "cash";
        public static final String ADYEN = "adyen";
        public static final String MFS = "mfs";
        public static final String BKM = "bkm";
        public static final String IST_CARD = "IstCard";
        public static final String LOCAL_SERVICE_BUSINESS = "local_service_business";
    }


    /**
     * Reason texts in two styles: the first two in title case and the rest as lowercase phrases.
     * Matching against them is exact.
     */
    public static final class HumanizedReasons {
        public static final String REASON_MISSING_PRODUCT = "Missing Product";
        public static final String REASON_MISSING_OPTION = "Missing Option";
        public static final String REASON_DIFFIRENT_ADDRESS = "different address";
        public static final String REASON_PARTIALLY_STOCK_OUT = "some products stocked out";
        public static final String REASON_ALL_PRODUCT_STOCK_OUT = "all products stocked out";

    }

    /**
     * Search method labels, all in uppercase with spaces.
     */
    public static final class HumanizedSearchMethods {
        public static final String METHOD_FROM_SEARCH_HISTORY = "FROM SEARCH HISTORY";
        public static final String METHOD_FROM_POPULAR_SEARCHES = "FROM POPULAR SEARCHES";
        public static final String METHOD_FROM_CUISINES = "FROM CUISINES";
        public static final String METHOD_FROM_DEEPLINK = "FROM DEEPLINK";
        public static final String METHOD_ORGANIC = "ORGANIC SEARCH";
    }

    /**
     * The suggestion type holds RECOMMEND, not SUGGESTION, so its value and its constant name
     * differ.
     */
    public static final class HumanizedProductAddTypes {
        public static final String TYPE_ORGANIC = "ORGANIC";
        public static final String TYPE_SUGGESTION = "RECOMMEND";
    }

    /**
     * Several screen names share a string: NAME_DASHBOARD and NAME_ARTISAN_DASHBOARD are both
     * Dashboard, NAME_ARTISAN_SEARCH and NAME_WATER_SEARCH are both Search, and the two filter
     * bottom sheet names are equal. A receiver of one of these strings cannot tell those screens
     * apart.
     */
    public static final class HumanizedClassNames {
        public static final String NAME_DASHBOARD = "Dashboard";

        public static final String NAME_FOOD_DASHBOARD = "Food Dashboard";

        public static final String NAME_ARTISAN_DASHBOARD = "Dashboard";

        public static final String NAME_FOOD_SEARCH = "Food Search";
        public static final String NAME_PROMO_LIST = "Promo List";
        public static final String NAME_ARTISAN_SEARCH = "Search";
        public static final String NAME_DASHBOARD_CUISINES = "Dashboard Cuisines";
        public static final String NAME_GLOBAL_SEARCH = "Global Search";

        /**
         * NAME_REORDER and NAME_POPUP below are lowercase, unlike the title-case names around
         * them.
         */
        public static final String NAME_REORDER = "reorder";
        public static final String NAME_FOOD_RESTAURANT_MENU = "Food Restaurant Detail";
        public static final String NAME_ARTISAN_SHOP_MENU = "Shop Detail";
        public static final String NAME_FOOD_BASKET_POPUP_ACTIVITY = "Food Basket";
        public static final String NAME_ARTISAN_BASKET_POPUP_ACTIVITY = "Basket";

        public static final String NAME_POPUP = "popup";

        public static final String NAME_CHECKOUT = "Checkout";
        public static final String NAME_DEEPLINK = "Deeplink";

        public static final String NAME_FOOD_ORDER_LIST_ACTIVITY = "Food Order List";
        public static final String NAME_FOOD_ORDER_DETAIL_ACTIVITY = "Food Order Detail";

        public static final String NAME_ARTISAN_ORDER_LIST_ACTIVITY = "Order List";
        public static final String NAME_ARTISAN_ORDER_DETAIL_ACTIVITY = "Order Detail";
        public static final String NAME_ARTISAN_FILTER_LIST = "Shop List";
        public static final String NAME_ARTISAN_LOYALTY_LIST = "Loyalty List";
        public static final String NAME_ARTISAN_FILTER_BOTTOM_SHEET = "Filter BottomSheet";
        public static final String NAME_ARTISAN_FAVORITE_SHOPS_ACTIVITY = "Favorite Shops";
        public static final String NAME_ARTISAN_PRODUCT_DETAIL = "Artisan Product Detail";

        public static final String NAME_FOOD_LOYALTY_LIST = "Food Loyalty List";
        public static final String NAME_FOOD_FILTER_LIST = "Restaurant List";
        public static final String NAME_FOOD_FILTER_BOTTOM_SHEET = "Filter BottomSheet";
        public static final String NAME_FOOD_RECOMMENDED_RESTAURANTS = "Recommended List";
        public static final String NAME_FOOD_FAVORITE_RESTAURANTS_ACTIVITY = "Food Favorite Restaurants";


        public static final String NAME_PROFILE_TAB = "Profile";

        public static final String NAME_PAYMENT_METHODS = "Payment Methods";

        public static final String NAME_WATER_PREVIOUS_ORDERS = "Previous Orders";
        public static final String NAME_WATER_PROMO_MAIN = "Promo Main";
        public static final String NAME_WATER_BRAND_PAGE = "Brand Page";
        public static final String NAME_WATER_SEARCH = "Search";
        public static final String NAME_WATER_ACTIVE_ORDER = "Active Orders";
        public static final String NAME_WATER_SHOPPING_CART = "Shopping Cart";

    }

    /**
     * Event strings in three nested groups, for categories, event names and data keys.
     */
    public static final class GetirEvents {
        /**
         * Two PascalCase category names.
         */
        public static final class EventCategory {
            public static final String POPUP = "Popup";
            public static final String ACTIVE_SERVICE_SWITCH = "ActiveServiceSwitch";

        }

        /**
         * The POPUP_ names cover seeing the popup and clicking its two buttons. The FROM_ names
         * each name a different entry point.
         */
        public static final class EventName {
            public static final String POPUP_SEEN = "PopupSeen";
            public static final String POPUP_NEGATIVE_BUTTON_CLICK = "PopupNegativeButtonClick";
            public static final String POPUP_POSITIVE_BUTTON_CLICK = "PopupPositiveButtonClick";
            public static final String FROM_NOTIFICATION = "FromNotification";
            public static final String FROM_DEEPLINK = "FromDeepLink";
            public static final String FROM_POPUP = "FromPopup";
            public static final String FROM_NAVIGATION_BUTTON = "FromNavigationButton";
            public static final String FROM_CUSTOM_CATEGORY = "FromCustomCategory";
            public static final String FROM_PROMO = "FromPromo";
            public static final String FROM_BANNER = "FromBanner";
            public static final String FROM_TAB = "FromTab";
        }

        /**
         * The seen-time key names its unit, seconds, in its text, totalSeenTimeInSec. The
         * image-loaded key carries no unit.
         */
        public static final class DataKey {
            public static final String POPUP_ID = "popupId";
            public static final String POPUP_TOTAL_SEEN_TIME = "totalSeenTimeInSec";
            public static final String POPUP_IMAGE_LOADED_TIME = "popupImageLoadedTime";
            public static final String SERVICE_TYPE = "serviceType";
            public static final String SERVICE_ID = "serviceId";
        }

    }

    public static final class PaymentEvent {
        /**
         * Uppercase event names that all begin with CLIENT_. Success and fail names come in pairs
         * for several flows, but a pair is not always in one group: the add-card fail name is
         * above the FUNNEL comment while its success name is below it.
         */
        public static final class Event {
//        MASTER PASS SPECIFIC
            public static final String MP_LINK_GETIR_SUCCESS = "CLIENT_LINK_GETIR_TO_MASTERPASS_SUCCESS";
            public static final String MP_MOVE_CARD_SUCCESS = "CLIENT_MOVE_CARD_TO_MASTERPASS_SUCCESS";
            public static final String MP_ACCOUNT_FORGET_PASS_SUCCESS = "CLIENT_ACCOUNT_FORGET_PASSWORD_SUCCESS";
            public static final String MP_ACCOUNT_FORGET_PASS_FAIL = "CLIENT_ACCOUNT_FORGET_PASSWORD_FAIL";
            public static final String MP_ACCOUNT_UNBLOCK_SUCCESS = "CLIENT_ACCOUNT_UNBLOCK_SUCCESS";
            public static final String MP_ACCOUNT_UNBLOCK_FAIL = "CLIENT_ACCOUNT_UNBLOCK_FAIL";
            public static final String MP_CHECK_END_USER_FAIL = "CLIENT_CHECK_END_USER_FAIL";
            public static final String MP_DELETE_CARD_SUCCESS = "CLIENT_DELETE_CARD_SUCCESS";
            public static final String MP_DELETE_CARD_FAIL = "CLIENT_DELETE_CARD_FAIL";
            public static final String MP_ADD_CARD_FAIL = "CLIENT_ADD_CARD_FAIL";
            //        ON PAYMENT
            public static final String MP_PURCHASE_FAIL = "CLIENT_PURCHASE_FAIL";
            public static final String MP_GET_CARDS_FAIL = "CLIENT_GET_CARDS_FAIL";
            //        FUNNEL
            public static final String MP_LINK_GETIR_STARTED = "CLIENT_LINK_GETIR_TO_MASTERPASS_FLOW_STARTED";
            public static final String MP_LINK_GETIR_FAIL = "CLIENT_LINK_GETIR_TO_MASTERPASS_FAIL";
            public static final String MP_ACCOUNT_UNBLOCK_STARTED = "CLIENT_ACCOUNT_UNBLOCK_FLOW_STARTED";
            public static final String MP_ADD_CARD_SUCCESS = "CLIENT_ADD_CARD_SUCCESS";
            public static final String MP_MOVE_CARD_FAIL = "CLIENT_MOVE_CARD_TO_MASTERPASS_FAIL";
        }

        /**
         * This key is lowercase alias, while the top-level STRING_ALIAS is capitalised Alias, so
         * the two are not interchangeable.
         */
        public static final class Key {
            public static final String ALIAS = "alias";

        }

    }

    public static final class PaymentMethod {
        public static final class ErrorCode {
            /**
             * Error codes are kept as strings, so compare them with equals, not ==. SYSTEM_ERROR
             * includes its minus sign. Two separate codes both carry the link-required name, so a
             * check for that case must test both.
             */
            public static final class MasterPass {
                public static final String DEBIT_CARD_ERROR = "4058";
                public static final String ACCOUNT_LINK_REQUIRED_1 = "5196";
                public static final String ACCOUNT_LINK_REQUIRED_2 = "5460";
                public static final String SYSTEM_ERROR = "-100";
            }
        }

        /**
         * Cash has the numeric type 3 and the uppercase name CASH.
         */
        public static final class CASH {
            public static final int TYPE = 3;
            public static final String NAME = "CASH";

        }

        /**
         * TYPE and IDEAL both refer to PaymentOptionType's value 14, so they change whenever that
         * member changes. As constant expressions, all three are still copied into callers at
         * compile time.
         */
        public static final class Adyen {
            public static final int TYPE = PaymentOptionType.IDEAL;
            public static final int IDEAL = PaymentOptionType.IDEAL;

            /**
             * ADD_CARD is 0 here, the same as in the nested flow class further down, but the two
             * classes are separate.
             */
            public static final class FlowType {
                public static final int ADD_CARD = 0;
                public static final int TD_SECURE = 1;
            }

            /**
             * Response keys in mixed case (resultCode, PaRes, MD), matched as exact text.
             */
            public static final class ResponseKey {
                public static final String RESCODE = "resultCode";
                public static final String PARES = "PaRes";
                public static final String RESTYPE = "type";
                public static final String MD = "MD";
                public static final String PAYLOAD = "payload";

                //// 3DS V2 RESPOSE
                public static final String TDS2_FINGERPRINT = "threeds2.fingerprint";
                /**
                 * Both keys for version 2 contain a dot inside the key text itself.
                 */
                public static final String TDS2_CHALLENGE = "threeds2.challengeResult";

            }

            /**
             * METHOD holds the HTTP method name GET. The other three are type strings compared as
             * exact case-sensitive text.
             */
            public static final class TDSType {
                public static final String METHOD = "GET";
                public static final String V1 = "redirect";
                public static final String V2 = "threeDS2Fingerprint";
                public static final String CHALLENGE = "threeDS2Challenge";

            }
        }

        /**
         * Payment method types here form their own numbering: this TYPE is 2 while
         * PaymentOptionType's member of the same name is 1, so values from the two classes must
         * not be compared.
         */
        public static final class BKM {
            public static final int TYPE = 2;
        }

        public static final class IstCard {
            public static final int TYPE = 13;
        }

        /**
         * 19 is written as a literal rather than as a reference to PaymentOptionType's entry with
         * the same value, so changing one does not change the other.
         */
        public static final class SODEXO {
            public static final int TYPE = 19;
        }

        public static final class MasterPass {
            public static final int TYPE = 1;

            /**
             * The mask offset of 2 and the BIN length of 6 are independent counts, and neither is
             * derived from the other.
             */
            public static final int CARD_MASK_OFFSET = 2;
            public static final int CARD_BIN_LENGTH = 6;

            /**
             * Inside this class and the classes nested in it, the simple name ActionType resolves
             * to this nested class and hides Constants.ActionType, so the outer one must be
             * qualified there. Its values 1 and 2 also occur in the outer class with unrelated
             * names.
             */
            public static final class ActionType {
                public static final int LINK_ACCOUNT = 1;
                public static final int UNBLOCK_ACCOUNT = 2;
            }

            /**
             * Flow steps from 0 to 4 with ADD_CARD at 0, so an unset int reads as the add-card
             * flow.
             */
            public static final class FlowType {
                public static final int ADD_CARD = 0;
                public static final int MOVE_CARD = 1;
                public static final int LINK_ACCOUNT = 2;
                public static final int UNBLOCK = 3;
                public static final int FORGET_PASSWORD = 4;
            }

            /**
             * Seven dialog and PIN steps numbered from 0 to 6.
             */
            public static final class PossibleFragment {
                public static final int DIALOG_3D_SECURE = 0;
                public static final int REGISTER_DIALOG = 1;
                public static final int PIN_ENTER_SMS = 2;
                public static final int PIN_ENTER = 3;
                public static final int PIN_SET = 4;
                public static final int FORGOT_PASSWORD = 5;
                public static final int PIN_ENTER_SMS_MPASS = 6;
            }
        }


    }


    //Action sources
    public static final class CustomSegmentEventParamValues {
        /**
         * Lowercase source names, matched as exact text.
         */
        public static final String SOURCE_TAB = "tab";
        public static final String SOURCE_DASHBOARD = "dashboard";
        public static final String SOURCE_FACEBOOK = "facebook";
        public static final String SOURCE_GOOGLE = "google";
        public static final String SOURCE_FORM = "form";
    }

    /**
     * Each value is the product of the two sizes in its name, that is, the cell count: 1x1 is 1,
     * 2x1 is 2, 2x2 is 4, 2x3 is 6 and 2x4 is 8. A 1x2 shape would also give 2, so outside these
     * five members a value alone does not identify a shape.
     */
    public static final class GridTypes {
        public static final int GRID_1x1 = 1;
        public static final int GRID_2x1 = 2;
        public static final int GRID_2x2 = 4;
        public static final int GRID_2x3 = 6;
        public static final int GRID_2x4 = 8;
    }


    // Notification content parameters
    public static final class NotificationContentParams {
        // Fields
        public static final String ID = "id";
        /**
         * Field names are matched as exact case-sensitive text, including camel-case names such as
         * imageUrl.
         */
        public static final String NAME = "name";
        public static final String CHANNEL = "channel";
        public static final String MESSAGE = "message";
        public static final String SUBTITLE = "subtitle";
        public static final String ACTION = "action";
        public static final String IMAGE_URL = "imageUrl";
        public static final String TITLE = "title";
        public static final String DESCRIPTION = "description";
        //  <!-- follow for Android Notification -->
        public static final String NOTIFICATION = "notification";
        public static final String DATA = "data";
        public static final String CONTENT = "content";
        public static final String ANDROID_MESSAGE = "androidMessage";
        //  <!-- follow for Android Background Notification -->
        public static final String LED_COLOR = "ledColor";
        public static final String MESSAGE_TYPE = "messageType";
        /**
         * Unlike the camel-case field names around it, this holds an uppercase value string.
         */
        public static final String MESSAGE_TYPE_SILENT = "SILENT";
        public static final String IMPORTANCE = "importance";
        public static final String TIP_ID = "tipId";
    }

    /**
     * Title-case labels whose text does not always follow the constant name: RATING_COUNT holds
     * Most Reviews and PROMO_FILTER_SCORE holds Discount Rate.
     */
    public static final class SortingType {
        public static final String SMART_SORTING = "Smart Sorting";
        public static final String RESTAURANT_RATE = "Restaurant Rate";
        public static final String ARTISAN_SHOP_RATE = "Artisan Shop Rate";
        public static final String DELIVERY_TIME = "Delivery Time";
        public static final String RATING_COUNT = "Most Reviews";
        public static final String ALPHABETICAL = "Alphabetical Order";
        public static final String PROMO_FILTER_SCORE = "Discount Rate";
    }

    /**
     * Category kinds from 1 to 3. No member is 0.
     */
    public static final class MarketCategoryType {
        public static final int NORMAL = 1;
        public static final int DISCOUNTED = 2;
        public static final int PERSONAL = 3;
    }

    /**
     * SINGLE, MULTIPLE and CHIP are kinds numbered 0 to 2. MAX_COUNT is a count rather than a kind
     * and shares 1 with MULTIPLE, so it cannot appear as a case in the same switch as MULTIPLE.
     */
    public static final class FoodProductCategoryType {
        public static final int SINGLE = 0;
        public static final int MULTIPLE = 1;
        public static final int CHIP = 2;
        public static final int MAX_COUNT = 1;
    }

    /**
     * Animation JSON names. The two cached suffixes start with a slash, so a directory path named
     * cache plus the loading suffix gives cache/loading_lottie.json. The bundled defaults have no
     * slash.
     */
    public static final class LottieFiles {
        public static final String LOTTIE_ONBOARDING_DEFAULT = "default_onboarding_animation.json";
        public static final String LOTTIE_SPLASH_DEFAULT = "default_loading_splash.json";
        public static final String LOTTIE_CACHED_LOADING_FILE_SUFFIX = "/loading_lottie.json";
        public static final String LOTTIE_CACHED_SPLASH_FILE_SUFFIX = "/splash_lottie.json";
        /**
         * Despite its name, this value has no leading slash or extension, unlike the two suffixes
         * above.
         */
        public static final String LOTTIE_CACHED_FILE_SUFFIX = "fileType";
        public static final String LOTTIE_CACHED_FILE_KEY = "cachedKey";
        public static final String LOTTIE_LOADING_DEFAULT = "loading.json";
        public static final String LOTTIE_ONBOARDING_BACKGROUND_STAR = "backgroundstar.json";
    }

    public static final class LoadingAnimationFrame {
        /**
         * Frame numbers in one animation: 60 for the plain settle point and 135 for the custom
         * one.
         */
        public static final int PURPLE_SETTLE_DOWN = 60;
        public static final int PURPLE_SETTLE_DOWN_CUSTOM = 135;

    }

    /**
     * Card states from 0 to 3 with NONE at 0, the Java default for an unset int.
     */
    public static final class IstanbulCardState {
        public static final int NONE = 0;
        public static final int WAITING = 1;
        public static final int INTERACTING = 2;
        public static final int LOST = 3;


    }

    public static final class IstanbulCardAnimationFrame {
        /**
         * The waiting frames run from 0 to 64 and the interacting frames from 28 to 100, so the
         * two ranges overlap on frames 28 to 64. Their lengths are 64 and 72 frames.
         */
        public static final int WAITING_START = 0;
        public static final int WAITING_END = 64;
        public static final int INTERACTING_START = 28;
        public static final int INTERACTING_END = 100;

    }

    /**
     * Event kinds numbered 1 to 3. No member is 0.
     */
    public static final class IstanbulCardEventType {
        public static final int SELECTED = 1;
        public static final int CHECKOUT_CLICKED = 2;
        public static final int SCANNED = 3;


    }

    public static final class ScreenNames {
        /**
         * DEFAULT is plain Checkout, and each other name appends a service word in PascalCase.
         */
        public static final class Checkout {
            public static final String DEFAULT = "Checkout";
            public static final String FOOD = "CheckoutFood";
            public static final String ARTISAN = "CheckoutArtisan";
            public static final String GETIR = "CheckoutGetir";
            public static final String WATER = "CheckoutWater";
            public static final String MORE = "CheckoutMore";
        }
    }

    /**
     * Two camel-case reason words, matched as exact text.
     */
    public static final class PaymentTokenReason {
        public static final String GET_CARDS = "getCards";
        public static final String CHECKOUT = "checkout";
    }

    /**
     * Two spellings that differ only in letter case. String.equals is case-sensitive, so a check
     * written with equals needs both, while equalsIgnoreCase would match either spelling with one
     * constant.
     */
    public static final class BrandName {
        public static final String SONY = "Sony";
        public static final String SONY_CC = "SONY";
    }

    /**
     * ADD_INVOICE_BUTTON is the only negative value, and the invoice kinds run from 1 to 4.
     */
    public static final class InvoiceOptionType {
        public static final int ADD_INVOICE_BUTTON = -1;
        public static final int TYPE_PERSONAL = 1;
        public static final int TYPE_CORPORATE = 2;
        public static final int TYPE_NEW = 3;
        public static final int TYPE_USE_STANDARD = 4;

    }

    /**
     * This class mixes string keys with two int pairs. SECTION_PERSONAL and ADD_INVOICE are both
     * 1, and SECTION_CORP and UPDATE_INVOICE are both 2, so an int value means something only next
     * to its role.
     */
    public static final class InvoiceActions {
        public static final String COUNTRY = "country";
        public static final String COUNTY = "county";
        public static final String CITY = "city";
        public static final String ACTION = "action";

        public static final int SECTION_PERSONAL = 1;
        public static final int SECTION_CORP = 2;

        // Mode
        public static final int ADD_INVOICE = 1;
        public static final int UPDATE_INVOICE = 2;

    }

    /**
     * Uppercase ISO 3166 two-letter country codes. The UK entry holds GB because GB is that
     * standard's code for the United Kingdom, and COUNTRY_CODE_GB further down holds the same
     * text.
     */
    public static final class CountryKey {
        public static final String TR = "TR";
        public static final String UK = "GB";
        public static final String DE = "DE";
        public static final String FR = "FR";
        public static final String NL = "NL";


    }

    /**
     * International dialling codes without the leading plus. STRING_PLUS followed by 90 gives +90.
     */
    public static final class CountryCode {
        public static final String TR = "90";
        public static final String UK = "44";
    }

    /**
     * Language tags with the language first and the region second, such as tr-TR. They differ from
     * the bare LANGUAGE_ codes below, such as tr.
     */
    public static final class SpeechToTextLanguage {
        public static final String TR = "tr-TR";
        public static final String EN = "en-US";

    }

    public static final class Numbers {
        public static final int ZERO = 0;
        public static final int ONE = 1;
    }

    public static final class TimelineAnimation {
        /**
         * Animation ids in bands: 0 to 5 for the base timeline, 11 to 15 for food, 31 to 34 for
         * artisan and 40 to 45 for the more timeline. The food ids are declared out of order,
         * starting with 12.
         */
        public static final class Id {
            public static final int QUEUE = 0;
            public static final int PREPARING = 1;
            public static final int ONWAY = 2;
            public static final int REACHED = 3;
            public static final int DELIVERED = 4;
            public static final int CANCELED = 5;


            public static final int FOOD_REACHED = 12;
            public static final int FOOD_PREPARING = 11;
            public static final int FOOD_DELIVERED = 13;
            public static final int FOOD_CANCELED = 14;
            public static final int FOOD_AWAITING = 15;

            public static final int ARTISAN_PREPARING = 31;
            public static final int ARTISAN_REACHED = 32;
            public static final int ARTISAN_DELIVERED = 33;
            public static final int ARTISAN_CANCELED = 34;

            public static final int GETIRMORE_QUEUE = 40;
            public static final int GETIRMORE_PREPARING = 41;
            public static final int GETIRMORE_ONWAY = 42;
            public static final int GETIRMORE_REACHED = 43;
            public static final int GETIRMORE_DELIVERED = 44;
            public static final int GETIRMORE_CANCELED = 45;

        }

        /**
         * The delivered stage comes in plain, home, work and other variants in the base, food and
         * artisan groups.
         */
        public static final class FileName {
            public static final String QUEUE = "order_queue.json";
            public static final String PREPARING = "order_preparing.json";
            public static final String ONWAY = "order_onway.json";
            public static final String REACHED = "order_reached.json";
            public static final String DELIVERED_HOME = "order_delivered_home.json";
            public static final String DELIVERED_WORK = "order_delivered_work.json";
            public static final String DELIVERED_OTHER = "order_delivered_other.json";
            public static final String DELIVERED = "order_delivered.json";
            public static final String CANCELED = "order_canceled.json";


            public static final String FOOD_REACHED = "food_order_reached.json";
            public static final String FOOD_PREPARING = "food_order_preparing.json";
            public static final String FOOD_DELIVERED = "food_order_delivered.json";
            public static final String FOOD_DELIVERED_HOME = "food_order_delivered_home.json";
            public static final String FOOD_DELIVERED_WORK = "food_order_delivered_work.json";
            public static final String FOOD_DELIVERED_OTHER = "food_order_delivered_other.json";
            public static final String FOOD_CANCELED = "food_order_canceled.json";
            public static final String FOOD_AWAITING = "food_order_awating.json";


            public static final String ARTISAN_PREPARING = "artisan_order_preparing.json";
            public static final String ARTISAN_REACHED = "artisan_order_reached.json";
            public static final String ARTISAN_DELIVERED = "artisan_order_delivered.json";
            public static final String ARTISAN_DELIVERED_HOME = "artisan_order_delivered_home.json";
            public static final String ARTISAN_DELIVERED_WORK = "artisan_order_delivered_work.json";
            public static final String ARTISAN_DELIVERED_OTHER = "artisan_order_delivered_other.json";
            public static final String ARTISAN_CANCELED = "artisan_order_canceled.json";


            /**
             * The queue and canceled entries of this group use the same file names as the base
             * QUEUE and CANCELED. The group has only the three address variants of the delivered
             * stage, with no plain one.
             */
            public static final String GETIRMORE_QUEUE = "order_queue.json";
            public static final String GETIRMORE_PREPARING = "more_order_preparing.json";
            public static final String GETIRMORE_ONWAY = "more_order_onway.json";
            public static final String GETIRMORE_REACHED = "more_order_reached.json";
            public static final String GETIRMORE_DELIVERED_HOME = "more_order_delivered_home.json";
            public static final String GETIRMORE_DELIVERED_WORK = "more_order_delivered_work.json";
            public static final String GETIRMORE_DELIVERED_OTHER = "more_order_delivered_other.json";

            public static final String GETIRMORE_CANCELED = "order_canceled.json";


        }
    }

    /**
     * Field identifiers: the name entry holds trimmedName, not name, so a lookup must use that
     * exact text.
     */
    public static final class FieldErrors {
        public static final String ERROR_GSM = "gsm";
        public static final String ERROR_NAME = "trimmedName";
        public static final String ERROR_EMAIL = "email";
    }

    /**
     * Checkout error actions numbered from 0 to 5 with NONE at 0, so an unset int reads as NONE.
     */
    public static final class CheckoutErrorAction {
        public static final int NONE = 0;
        public static final int RECALCULATE = 1;
        public static final int RETURN_TO_BASKET = 2;
        public static final int RESTART = 3;
        public static final int CALL_GET_ITEMS = 4;
        public static final int DO_NOT_APPLY_PROMO = 5;

        // Delivery Option Based Restart
        public static final int SHOP_DELIVERY_TYPE_UNAVAILABLE = 7;
        /**
         * The shop and restaurant codes for an unavailable delivery type share 7, so code that
         * receives 7 handles both alike. The general code for the same condition is 6.
         */
        public static final int RESTAURANT_DELIVERY_TYPE_UNAVAILABLE = 7;
        public static final int GETIR_DELIVERY_TYPE_UNAVAILABLE = 6;
        public static final int REFRESH_DASHBOARD = 8;
        public static final int REFRESH_PAYMENT_METHODS = 9;
        public static final int REFRESH_SCHEDULED_OPTIONS = 10;

        //     Delivery Option Based Route Restart
        public static final int ROUTE_TO_RESTAURANT_MENU = 11;
        /**
         * Both route codes are 11, so a switch can list only one of the two names, and code that
         * receives 11 cannot tell which menu was meant.
         */
        public static final int ROUTE_TO_SHOP_MENU = 11;


    }

    /**
     * Mostly event labels, but PAID and UNPAID are ints, 100 and 200. BLOCKED_USER is the only
     * snake_case value.
     */
    public static final class TaxiEvent {
        public static final String DESTINATION_ADDRESS_ICON = "Destination Address Icon";
        public static final String ADDRESS_PAGE = "Address Page";
        public static final String SEARCH_BAR = "Destination Address Search Bar";
        public static final String PROFILE = "Profile";
        public static final String HOME_PAGE = "Home Page";
        public static final String BLOCKED_USER = "account_access_temporarily_blocked";
        public static final String TVS_ICON = "TVS Icon";
        public static final String TRIP_PAYMENT = "Trip Payment";
        public static final String PICKUP_ADDRESS_ICON = "Pickup Address Icon";
        public static final String CHECKOUT = "Checkout";
        public static final String DEBT_CHECKOUT = "Debt Checkout";
        public static final String WAITING_PAYMENT = "Waiting Payment";
        public static final int PAID = 100;
        public static final int UNPAID = 200;
        public static final String SEND_BITAKSI = "Send BiTaksi";
        public static final String TIP_CHECKOUT = "Tip Checkout";

    }

    /**
     * MAIN holds Promo main with a lowercase m, while the other source names are single
     * capitalised words.
     */
    public static final class ViewPromoDetailEvent {
        public static final String MAIN = "Promo main";
        public static final String DEEPLINK = "Deeplink";
        public static final String BANNER = "Banner";
        public static final String CHECKOUT = "Checkout";
        public static final String POPUP = "Popup";

    }

    /**
     * Counts per service: 4, 2 and 3 for the first three, and 1 for each of the last three.
     */
    public static final class CategorySpanCount {
        public static final int GETIR = 4;
        public static final int GETIR_MORE = 2;
        public static final int GETIR_WATER = 3;
        public static final int GETIR_FOOD = 1;
        public static final int GETIR_ARTISAN = 1;
        public static final int GETIR_WATER_MP = 1;


    }


    /**
     * The first two values are snake_case screen names, and the rest are PascalCase.
     */
    public static final class LiveSupportSource {
        public static final String MARKET_CHAT_SOURCE_TRACK = "order_tracking_screen";
        public static final String MARKET_CHAT_SOURCE_DETAIL = "order_detail_screen";
        public static final String MARKET_ORDER_DETAIL = "OrderDetails";

        public static final String FOOD_ORDER_DETAIL = "FoodOrderDetail";
        public static final String ARTISAN_ORDER_DETAIL = "ArtisanOrderDetail";
        public static final String TRACK_ORDER = "TrackOrder";
        public static final String WATER_MP_ORDER_DETAIL = "WaterMpOrderDetail";
    }

    public static final class YandexStyle {
        /**
         * A JSON array with one styling rule for every feature type, giving hue, saturation and
         * lightness as quoted strings. The line breaks and indentation only lay out the text and
         * do not change what a JSON parser reads.
         */
        public static final String STYLE_BITAKSI_JSON = "[\n" +
                "  {\n" +
                "    \"featureType\": \"all\",\n" +
                "    \"stylers\": {\n" +
                "      \"hue\": \"-0.08\",\n" +
                "      \"saturation\": \"-0.33\",\n" +
                "      \"lightness\": \"0.2\"\n" +
                "    }\n" +
                "  }\n" +
                "]";
    }

    /**
     * Title-case source names. Several equal strings in other classes here, for example
     * Recommended List and Deeplink.
     */
    public static final class AnalyticsSourceName {
        public static final String BANNER = "Banner";
        public static final String DEEPLINK = "Deeplink";

        public static final String FOOD_ALL_RESTAURANTS = "All Restaurants";
        public static final String FOOD_SEARCH = "Search";
        public static final String FOOD_GLOBAL_SEARCH = "Global Search";
        public static final String FOOD_RECOMMENDED_RESTAURANTS = "Recommended List";
        public static final String FOOD_LOYALTY = "Loyalty";
        public static final String FOOD_FILTER = "Filter";
        public static final String FOOD_ORDER_DETAIL = "Order Detail";
        public static final String FOOD_FAVORITES = "Favorites";
        public static final String FOOD_PROMO_DETAIL = "Promo Detail";
        public static final String FOOD_BASKET = "Basket";
    }

    /**
     * Lowercase and camel-case source names. DEEPLINK holds deeplink here but deepLink in
     * ChangeProductCountOfOrderCategory, so strings from the two classes do not match.
     */
    public static final class DeeplinkActionSourceName {
        public static final String NOTIFICATION = "notification";
        public static final String POPUP = "popup";
        public static final String RE_ROUTING = "reRouting";

        public static final String DEEPLINK = "deeplink";
        public static final String PROMO = "promo";
        public static final String BANNER = "banner";
        public static final String CUSTOM_CATEGORY = "customCategory";
        public static final String LOYALTY = "loyalty";
        public static final String CHECKOUT = "checkout";
        public static final String BASKET = "basket";
        public static final String GLOBAL_SEARCH = "globalSearch";
    }


    // Change Product Count ORder Category
    public static final class ChangeProductCountOfOrderCategory {
        /**
         * The casing is mixed: LANDING_PAGE and MARKET_HOME are PascalCase and the rest camel
         * case. PAST_ORDERS and PREVIOUS_ORDERS differ, as do FAVORITE_PRODUCTS and FAVOURITES, so
         * each pair gives two distinct strings.
         */
        public static final String BANNER = "banner";
        public static final String POP_UP = "popup";
        public static final String DEEPLINK = "deepLink";
        public static final String PROMO = "promo";
        public static final String SEARCH = "search";
        public static final String FAVORITE_PRODUCTS = "favoriteProducts";
        public static final String PAST_ORDERS = "pastOrders";
        public static final String PREVIOUS_ORDERS = "previousOrders";
        public static final String PRESEARCH = "preSearch";
        public static final String LIST = "list";
        public static final String LANDING_PAGE = "LandingPage";
        public static final String PRODUCT_LIST = "productList";
        public static final String PRODUCT_DETAIL_RECOMMENDATION = "productDetailRecommendation";
        public static final String BASKET_RECOMMENDATION = "basketRecommendation";
        public static final String BASKET = "basket";
        public static final String PRODUCT_DETAIL = "productDetail";
        public static final String FAVOURITES = "favourites";
        public static final String MARKET_HOME = "MarketHome";


    }

    /**
     * FAILED is -1 and the steps run from 1 to 4. 0 is not a member, so an int left at its default
     * matches no progress state.
     */
    public static final class IdealTipPaymentProgress {
        public static final int FAILED = -1;
        public static final int STARTED = 1;
        public static final int VERIFYING = 2;
        public static final int COMPLETED = 3;
        public static final int REDIRECTED = 4;
    }


    ///////////CONSTANT VALUES////////////////////
    // SUBCATEGORY ID
    public static final String SEARCH_SUBCATEGORY = "000000000000000000000000";
    /////////// MARKET////////////////////
    public static final String AGREEMENT_URL_PART1 = "agreement-html?orderId=";
    /**
     * These parts build a relative agreement address by plain concatenation. Only the first part
     * contains ?, and the later parts begin with &, so a first part must come first:
     * agreement-html?orderId= plus abc plus &paymentMethod= plus 1 gives
     * agreement-html?orderId=abc&paymentMethod=1. The food and artisan first parts change the id
     * parameter name, and the G10 part spells the path agreementHtml.
     */
    public static final String AGREEMENT_URL_PART1_FOOD = "agreement-html?foodOrderId=";
    public static final String AGREEMENT_URL_PART1_ARTISAN = "agreement-html?artisanOrderId=";
    public static final String AGREEMENT_URL_PART1_G10 = "agreementHtml?orderId=";
    public static final String AGREEMENT_URL_PART2 = "&paymentMethod=";
    public static final String AGREEMENT_URL_PART3 = "&promoId=";
    public static final String AGREEMENT_URL_PART4 = "&ignorePromo=";
    public static final String AGREEMENT_URL_PART5 = "&tokenCode=";
    /**
     * The food token parameter is &token=, where the other form uses &tokenCode=.
     */
    public static final String AGREEMENT_URL_PART5_FOOD = "&token=";
    /**
     * Two page keys in snake_case for the current order and the previous orders.
     */
    public static final String ORDER_PAGE = "current_order";
    public static final String ORDER_HISTORY_PAGE = "previous_order";
    /**
     * 10000 milliseconds is 10 seconds. The location wait below, 60000, is six times this.
     */
    public static final int LOCATION_UPDATE_MAX_WAIT_TIME_IN_MILLIS = 10000;
    /**
     * Delays in milliseconds where the name says so: 600, 500, 400 and 1200, that is, 0.4 to 1.2
     * seconds. SHOP_MENU_KEYBOARD_DELAY at 700 has no unit in its name.
     */
    public static final int BASKET_ANIM_DELAY_IN_MILLIS = 600;
    public static final int SHOP_MENU_KEYBOARD_DELAY = 700;
    public static final int PROMPT_DELAY_IN_MILLIS = 500;
    public static final int BOTTOMSHEET_DELAY_IN_MILLIS = 400;
    public static final int BOTTOMSHEET_LONG_DELAY_IN_MILLIS = 1200;
    public static final String STRING_PIPE = "|";
    //////////INTERVAL//////////
    public static final int LOCATION_MAX_WAIT_TIME_IN_MILLIS = 60000;
    /**
     * 600000 is ten times LOCATION_MAX_WAIT_TIME_IN_MILLIS just above.
     */
    public static final int LAST_KNOWN_LOCATION_UP_TO_DATE_LIMIT_IN_MILLIS = 600000; // 10 dakika.
    /**
     * These two are separate constants with the same value, so changing one does not change the
     * other.
     */
    public static final int ONE_SECOND_DELAY_IN_MILLIS = 1000;
    public static final int ONE_SECOND_IN_MILLIS = 1000;
    public static final String STRING_TAB = "\t";
    /**
     * Declared long with no unit in its name. Read as milliseconds like its neighbours, 1800000 is
     * 30 minutes.
     */
    public static final long RESTART_TIMEOUT = 1800000;
    /**
     * 93600000 milliseconds is 26 hours: 26 times 3600000, the number of milliseconds in an hour.
     */
    public static final long DP_TRACK_ID_TIMEOUT = 93600000L;
    /**
     * The transition delays are 100, 200 and 300 ms. The tip layout's 200 equals the short
     * transition but is a separate constant, the inflate delay is 5 ms, and REMOVE_LISTENER_DELAY
     * is 2000 with no unit in its name.
     */
    public static final int TRANSITION_DELAY_SHORT_IN_MILLIS = 200;
    public static final int TRANSITION_DELAY_IN_MILLIS = 300;
    public static final int TRANSITION_DELAY_INSTANT_IN_MILLIS = 100;
    public static final int TIP_LAYOUT_TRANSITION_DELAY_SHORT_IN_MILLIS = 200;
    public static final int INFLATE_DELAY_SHORT_IN_MILLIS = 5;
    public static final int REMOVE_LISTENER_DELAY = 2000;
    /**
     * DEFAULT_INTEGER is -1, while DEFAULT_INTEGER_ZERO further down is 0, so the two defaults are
     * not interchangeable.
     */
    public static final int DEFAULT_INTEGER = -1;
    /////////////////////////////
    public static final int INT_ZERO = 0;
    public static final double DOUBLE_ZERO = 0.0;
    public static final String STRING_EMPTY = "";
    public static final String STRING_SPACE = " ";
    public static final String STRING_DOUBLE_SPACE = "  ";
    public static final String STRING_COMMA = ",";
    public static final String STRING_COMMA_WITH_SPACE = ", ";
    public static final String STRING_SLASH = "/";
    public static final String STRING_AND = "&";
    public static final String STRING_EQUAL = "=";
    public static final String STRING_BRACKET_OPEN = "(";
    public static final String STRING_BRACKET_CLOSE = ")";
    /**
     * The bullet has a space on each side, while STRING_CENTER_DOT has none: a, bullet and b
     * joined give a • b.
     */
    public static final String STRING_BULLET = " • ";
    public static final String STRING_CENTER_DOT = "·";
    public static final String STRING_DOT = ".";
    public static final String STRING_COLON = ":";
    public static final String STRING_PERCENT = "%";
    /**
     * tel: is the URI scheme for phone numbers, so tel: followed by digits forms a dial URI. The
     * prefix has no slashes after the colon.
     */
    public static final String PHONE_NUMBER_PREFIX = "tel:";
    public static final String STRING_PLUS = "+";
    /**
     * Apart from the spaces, the pattern has ten characters: a 5 followed by nine # signs.
     */
    public static final String STRING_DUMMY_PHONE = "5## ### ####";
    public static final String STRING_ZERO = "0";
    /**
     * The Turkish lira sign is a single Unicode character, inserted as is with no spacing.
     */
    public static final String STRING_TL_SYMBOL = "₺";
    /**
     * Declared as char, not String, so these work directly with charAt comparisons and
     * String.indexOf(int). Square and curly brackets are the JSON array and object delimiters.
     */
    public static final char CHAR_ASTERISK = '*';
    public static final char CHAR_COMMA = ',';
    public static final char CHAR_HBRACKET_OPEN = '[';
    public static final char CHAR_HBRACKET_CLOSE = ']';
    public static final char CHAR_CBRACKET_OPEN = '{';
    public static final char CHAR_CBRACKET_CLOSE = '}';
    ////////////////////////////////
    public static final String KEY_FAKE_URLS = "hasFakeUrls";
    //////////Flags///////////////
    public static final String CUSTOM_TIP = "custom";
    /**
     * Lowercase status words compared as exact text; the first uses the British spelling
     * authorised.
     */
    public static final String ADYEN_AUTHORISED = "authorised";
    public static final String ADYEN_COMPLETE = "complete";
    public static final String STRING_SEMICOLON = ";";
    public static final String STRING_NEW_LINE = "\n";
    public static final String STRING_NOW = "now";
    public static final int MAXIMUM_ORDER_RATING = 5;
    /**
     * The prefix ends with url=, so a document address appended after it becomes the value of that
     * query parameter.
     */
    public static final String INVOICE_URL_PREFIX = "http://docs.google.com/viewer?url=";
    /**
     * Capitalised Alias, unlike the lowercase alias used as an event key in PaymentEvent.Key.
     */
    public static final String STRING_ALIAS = "Alias";
    /**
     * -100.0 latitude and -200.0 longitude lie outside the valid ranges of -90 to 90 and -180 to
     * 180, so no real position can equal them.
     */
    public static final double DEFAULT_LATITUDE = -100.0;
    public static final double DEFAULT_LONGITUDE = -200.0;
    public static final String WRONG_DEVICE_ID = "00000000-0000-0000-0000-000000000000";
    /**
     * Lowercase ISO 639-1 two-letter language codes. LANGUAGE_US is a full tag with a region,
     * en-US, and LANGUAGE_US_COUNTRY is the lowercase region code us.
     */
    public static final String LANGUAGE_TR = "tr";
    public static final String LANGUAGE_EN = "en";
    public static final String LANGUAGE_US = "en-US";
    public static final String LANGUAGE_US_COUNTRY = "us";
    public static final String LANGUAGE_DE = "de";
    public static final String LANGUAGE_NL = "nl";
    public static final String LANGUAGE_ES = "es";
    public static final String LANGUAGE_IT = "it";
    public static final String LANGUAGE_PT = "pt";
    public static final String LANGUAGE_FR = "fr";
    /**
     * %1$s and %1$d are format specifiers for the first argument as text and as an integer:
     * String.format with "%1$d items" and 3 gives "3 items". The explicit index lets one argument
     * appear more than once in a pattern.
     */
    public static final String STRING_REPLACE = "%1$s";
    public static final String INTEGER_REPLACE = "%1$d";
    public static final String STRING_DASH = "-";
    public static final String STRING_DASH_WITHSPACE = " - ";
    public static final String STRING_NEW_PARAGRAPH = "\n\n";
    /**
     * The Java literal holds a single backslash character; the doubling is only escape syntax in
     * the source.
     */
    public static final String STRING_ESCAPE = "\\";
    /**
     * With MAXIMUM_ORDER_RATING at 5, order ratings cover five values, 1 to 5 inclusive. The trip
     * minimum just below is 0 instead.
     */
    public static final int MINIMUM_ORDER_RATING = 1;
    public static final int MINIMUM_TRIP_RATING = 0;
    /**
     * Uppercase ISO 3166 codes. TR, NL, DE, GB and FR here equal the CountryKey members with the
     * same text, but they are separate constants that do not follow each other.
     */
    public static final String COUNTRY_CODE_TR = "TR";
    public static final String COUNTRY_CODE_US = "US";
    public static final String COUNTRY_CODE_NL = "NL";
    public static final String COUNTRY_CODE_ES = "ES";
    public static final String COUNTRY_CODE_DE = "DE";
    /**
     * English country names for four of the codes above.
     */
    public static final String COUNTRY_NAME_US = "United States";
    public static final String COUNTRY_NAME_DE = "Germany";
    public static final String COUNTRY_NAME_NL = "Netherlands";
    public static final String COUNTRY_NAME_ES = "Spain";
    /**
     * Decimal-degree coordinate pairs named as no-location defaults. Unlike DEFAULT_LATITUDE and
     * DEFAULT_LONGITUDE, they are valid positions.
     */
    public static final double NO_LOCATION_DEFAULT_LAT_TR = 39.11693;
    public static final double NO_LOCATION_DEFAULT_LONG_TR = 35.184971;
    public static final double NO_LOCATION_DEFAULT_LAT_UK = 54.345964;
    public static final double NO_LOCATION_DEFAULT_LONG_UK = 1.308451;

    /**
     * On the map zoom scale, each step up halves the width shown, so 18 shows an area 2 to the
     * 13th power, 8192, times narrower than 5.
     */
    public static final int GOOGLE_MAPS_DEFAULT_ZOOM = 18;
    public static final int GOOGLE_MAPS_NO_LOCATION_DEFAULT_ZOOM = 5;
    /**
     * In Java date patterns, three y letters still print the full year, because the year is
     * shortened only for exactly two. h is the hour from 1 to 12 and a is the AM/PM marker.
     */
    public static final String ORDER_DATEFORMAT_US = "MMM dd, yyy h:mm a";
    public static final String COUNTRY_CODE_IT = "IT";
    public static final String COUNTRY_CODE_PT = "PT";
    public static final String COUNTRY_CODE_GB = "GB";
    public static final String COUNTRY_CODE_FR = "FR";
    /**
     * An app package name, compared as exact text.
     */
    public static final String PACKAGE_NAME_BITAKSI = "com.bitaksi.musteri";

    public static final int DEFAULT_INTEGER_ZERO = 0;
    public static final int NEW_ADDRESS_DISTANCE_LIMIT = 100;
    public static final int PHONE_NOTIFICATION_SETTINGS = 1001;

    /**
     * Written as final static, which Java treats the same as static final, since modifier order
     * does not matter.
     */
    public final static int RANDOM_DIGIT_LENGTH = 32;
    /**
     * HH is the hour from 0 to 23, so this pattern has no AM/PM marker. The other HH:mm constants
     * below hold the same text as separate fields.
     */
    public static final String WATER_ORDER_HOUR_FORMAT = "HH:mm";

    /**
     * The first three values are template names, and the rest are parameter labels with spaces and
     * capitals. IMAGE_URL alone has no space, ImageURL, so each label must be matched with its
     * exact text.
     */
    public static final class LeanplumMessageTemplateParameters {
        public static final String CONFIRM_TEMPLATE_NAME = "Getir Confirm";
        public static final String REVIEW_TEMPLATE_NAME = "Getir NPS";
        public static final String SHARE_TEMPLATE_NAME = "Getir Share";
        public static final String HEADER = "Header";
        public static final String DESCRIPTION = "Description";
        public static final String SHARE_TEXT = "Share Text";
        public static final String SHARE_URL = "Share URL";
        public static final String IMAGE_URL = "ImageURL";
        public static final String POSITIVE_BUTTON_TITLE = "Positive Button Title";
        public static final String POSITIVE_ACTION = "Positive Action";
        public static final String NEGATIVE_BUTTON_TITLE = "Negative Button Title";
        public static final String NEGATIVE_ACTION = "Negative Action";
        public static final String CONFIRM_BUTTON_TITLE = "Confirm Button Title";

        /**
         * The rating labels come in action and placeholder pairs for good and bad ratings, and
         * great has an action only.
         */
        public static final String GOOD_RATING_ACTION = "Good Rating Action";
        public static final String GREAT_RATING_ACTION = "Great Rating Action";
        public static final String GOOD_RATE_PLACEHOLDER = "Good Rate Placeholder";
        public static final String BAD_RATING_ACTION = "Bad Rating Action";
        public static final String BAD_RATE_PLACEHOLDER = "Bad Rate Placeholder";
    }

    ////// ADDRESS ENTRY VALUES /////////////
    public static final String GC_ROUTE = "route";
    /**
     * Address component type names as they appear in geocoding results. GC_STATE holds
     * administrative_area_level_1 and GC_CITY holds locality, so the constant name and the text
     * differ.
     */
    public static final String GC_STREET_NUMBER = "street_number";
    public static final String GC_POSTAL_CODE = "postal_code";
    public static final String GC_COUNTRY = "country";
    public static final String GC_STATE = "administrative_area_level_1";
    public static final String GC_CITY = "locality";
    public static final String GC_SUBLOCALITY = "sublocality";
    /**
     * The pattern gives a two-digit day, a short month name, the full year and 24-hour time. The
     * MMM text follows the formatter's locale.
     */
    public static final String ORDER_DATEFORMAT = "dd MMM yyy HH:mm";
    /**
     * PICKER_DATEFORMAT and GSON_DATEFORMAT hold identical text with no time zone letter, so
     * parsing and formatting use the formatter's own time zone. The quoted 'T' is a literal
     * letter.
     */
    public static final String PICKER_DATEFORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    public static final String GSON_DATEFORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    public static final String ARTISANORDER_HOURFORMAT = "HH:mm";
    public static final String FOODORDER_HOURFORMAT = "HH:mm";
    public static final String MARKET_RATING_TYPE = "market";
    public static final String SKIPPED_RATING = "Skipped";
    /**
     * The search history limits are 5 for these three histories and 100 for the default limit
     * below.
     */
    public static final int GETIR_MORE_SEARCH_HISTORY_SIZE_LIMIT = 5;
    public static final int GETIR_IZMIR_SEARCH_HISTORY_SIZE_LIMIT = 5;
    public static final int GLOBAL_SEARCH_HISTORY_SIZE_LIMIT = 5;
    /**
     * Characters outside A to Z and a to z, such as the dots and the bullet here, are copied as
     * literals by Java date patterns.
     */
    public static final String ARTISAN_ORDER_DATEFORMAT = "dd.MM.yyyy • HH:mm";
    public static final String WATER_MP_ORDER_HOUR_FORMAT = "HH:mm";
    /**
     * At most 10 of up to 40 stored entries are shown, a quarter of the stored list.
     */
    public static final int PREVIOUSLY_SEARCHED_PRODUCT_SHOW_LIMIT = 10;
    public static final int PREVIOUSLY_SEARCHED_PRODUCT_STORAGE_LIMIT = 40;
    public static final int PREVIOUS_ORDERS_PAGE_LIMIT = 20;
    public static final int DEFAULT_SEARCH_HISTORY_SIZE_LIMIT = 100;
    public static final String TAXI_CHANNEL = "GETIR";

    /**
     * 2000 ms is two seconds, the same value as REMOVE_LISTENER_DELAY and
     * ADDRESS_SEARCH_DELAY_IN_MILLIS, which are separate constants.
     */
    public static final int ORDER_COMPLETED_ANIMATION_DELAY = 2000;
    /**
     * 300000 milliseconds is five minutes.
     */
    public static final int ZENDESK_SESSION_TIMEOUT = 300000;
    public static final int ADDRESS_SEARCH_DELAY_IN_MILLIS = 2000;
    /**
     * Each of these constants holds its own name as text, not an address: API_URL is the string
     * API_URL. They work only as names to look up, never as URLs themselves.
     */
    public static final String JOBS_BASE_URL = "JOBS_BASE_URL";
    public static final String JOBS_SOCKET_URL = "JOBS_SOCKET_URL";
    public static final String API_URL = "API_URL";
    public static final String FOOD_API_URL = "FOOD_API_URL";
    public static final String MARKET_API_URL = "MARKET_API_URL";
    public static final String ARTISAN_API_URL = "ARTISAN_API_URL";
    public static final String WATER_API_URL = "WATER_API_URL";
    public static final String WATER_MP_API_URL = "WATER_MP_API_URL";
    public static final String SOCKET_URL = "SOCKET_URL";
    public static final String WATER_MP_SOCKET_URL = "WATER_MP_SOCKET_URL";
    public static final String FINTECH_API_URL = "FINTECH_API_URL";
    public static final String GTR_EVENTS_URL = "GTR_EVENTS_URL";
    public static final String CLIENT_GATEWAY_URL = "CLIENT_GATEWAY_URL";
    public static final String TAXI_BASE_URL = "TAXI_BASE_URL";
    public static final String TAXI_SOCKET_URL = "TAXI_SOCKET_URL";

    public static final String IZMIR_API_URL = "IZMIR_API_URL";
    /**
     * 60000 milliseconds is one minute, declared as long.
     */
    public static final long FORGOT_PASSWORD_ACTIVATION_COOLDOWN = 60000;


}
