/*
 * Defines a closed set of singleton analytics parameters, each fixing one string that becomes its
 * paramName when a parameter is reported through the BaseParams contract. Callers pick a subtype
 * such as MerchantName and read paramName, which here returns the key passed to the LocalsParams
 * constructor, so MerchantName.paramName is "merchant_name". Nothing is stored beyond these
 * constant strings, and no call order matters. A few nested objects extend FoodParams instead and
 * take their paramName from that type.
 */
package com.dorvano.analytics.providers.proxyanalytics.params

/**
 * Being sealed, every LocalsParams subtype is declared in this file, so a when over LocalsParams
 * can be exhaustive without an else branch; key is the only data each entry carries.
 */
sealed class LocalsParams(val key: String) : BaseParams {

    /**
     * Redeclared abstract so each subtype must supply its own getter; every LocalsParams entry
     * here returns key, so the constructor string and the reported name are the same text.
     */
    abstract override val paramName: String

    /**
     * As a data object, Error's toString yields the object name Error, not "error", so logging the
     * object shows different text from what paramName reports.
     */
    data object Error : LocalsParams("error") {
        override val paramName: String get() = key
    }

    data object MerchantName : LocalsParams("merchant_name") {
        override val paramName: String get() = key
    }

    /**
     * Kotlin names and keys do not always match: GiftNoteId reports "note_id" and ShopName below
     * reports "restaurant_name", so search by the key string when tracing a reported parameter
     * back to its object.
     */
    data object GiftNoteId : LocalsParams("note_id") {
        override val paramName: String get() = key
    }

    data object GiftNoteCategoryId : LocalsParams("note_category") {
        override val paramName: String get() = key
    }

    data object DiscountedProductsFeature : LocalsParams("discounted_products_feature") {
        override val paramName: String get() = key
    }

    data object Favorite : LocalsParams("favorite") {
        override val paramName: String get() = key
    }

    data object ClickedButton : LocalsParams("clicked_button") {
        override val paramName: String get() = key
    }

    data object MerchantTypeId : LocalsParams("merchant_type_id") {
        override val paramName: String get() = key
    }

    data object DiscountedProduct : LocalsParams("discounted_products") {
        override val paramName: String get() = key
    }

    data object DiscountedProductsWidget : LocalsParams("discounted_products_widget") {
        override val paramName: String get() = key
    }

    data object SelectedVerticalId : LocalsParams("selected_vertical_id") {
        override val paramName: String get() = key
    }

    data object SelectedTabId : LocalsParams("selected_tab_id") {
        override val paramName: String get() = key
    }

    data object ChainId : LocalsParams("chain_id") {
        override val paramName: String get() = key
    }

    data object GiftNoteStatus : LocalsParams("gift_note_status") {
        override val paramName: String get() = key
    }

    data object GiftToggleStatus : LocalsParams("gift_toggle_status") {
        override val paramName: String get() = key
    }

    /**
     * The key leaves out the word promo: this object reports "update_basket_to_use_count".
     */
    data object UpdateBasketToUsePromoCount : LocalsParams("update_basket_to_use_count") {
        override val paramName: String get() = key
    }

    data object ShopName : LocalsParams("restaurant_name") {
        override val paramName: String get() = key
    }

    data object VerticalName : LocalsParams("vertical_name") {
        override val paramName: String get() = key
    }

    data object PromoCount : LocalsParams("promo_count") {
        override val paramName: String get() = key
    }

    data object ReadyToUsePromoCount : LocalsParams("ready_to_use_count") {
        override val paramName: String get() = key
    }

    /**
     * HasRewardingModule reports "rewarding_module", while RewardingModuleType further down
     * reports "rewarding_module_type"; they are separate keys.
     */
    data object HasRewardingModule : LocalsParams("rewarding_module") {
        override val paramName: String get() = key
    }

    data object DpTrackId : LocalsParams("dptracking_id") {
        override val paramName: String get() = key
    }

    data object SelectedCuisineId : LocalsParams("selected_cuisine_id") {
        override val paramName: String get() = key
    }

    /**
     * Reports "reward_count" even though the object is named for loyalty items.
     */
    data object LoyaltyItemCount : LocalsParams("reward_count") {
        override val paramName: String get() = key
    }

    data object KeywordCorrected : LocalsParams("keyword_corrected") {
        override val paramName: String get() = key
    }

    data object FromSmartSorting : LocalsParams("from_smart_sorting") {
        override val paramName: String get() = key
    }

    data object DisplayGetirWater : LocalsParams("display_getirwater") {
        override val paramName: String get() = key
    }

    data object Specs : LocalsParams("specs") {
        override val paramName: String get() = key
    }

    //region Returns
    data object ProductCountBasket : LocalsParams("product_count_basket") {
        override val paramName: String get() = key
    }

    data object ProductCountRequestRefund : LocalsParams("product_count_request_refund") {
        override val paramName: String get() = key
    }

    data object ReturnCode : LocalsParams("return_code") {
        override val paramName: String get() = key
    }

