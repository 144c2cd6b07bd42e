/*
 * Maps each market analytics parameter to the exact string name it is reported under, exposed
 * through the paramName property that BaseParams requires. Every case is a data object that passes
 * its string to the MarketParams constructor as key, then overrides paramName with a getter that
 * returns that same key, so paramName always equals key. Because the class is sealed, the set of
 * cases is closed at compile time, and a when expression over MarketParams can be exhaustive
 * without an else branch. There is no mutable state and no required call order. Each object is a
 * singleton that the JVM initialises the first time it is accessed.
 */
package com.dorvano.analytics.providers.proxyanalytics.params

/**
 * key holds the literal string that each case passes in. Nothing here trims it, changes its case
 * or checks it against the other keys, so it is emitted exactly as written. That includes the
 * camelCase strings such as "isFavorited", "promoIds" and "finalSource" that appear alongside the
 * snake_case ones.
 */
sealed class MarketParams(val key: String) : BaseParams {
    /**
     * Redeclaring paramName as abstract forces every subclass to supply its own getter rather than
     * inherit one. Each getter below is a computed property with no backing field, so it reads key
     * again on every access and costs no extra storage per object.
     */
    abstract override val paramName: String

    /**
     * Every case follows this shape. As a data object, Component gets equals and hashCode based on
     * its type and a toString that returns the Kotlin name. Printing or logging Component
     * therefore shows "Component", not "component", so read paramName whenever the emitted string
     * is needed.
     */
    data object Component : MarketParams("component") { override val paramName: String get() = key }

    data object ComponentType : MarketParams("component_type") { override val paramName: String get() = key }

    data object HasSponsoredProducts : MarketParams("has_sponsored_products") { override val paramName: String get() = key }

    /**
     * The flag, the count and the ids for sponsored products are three independent keys. Nothing
     * in this class derives one from another or keeps them consistent, so whoever builds the event
     * sets each one separately.
     */
    data object SponsoredProductCount : MarketParams("sponsored_product_count") { override val paramName: String get() = key }

    data object DirectedPage : MarketParams("directed_page") { override val paramName: String get() = key }

    data object SponsoredProductIds : MarketParams("sponsored_product_ids") { override val paramName: String get() = key }

    data object SponsoredProductPosition : MarketParams("sponsored_product_position") { override val paramName: String get() = key }

    data object SourceProduct : MarketParams("source_product") { override val paramName: String get() = key }

    data object AlternativeProductIds : MarketParams("alternative_product_ids") { override val paramName: String get() = key }

    data object AlternativeProductNames : MarketParams("alternative_product_names") { override val paramName: String get() = key }

    /**
     * The emitted string here is "has_out_of_stock", which is not formed from the Kotlin name
     * HasOOSProduct. Renaming a Kotlin object never changes what paramName returns. Look up
     * emitted names by their string, not by the object name.
     */
    data object HasOOSProduct : MarketParams("has_out_of_stock") { override val paramName: String get() = key }

    /**
     * OOSProductCount further down carries the identical key "oos_product_count". The two are
     * different objects, so equals between them is false and a when can branch on each one
     * separately. Both still return the same paramName, so they are indistinguishable once reduced
     * to their string.
     */
    data object OutOfStockProductCount : MarketParams("oos_product_count") { override val paramName: String get() = key }

    /**
     * The Kotlin name ends in Ids, but the emitted string ends in "_id" and names no plural.
     * paramName returns only this string, so the singular form is what gets reported.
     */
    data object OutOfStockProductSubCategoryIds : MarketParams("oos_product_subcategory_id") { override val paramName: String get() = key }

    data object AvailableProductCount : MarketParams("available_product_count") { override val paramName: String get() = key }

    data object NotAvailableProductCount : MarketParams("not_available_product_count") { override val paramName: String get() = key }

    data object ModelName : MarketParams("model_name") { override val paramName: String get() = key }

    data object AppliedFilters : MarketParams("applied_filters") { override val paramName: String get() = key }

    data object ComponentReason : MarketParams("component_reason") { override val paramName: String get() = key }

    /**
     * Slot lists and slot counts are separate keys. Nothing here computes AvailableSlotCount from
     * AvailableSlots, or UnavailableSlotCount from UnavailableSlots, so a count and its list can
     * only agree if the caller sets both from the same data.
     */
    data object AvailableSlots : MarketParams("available_slots") { override val paramName: String get() = key }

    data object AvailableSlotCount : MarketParams("available_slot_count") { override val paramName: String get() = key }

    data object UnavailableSlots : MarketParams("unavailable_slots") { override val paramName: String get() = key }

    data object UnavailableSlotCount : MarketParams("unavailable_slot_count") { override val paramName: String get() = key }

    data object Comment : MarketParams("comment") { override val paramName: String get() = key }

    data object AddedFrom : MarketParams("added_from") { override val paramName: String get() = key }

    data object IsBadged : MarketParams("is_badged") { override val paramName: String get() = key }

    data object IsBadgedPromoApplied : MarketParams("is_badged_promo_applied") { override val paramName: String get() = key }

    data object IsBadgedPromoRemoved : MarketParams("is_badged_promo_removed") { override val paramName: String get() = key }

    /**
     * The badged promo ids that follow share the "badged_promo_id" prefix but are distinct full
     * strings. Each one is matched by the whole string, never by prefix, so adding a suffix
     * variant creates an unrelated parameter.
     */
    data object BadgedPromoId : MarketParams("badged_promo_id") { override val paramName: String get() = key }

    data object BadgedPromoIdRemoved : MarketParams("badged_promo_id_removed") { override val paramName: String get() = key }

    data object BadgedPromoIdApplied : MarketParams("badged_promo_id_applied") { override val paramName: String get() = key }

    data object BadgedPromoIdNotApplied : MarketParams("badged_promo_id_not_applied") { override val paramName: String get() = key }

    data object BadgedPromoIdAppliedCount : MarketParams("badged_promo_id_applied_count") { override val paramName: String get() = key }

    data object BadgedPromoIdNotAppliedCount : MarketParams("badged_promo_id_not_applied_count") { override val paramName: String get() = key }

    data object IsSlotAvailable : MarketParams("is_slot_available") { override val paramName: String get() = key }

    data object ProductGroupId : MarketParams("product_group_id") { override val paramName: String get() = key }

    data object AutoCompleteSuggestionBadge : MarketParams("auto_complete_suggestion_badge") { override val paramName: String get() = key }

    data object AutoCompletedKeyword : MarketParams("auto_completed_keyword") { override val paramName: String get() = key }

    data object SuggestedKeyword : MarketParams("suggested_keyword") { override val paramName: String get() = key }

    data object FilteredSubCategoryIds : MarketParams("filtered_subcategory_ids") { override val paramName: String get() = key }

    data object FilteredSubCategoryNames : MarketParams("filtered_subcategory_names") { override val paramName: String get() = key }

    data object ResultProductCount : MarketParams("result_product_count") { override val paramName: String get() = key }

    data object ResultProductId : MarketParams("result_product_id") { override val paramName: String get() = key }

    data object SearchHasResult : MarketParams("search_has_result") { override val paramName: String get() = key }

    data object IsAutoCompleteSelected : MarketParams("is_auto_complete_selected") { override val paramName: String get() = key }

    data object NonEligiblePromotionList : MarketParams("noneligible_promotion_list") { override val paramName: String get() = key }

    /**
     * The next three objects emit the shortened "reco_" prefix, for example "reco_product_id". The
     * RecommendedList objects further down emit "recommended_list_" instead. The two groups cannot
     * be told apart by a shared prefix.
     */
    data object RecommendedProductId : MarketParams("reco_product_id") { override val paramName: String get() = key }

    data object RecommendedProductCount : MarketParams("reco_product_count") { override val paramName: String get() = key }

    data object HasRecoResult : MarketParams("has_reco_result") { override val paramName: String get() = key }

    data object TotalProductCount : MarketParams("total_product_count") { override val paramName: String get() = key }

    /**
     * The string is "product_source_category_name". SourceSubcategoryName further down follows
     * this same "product_source_" pattern, even though its Kotlin name does not.
     */
    data object ProductSourceCategoryName : MarketParams("product_source_category_name") { override val paramName: String get() = key }

    data object ProductQuantitySource : MarketParams("product_quantity_source") { override val paramName: String get() = key }

    data object PreSearchSource : MarketParams("presearch_source") { override val paramName: String get() = key }

    data object PreselectedAmount : MarketParams("preselected_amount") { override val paramName: String get() = key }

    data object AvailableProductIds : MarketParams("available_product_ids") { override val paramName: String get() = key }

    data object AutoReplacedProductCount : MarketParams("auto_replaced_product_count") { override val paramName: String get() = key }

    data object AutoReplacedProductIds : MarketParams("auto_replaced_product_ids") { override val paramName: String get() = key }

    data object ChangeableProductCount : MarketParams("changeable_product_count") { override val paramName: String get() = key }