    data object ReturnAmountRefunded : LocalsParams("return_amount_refunded") {
        override val paramName: String get() = key
    }

    /**
     * Grouped with the return keys, but its key begins with product_count rather than return_,
     * like the two count entries at the top of the region.
     */
    data object ReturnCountRefunded : LocalsParams("product_count_refunded") {
        override val paramName: String get() = key
    }

    data object ReturnTime : LocalsParams("return_time") {
        override val paramName: String get() = key
    }

    data object ReturnType : LocalsParams("return_type") {
        override val paramName: String get() = key
    }

    data object ReturnRequestAmount : LocalsParams("return_request_amount") {
        override val paramName: String get() = key
    }
    data object ReturnRequestType : LocalsParams("return_request_type") {
        override val paramName: String get() = key
    }

    data object ReturnMethod : LocalsParams("return_method") {
        override val paramName: String get() = key
    }

    data object ReturnReason : LocalsParams("return_reason") {
        override val paramName: String get() = key
    }
    //endregion

    data object RatingTypes : LocalsParams("gl_rating_types") {
        override val paramName: String get() = key
    }

    data object ListPosition : LocalsParams("list_position") {
        override val paramName: String get() = key
    }

    /**
     * Unlike the snake_case keys around it, this key is camelCase and is reported exactly as
     * written.
     */
    data object ClientId : LocalsParams("clientId") {
        override val paramName: String get() = key
    }

    data object SanaWareHouseId : LocalsParams("sanal_warehouse_id") {
        override val paramName: String get() = key
    }

    data object ArtisanBadge : LocalsParams("artisan_badge") {
        override val paramName: String get() = key
    }

    data object DisplayPromoCount : LocalsParams("displayed_promo_count") {
        override val paramName: String get() = key
    }

    data object SelectedDate : LocalsParams("selected_date") {
        override val paramName: String get() = key
    }

    data object InstallmentOptions : LocalsParams("installment_options") {
        override val paramName: String get() = key
    }

    data object InstallmentOptionsCount : LocalsParams("installment_options_count") {
        override val paramName: String get() = key
    }

    data object InstallmentOptionSelected : LocalsParams("installment_option_selected") {
        override val paramName: String get() = key
    }

    data object InstallmentPicked : LocalsParams("installment_picked ") {
        override val paramName: String get() = key
    }

    data object ScheduledDelivery : LocalsParams("Scheduled delivery") {
        override val paramName: String get() = key
    }

    data object SmartSortingBeId : LocalsParams("smart_sorting_be_id") {
        override val paramName: String get() = key
    }

    data object PaymentType : LocalsParams("payment_type") {
        override val paramName: String get() = key
    }

    data object CourierRating : LocalsParams("courier_rating") {
        override val paramName: String get() = key
    }

    data object RestaurantRating : LocalsParams("restaurant_rating") {
        override val paramName: String get() = key
    }

    data object TabName : LocalsParams("tab_name") {
        override val paramName: String get() = key
    }

    /**
     * SearchType reports "search_page_type", and SearchClickedType reports the bare
     * "clicked_type", which is a different key from ClickedButton's "clicked_button".
     */
    data object SearchType : LocalsParams("search_page_type") {
        override val paramName: String get() = key
    }

    data object SearchClickedType : LocalsParams("clicked_type") {
        override val paramName: String get() = key
    }

    data object RewardingModuleType : LocalsParams("rewarding_module_type") {
        override val paramName: String get() = key
    }

    data object LocalsHomePageType : LocalsParams("locals_page") {
        override val paramName: String get() = key
    }

    /**
     * Parameters declared as FoodParams subtypes
     */
    data object CategoryId : FoodParams("category_id") {
        /**
         * This getter returns name from FoodParams, not key, because CategoryId and the three
         * objects after it extend FoodParams rather than LocalsParams; they are nested here only
         * for grouping, so an exhaustive when over LocalsParams does not cover them, and callers
         * still reach them as LocalsParams.CategoryId and so on.
         */
        override val paramName: String get() = name
    }

    data object CategoryName : FoodParams("category_name") {
        override val paramName: String get() = name
    }

    data object ListedPromoCount : FoodParams("listed_promo_count") {
        override val paramName: String get() = name
    }

    data object ErrorId : FoodParams("error_id") {
        override val paramName: String get() = name
    }

    /**
     * From here to the end, the entries are LocalsParams subtypes again, and each returns its own
     * key.
     */
    data object RewardingTabExistence : LocalsParams("rewarding_tab_exists") {
        override val paramName: String get() = key
    }

    data object RewardingId : LocalsParams("rewarding_id") {
        override val paramName: String get() = key
    }
    /**
     * Reports "discounted_products_feature_type", a key distinct from those of
     * DiscountedProductsFeature and DiscountedProductsWidget even though all three share the same
     * prefix.
     */
    data object DiscountedProductsFeatureType : LocalsParams("discounted_products_feature_type") {
        override val paramName: String get() = key
    }

}