    data object ChangedProductCount : MarketParams("changed_product_count") { override val paramName: String get() = key }

    data object ChangedProductIds : MarketParams("changed_product_ids") { override val paramName: String get() = key }

    data object ChangedProductNames : MarketParams("changed_product_names") { override val paramName: String get() = key }

    data object ReplacedProductId : MarketParams("replaced_product_id") { override val paramName: String get() = key }

    data object ReplacedProductIds : MarketParams("replaced_product_ids") { override val paramName: String get() = key }

    data object ReplacedProductName : MarketParams("replaced_product_name") { override val paramName: String get() = key }

    data object ReplacedProductNames : MarketParams("replaced_product_names") { override val paramName: String get() = key }

    data object ReplacedProductPosition : MarketParams("replaced_product_position") { override val paramName: String get() = key }

    data object ReplacedProductPrice : MarketParams("replaced_product_price") { override val paramName: String get() = key }

    data object OutOfStockProductId : MarketParams("oos_product_id") { override val paramName: String get() = key }

    data object PreselectedButton : MarketParams("preselected_button") { override val paramName: String get() = key }

    data object NewSelectedSlot : MarketParams("new_selected_slot") { override val paramName: String get() = key }

    data object AutoCompleteSuggestion : MarketParams("auto_complete_suggestion") { override val paramName: String get() = key }

    data object BasketExists : MarketParams("basket_exists") { override val paramName: String get() = key }

    data object BasketListCounts : MarketParams("basket_list_counts") { override val paramName: String get() = key }

    data object BasketListIds : MarketParams("basket_list_ids") { override val paramName: String get() = key }

    data object BasketListNames : MarketParams("basket_list_names") { override val paramName: String get() = key }

    data object BasketListPrices : MarketParams("basket_list_prices") { override val paramName: String get() = key }

    data object BasketSize : MarketParams("basket_size") { override val paramName: String get() = key }

    data object BulkBasketUpdateStatus : MarketParams("bulk_basket_update_status") { override val paramName: String get() = key }

    data object EligibleFilters : MarketParams("eligible_filters") { override val paramName: String get() = key }

    data object MixableItemCount : MarketParams("mixable_item_count") { override val paramName: String get() = key }

    data object SelectedSlot : MarketParams("selected_slot") { override val paramName: String get() = key }

    data object StruckPriceItemCount : MarketParams("struckprice_item_count") { override val paramName: String get() = key }

    data object BrandIds : MarketParams("brand_ids") { override val paramName: String get() = key }

    data object BrandNames : MarketParams("brand_names") { override val paramName: String get() = key }

    /**
     * This case returns "oos_product_count", the same string as OutOfStockProductCount near the
     * top. Either object yields that name, so a change to one key leaves the other reporting the
     * old string.
     */
    data object OOSProductCount : MarketParams("oos_product_count") { override val paramName: String get() = key }

    data object OOSProducts : MarketParams("oos_products") { override val paramName: String get() = key }

    data object OOSVariantInfo : MarketParams("oos_variant_info") { override val paramName: String get() = key }

    data object ProductError : MarketParams("product_error") { override val paramName: String get() = key }

    data object SmartFilterIds : MarketParams("smart_filter_ids") { override val paramName: String get() = key }

    data object SmartFilterNames : MarketParams("smart_filter_names") { override val paramName: String get() = key }

    data object Tvs : MarketParams("tvs") { override val paramName: String get() = key }

    data object Tags : MarketParams("tags") { override val paramName: String get() = key }

    data object MessageId : MarketParams("message_id") { override val paramName: String get() = key }

    data object SearchResultProducts : MarketParams("search_result_products") { override val paramName: String get() = key }

    data object TagInfo : MarketParams("tag_info") { override val paramName: String get() = key }

    data object IsOos : MarketParams("is_oos") { override val paramName: String get() = key }

    data object RecommendedListCategories : MarketParams("recommended_list_categories") { override val paramName: String get() = key }

    /**
     * This string mixes a camelCase segment into a snake_case key. The string is emitted verbatim,
     * so rewriting it to another casing would report a different parameter name.
     */
    data object RecommendedListIsFavorites : MarketParams("recommended_list_isFavorites") { override val paramName: String get() = key }

    data object RecommendedListPrices : MarketParams("recommended_list_prices") { override val paramName: String get() = key }

    data object RecommendedListQuantitys : MarketParams("recommended_list_quantitys") { override val paramName: String get() = key }

    /**
     * The string "recommended_list_subCategoriess" is kept character for character, as is
     * "recommended_list_quantitys" above. Changing either spelling changes the name that paramName
     * returns.
     */
    data object RecommendedListSubCategories : MarketParams("recommended_list_subCategoriess") { override val paramName: String get() = key }

    data object IsNewBasketEnabled : MarketParams("is_new_basket_enabled") { override val paramName: String get() = key }

    data object IsNewCheckoutEnabled : MarketParams("is_new_checkout_enabled") { override val paramName: String get() = key }

    /**
     * The emitted string is the camelCase "isFavorited", with no underscore. It differs in form
     * from the snake_case keys around it, and no conversion is applied here.
     */
    data object IsFavorited : MarketParams("isFavorited") { override val paramName: String get() = key }

    data object MostBeneficialPromoIds : MarketParams("most_beneficial_promo_ids") { override val paramName: String get() = key }

    data object ShareUrl : MarketParams("share_url") { override val paramName: String get() = key }

    data object ShareText : MarketParams("share_text") { override val paramName: String get() = key }

    /**
     * This key is the camelCase "promoIds". MostBeneficialPromoIds above uses the snake_case
     * "most_beneficial_promo_ids", so the two id lists follow different naming styles on the wire.
     */
    data object PromoIds : MarketParams("promoIds") { override val paramName: String get() = key }

    data object SourceSubtype : MarketParams("source_subtype") { override val paramName: String get() = key }

    /**
     * The four ETA objects use upper-case ETA in their Kotlin names but emit lower-case strings
     * such as "last_eta" and "first_eta". Only the string reaches paramName.
     */
    data object LastETA : MarketParams("last_eta") { override val paramName: String get() = key }

    data object RegularETA : MarketParams("regular_eta") { override val paramName: String get() = key }

    data object LateETA : MarketParams("late_eta") { override val paramName: String get() = key }

    data object FirstETA : MarketParams("first_eta") { override val paramName: String get() = key }

    data object ProductCluster : MarketParams("product_cluster") { override val paramName: String get() = key }

    data object SelectedProductCluster : MarketParams("selected_product_cluster") { override val paramName: String get() = key }

    data object BadgedItemCount : MarketParams("badged_item_count") { override val paramName: String get() = key }

    data object AdCategoryId : MarketParams("ad_category_id") { override val paramName: String get() = key }

    data object AdSubCategoryId : MarketParams("ad_subcategory_id") { override val paramName: String get() = key }

    /**
     * The emitted string is "product_source_subcategory_name", not "source_subcategory_name". It
     * matches ProductSourceCategoryName's pattern rather than this object's own name.
     */
    data object SourceSubcategoryName : MarketParams("product_source_subcategory_name") { override val paramName: String get() = key }

    data object IsBatchedCommsShown : MarketParams("is_batched_comms_shown") { override val paramName: String get() = key }

    data object BatchedCommsId : MarketParams("batched_comms_id") { override val paramName: String get() = key }

    /**
     * The four total counts are separate keys with no relation enforced here. For example, the
     * unavailable and partially unavailable counts are not checked to sum to at most the
     * unique-item count.
     */
    data object TotalNumberOfUniqueItems : MarketParams("total_number_of_unique_items") { override val paramName: String get() = key }

    data object TotalNumberOfUnavailableUniqueItems : MarketParams("total_number_of_unavailable_unique_items") { override val paramName: String get() = key }

    data object TotalNumberOfPartialUnavailableUniqueItems : MarketParams("total_number_of_partial_unavailable_unique_items") { override val paramName: String get() = key }

    data object TotalNumberOfItems : MarketParams("total_number_of_items") { override val paramName: String get() = key }

    data object IsOrderLate : MarketParams("is_order_late") { override val paramName: String get() = key }

    data object AnimationSource : MarketParams("animation_source") { override val paramName: String get() = key }

    data object PromotionRemovedStatus : MarketParams("promotion_removed_status") { override val paramName: String get() = key }
    data object PromoDiscountAppliedAmount : MarketParams("promo_discount_applied_amount") { override val paramName: String get() = key }

    /**
     * ModelVersion and RecommendationType follow the same pattern. Their keys are plain snake_case
     * strings identical in form to their Kotlin names.
     */
    data object ModelVersion : MarketParams("model_version") { override val paramName: String get() = key }
    data object RecommendationType : MarketParams("recommendation_type") { override val paramName: String get() = key }

    // Stardeals
    data object StarDealsShown: MarketParams("star_deals_shown") { override val paramName: String get() = key }
    /**
     * The Tab objects in this group emit "tab_in", "tab_shown" and "tab_type" with no
     * "star_deals_" prefix. They therefore share no common string marker with the StarDeals keys.
     */
    data object StarDealsRevisitCount: MarketParams("star_deals_revisit_count") { override val paramName: String get() = key }
    data object StarDealsStatus: MarketParams("star_deals_status") { override val paramName: String get() = key }
    data object StarDealsType: MarketParams("star_deals_type") { override val paramName: String get() = key }
    data object StarDealsRevisit: MarketParams("star_deals_revisit") { override val paramName: String get() = key }
    data object TabIn: MarketParams("tab_in") { override val paramName: String get() = key }
    data object TabShown: MarketParams("tab_shown") { override val paramName: String get() = key }
    data object TabType: MarketParams("tab_type") { override val paramName: String get() = key }

    /**
     * IsOrderBatched emits "is_batched", not "is_order_batched". This is a different string from
     * IsBatchedCommsShown's "is_batched_comms_shown", so the two are reported under unrelated
     * names.
     */
    data object IsOrderBatched : MarketParams("is_batched") { override val paramName: String get() = key }

    data object AmountLeftToFreeDelivery : MarketParams("amount_left_to_free_delivery") { override val paramName: String get() = key }

    data object ApplyMethod : MarketParams("apply_method") { override val paramName: String get() = key }

    data object BadgeType : MarketParams("badge_type") { override val paramName: String get() = key }

    data object ChipsFilled : MarketParams("chips_filled") { override val paramName: String get() = key }

    data object ChipsShown : MarketParams("chips_shown") { override val paramName: String get() = key }

    data object ClientType : MarketParams("client_type") { override val paramName: String get() = key }

    /**
     * DiscoverByListId and DiscoverByListName emit "dbl_id" and "dbl_name", which are much shorter
     * than their Kotlin names. Search for those strings when tracing where the parameters appear.
     */
    data object DiscoverByListId : MarketParams("dbl_id") { override val paramName: String get() = key }

    data object DiscoverByListName : MarketParams("dbl_name") { override val paramName: String get() = key }

    /**
     * The emitted string is the camelCase "finalSource". No case conversion happens in paramName,
     * so it is reported with that exact capitalisation.
     */
    data object FinalSource : MarketParams("finalSource") { override val paramName: String get() = key }

    data object FreeDeliveryBackendStatus : MarketParams("free_delivery_backend_status") { override val paramName: String get() = key }

    data object IsHero : MarketParams("is_hero") { override val paramName: String get() = key }

    /**
     * IsLate emits "is_late", which is a separate key from IsOrderLate's "is_order_late" and
     * IsOrderLateCommsShown's "is_order_late_comms_shown". Setting one never implies the others.
     */
    data object IsLate : MarketParams("is_late") { override val paramName: String get() = key }

    data object IsMinimumAmountReached : MarketParams("is_minimum_amount_reached") { override val paramName: String get() = key }

    data object IsOrderLateCommsShown : MarketParams("is_order_late_comms_shown") { override val paramName: String get() = key }

    data object IsSlottedOrder : MarketParams("is_slotted_order") { override val paramName: String get() = key }

    data object IsTagShown : MarketParams("is_tag_shown") { override val paramName: String get() = key }

    data object PromoStatus : MarketParams("promo_status") { override val paramName: String get() = key }

    data object RecipeId : MarketParams("recipe_id") { override val paramName: String get() = key }

    data object RecipeName : MarketParams("recipe_name") { override val paramName: String get() = key }

    data object SelectedProductCount : MarketParams("selected_product_count") { override val paramName: String get() = key }

    data object SelectedProductIds : MarketParams("selected_product_ids") { override val paramName: String get() = key }

    data object SelectedProductNames : MarketParams("selected_product_names") { override val paramName: String get() = key }

    data object SortingType : MarketParams("sorting_type") { override val paramName: String get() = key }

    data object TipShownWithTags : MarketParams("tip_shown_with_tags") { override val paramName: String get() = key }

    /**
     * The warehouse objects close the sealed hierarchy. To add a case, pass the string to the
     * constructor and override paramName in the same way. Any when over MarketParams that has no
     * else branch must then handle the new object before it compiles.
     */
    data object WarehouseCityId : MarketParams("warehouse_city_id") { override val paramName: String get() = key }

    data object WarehouseCountryId : MarketParams("warehouse_country_id") { override val paramName: String get() = key }

    data object WarehouseId : MarketParams("warehouse_id") { override val paramName: String get() = key }

    data object WarehouseState : MarketParams("warehouse_state") { override val paramName: String get() = key }
}
