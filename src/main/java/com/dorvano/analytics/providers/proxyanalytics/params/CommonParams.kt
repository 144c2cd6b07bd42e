/*
 * Defines a closed set of singleton keys for analytics event parameters, each object passing its
 * wire key string to the shared constructor and handing that same string back through the
 * paramName property that BaseParams requires. Callers pick a key by referring to an object such
 * as CommonParams.OrderId rather than typing the string, so the literal lives in one declaration
 * per object. The objects hold no mutable state and need no setup or call order, since each is
 * created by the runtime on first access. Keys are not unique across objects: several objects
 * carry the same string, and some differ from others only in case or spelling.
 */
package com.dorvano.analytics.providers.proxyanalytics.params

// Nested singleton parameter objects, each giving a fixed parameter name.
sealed class CommonParams(
    val name: String
) : BaseParams {
    /**
     * The block form used by the first group: "quantity" goes into the constructor's name, and the
     * getter below reads it back. Tracing CommonParams.Quantity.paramName gives name, which gives
     * "quantity". The constructor argument is therefore the only place a key has to change. A
     * sealed class can only be extended in its own package and module, so new keys are added as
     * further objects here.
     */
    data object Quantity : CommonParams("quantity") {
        /**
         * The override has no backing field and simply returns the inherited name, so name and
         * paramName always hold the same string for every object in this class. Code written
         * against BaseParams sees the key through paramName, while code holding a CommonParams can
         * read name directly.
         */
        override val paramName: String
            get() = name
    }
    /**
     * "rating" and "rating_type" (next object) are separate keys, so a rating value and its kind
     * go into two different slots of an event.
     */
    data object Rating : CommonParams("rating") {
        override val paramName: String
            get() = name
    }
    data object RatingType : CommonParams("rating_type") {
        override val paramName: String
            get() = name
    }
    /**
     * Passes the key as a named argument, which gives the same result as the positional form the
     * other objects use. The string "reason" is also used by ReorderFailureReason below, so either
     * object writes to the same key.
     */
    data object Reason : CommonParams(name = "reason") {
        override val paramName: String
            get() = name
    }
    /**
     * The object name is singular but the key is the plural "reco_ids", so a search for the string
     * "reco_id" will not find it.
     */
    data object RecoId : CommonParams("reco_ids") {
        override val paramName: String
            get() = name
    }
    /**
     * The first of three recommended-list keys: this one, "recommended_list_count" and
     * "recommended_list_ids" are sent as independent parameters, so nothing here keeps the count
     * in step with the list.
     */
    data object RecommendedList : CommonParams("recommended_list") {
        override val paramName: String
            get() = name
    }
    data object RecommendedListCount : CommonParams("recommended_list_count") {
        override val paramName: String
            get() = name
    }
    data object RecommendedListIds : CommonParams("recommended_list_ids") {
        override val paramName: String
            get() = name
    }
    /**
     * "redirected_page_id" is a different key from "redirection_page_id" on RedirectionPageId
     * below, even though the two object names are close; picking one over the other changes which
     * field the value lands in.
     */
    data object RedirectedPageId : CommonParams("redirected_page_id") {
        override val paramName: String
            get() = name
    }
    data object Redirection : CommonParams("redirection") {
        override val paramName: String
            get() = name
    }
    /**
     * The declaration spans two lines and the key drops the "redirection" prefix, giving
     * "component_clicked_type". That string also differs from "component_type" on ComponentType
     * further down.
     */
    data object RedirectionComponentClickedType :
        CommonParams("component_clicked_type") {
        override val paramName: String
            get() = name
    }
    /**
     * Pairs with RedirectedPageId above; only this object produces "redirection_page_id".
     */
    data object RedirectionPageId : CommonParams("redirection_page_id") {
        override val paramName: String
            get() = name
    }
    data object ReferAFriendCode : CommonParams("refer_a_friend_code") {
        override val paramName: String
            get() = name
    }
    /**
     * A reorder-specific key that stands apart from "selected_delivery_address_emoji_id" on
     * SelectedDeliveryAddressEmojiId further down.
     */
    data object ReorderDeliveryAddressEmojiId :
        CommonParams("reorder_delivery_address_emoji_id") {
        override val paramName: String
            get() = name
    }
    /**
     * Uses the same key "reason" as the Reason object. As data objects the two are still unequal
     * (Reason == ReorderFailureReason is false), so a map keyed by the objects keeps both entries.
     * A map keyed by paramName would hold one "reason" entry, and the value written last would
     * replace the earlier one.
     */
    data object ReorderFailureReason : CommonParams("reason") {
        override val paramName: String
            get() = name
    }
    /**
     * Differs from ResponseUpper below only by case: "response" here and "Response" there. Kotlin
     * string comparison is case-sensitive by default, so the two are distinct keys.
     */
    data object Response : CommonParams("response") {
        override val paramName: String
            get() = name
    }
    /**
     * The only key in the first group that starts with a capital letter.
     */
    data object ResponseUpper : CommonParams("Response") {
        override val paramName: String
            get() = name
    }
    data object RestaurantFlagName : CommonParams("restaurant_flag_name") {
        override val paramName: String
            get() = name
    }
    /**
     * One of several restaurant keys; "restaurant_id", "restaurant_name" and "restaurant_status"
     * each carry one field.
     */
    data object RestaurantId : CommonParams("restaurant_id") {
        override val paramName: String
            get() = name
    }
    data object RestaurantName : CommonParams("restaurant_name") {
        override val paramName: String
            get() = name
    }
    data object RestaurantStatus : CommonParams("restaurant_status") {
        override val paramName: String
            get() = name
    }
    /**
     * An object named Result nested in this class hides kotlin.Result for unqualified references
     * inside the CommonParams body, so code placed in here that needs the standard type has to
     * write kotlin.Result.
     */
    data object Result : CommonParams("result") {
        override val paramName: String
            get() = name
    }
    /**
     * Distinct from the amount keys such as "original_amount" and "struck_total_amount" declared
     * later.
     */
    data object SavingAmount : CommonParams("saving_amount") {
        override val paramName: String
            get() = name
    }
    /**
     * The object named SearchKey produces "search_keyword", while the object named SearchKeyword
     * below produces "searchKeyword". Choosing by object name alone can therefore send the value
     * under the other spelling.
     */
    data object SearchKey : CommonParams("search_keyword") {
        override val paramName: String
            get() = name
    }
    /**
     * The camelCase key "searchKeyword" is spelled exactly as written here; it is not the same key
     * as "search_keyword" on SearchKey.
     */
    data object SearchKeyword : CommonParams("searchKeyword") {
        override val paramName: String
            get() = name
    }
    data object SearchType : CommonParams("search_type") {
        override val paramName: String
            get() = name
    }
    /**
     * Produces plain "keyword", the same string as the Keyword object declared later, so both
     * write to one key.
     */
    data object SearchedKeyword : CommonParams("keyword") {
        override val paramName: String
            get() = name
    }
    /**
     * Counts such as this and "interaction_count" or "view_count" are separate keys; the value is
     * whatever the caller supplies.
     */
    data object SeenCount : CommonParams("seen_count") {
        override val paramName: String
            get() = name
    }
    data object Segments : CommonParams("segments") {
        override val paramName: String
            get() = name
    }
    /**
     * The last object in the multi-line block form; the groups that follow put the same
     * declaration on one line.
     */
    data object SelectedChips : CommonParams("selected_chips") {
        override val paramName: String
            get() = name
    }
    // Analytics parameter keys; each object reports its key as the parameter name.
    data object AdditionalDetails : CommonParams("additional_details") { override val paramName: String get() = name }
    /**
     * One-line form of the same pattern as above: the constructor takes the key and paramName
     * returns name. Both forms behave the same, so the layout carries no meaning.
     */
    data object AddressBranchId : CommonParams("address_branch_id") { override val paramName: String get() = name }
    data object AddressConfirmed : CommonParams("address_confirmed") { override val paramName: String get() = name }
    data object AddressCorrect : CommonParams("address_correct") { override val paramName: String get() = name }
    /**
     * "address_id" is separate from "address_branch_id" above and "address_type" in the last
     * group.
     */
    data object AddressId : CommonParams("address_id") { override val paramName: String get() = name }
    data object AddressLineOne : CommonParams("address_line_one") { override val paramName: String get() = name }
    data object AddressLineTwo : CommonParams("address_line_two") { override val paramName: String get() = name }
    data object AddressName : CommonParams("address_name") { override val paramName: String get() = name }
    data object AddressServiceType : CommonParams("address_service_type") { override val paramName: String get() = name }
    data object AddressTag : CommonParams("address_tag") { override val paramName: String get() = name }
    data object AffectedPage : CommonParams("affected_page") { override val paramName: String get() = name }
    /**
     * A flag-style key; this class only names it, and the value type is set by whoever builds the
     * event.
     */
    data object AlternativeUser : CommonParams("alternative_user") { override val paramName: String get() = name }
    data object AppVersion : CommonParams("app_version") { override val paramName: String get() = name }
    data object AutoFiltered : CommonParams("auto_filtered") { override val paramName: String get() = name }
    data object AvailableFilter : CommonParams("available_filter") { override val paramName: String get() = name }
    data object AvailableSortingTypes : CommonParams("available_sorting_types") { override val paramName: String get() = name }
    data object Banner : CommonParams("banner") { override val paramName: String get() = name }
    data object Bin : CommonParams("bin") { override val paramName: String get() = name }
    /**
     * Four keys share the "blck" prefix exactly as written here, through BlckStreetCheck; they are
     * spelled with it in both the object names and the strings.
     */
    data object BlckAddressTagCheck : CommonParams("blck_address_tag_check") { override val paramName: String get() = name }
    data object BlckDoormanCheck : CommonParams("blck_doorman_check") { override val paramName: String get() = name }
    data object BlckManualAddressTagCheck : CommonParams("blck_manual_address_tag_check") { override val paramName: String get() = name }
    data object BlckStreetCheck : CommonParams("blck_street_check") { override val paramName: String get() = name }
    data object BusinessId : CommonParams("business_id") { override val paramName: String get() = name }
    data object CampaignId : CommonParams("campaign_id") { override val paramName: String get() = name }
    data object CampaignName : CommonParams("campaign_name") { override val paramName: String get() = name }
    data object CampaignTag : CommonParams("campaign_tag") { override val paramName: String get() = name }
    /**
     * "category" is also the key of ProductCategory in the last group, so either object fills the
     * same parameter.
     */
    data object Category : CommonParams("category") { override val paramName: String get() = name }
    data object CategoryId : CommonParams("category_id") { override val paramName: String get() = name }
    data object CategoryName : CommonParams("category_name") { override val paramName: String get() = name }
    data object Channel : CommonParams("channel") { override val paramName: String get() = name }
    data object City : CommonParams("city") { override val paramName: String get() = name }
    /**
     * The clicked keys that follow each name a separate field: clicked filters, items, keyword
     * position and type, position and tab.
     */
    data object ClickedFilterPosition : CommonParams("clicked_filter_position") { override val paramName: String get() = name }
    data object ClickedFilters : CommonParams("clicked_filters") { override val paramName: String get() = name }
    data object ClickedItem : CommonParams("clicked_item") { override val paramName: String get() = name }
    data object ClickedItems : CommonParams("clicked_items") { override val paramName: String get() = name }
    data object ClickedKeywordPosition : CommonParams("clicked_keyword_position") { override val paramName: String get() = name }
    data object ClickedKeywordType : CommonParams("clicked_keyword_type") { override val paramName: String get() = name }
    data object ClickedPosition : CommonParams("clicked_position") { override val paramName: String get() = name }
    /**
     * "clicked_tab" is separate from "current_tab", "tab_name" and the plain "tab" produced by
     * TappedTab.
     */
    data object ClickedTab : CommonParams("clicked_tab") { override val paramName: String get() = name }
    data object ClientId : CommonParams("client_id") { override val paramName: String get() = name }
    data object ComplexKey : CommonParams("complex_key") { override val paramName: String get() = name }
    data object CouponCode : CommonParams("coupon_code") { override val paramName: String get() = name }
    data object CourierPriceStatus : CommonParams("courier_price_status") { override val paramName: String get() = name }
    data object Currency : CommonParams("currency") { override val paramName: String get() = name }
    data object CurrentPageType : CommonParams("current_page_type") { override val paramName: String get() = name }
    data object CurrentTab : CommonParams("current_tab") { override val paramName: String get() = name }
    data object CustomerType : CommonParams("customer_type") { override val paramName: String get() = name }
    /**
     * The key is "deeplink" as one word, while OpenedFromDeeplink produces "opened_from_deeplink".
     */
    data object DeepLink : CommonParams("deeplink") { override val paramName: String get() = name }
    data object Difference : CommonParams("difference") { override val paramName: String get() = name }
    data object DomainType : CommonParams("domain_type") { override val paramName: String get() = name }
    data object EndPosition : CommonParams("end_position") { override val paramName: String get() = name }
    data object ErrorText : CommonParams("error_text") { override val paramName: String get() = name }
    data object EventName : CommonParams("event_name") { override val paramName: String get() = name }
    /**
     * The object named FilterValue produces the bare key "filter"; "filters" on the Filters object
     * in the last group is a different key.
     */
    data object FilterValue : CommonParams("filter") { override val paramName: String get() = name }
    data object FilterClass : CommonParams("filter_class") { override val paramName: String get() = name }
    data object FilterIndex : CommonParams("filter_index") { override val paramName: String get() = name }
    data object FilterLabelName : CommonParams("filter_label_name") { override val paramName: String get() = name }
    data object FilterName : CommonParams("filter_name") { override val paramName: String get() = name }
    data object FilterType : CommonParams("filter_type") { override val paramName: String get() = name }
    data object FirstName : CommonParams("first_name") { override val paramName: String get() = name }
    /**
     * Declared out of alphabetical order among the F keys. Declaration order has no effect on any
     * key or on lookup, which is always by object.
     */
    data object ErrorCode : CommonParams("error_code") { override val paramName: String get() = name }
    /**
     * The three food-course keys spell "foodcourse" as one word, and "foodwaste" follows the same
     * pattern.
     */
    data object FoodCourseGroupName : CommonParams("foodcourse_group_name") { override val paramName: String get() = name }
    data object FoodCourseName : CommonParams("foodcourse_name") { override val paramName: String get() = name }
    data object FoodCourseSource : CommonParams("foodcourse_source") { override val paramName: String get() = name }
    data object FoodWaste : CommonParams("foodwaste") { override val paramName: String get() = name }
    data object GroupOrderId : CommonParams("group_order_id") { override val paramName: String get() = name }
    data object InteractionCount : CommonParams("interaction_count") { override val paramName: String get() = name }
    data object IsSaved : CommonParams("is_saved") { override val paramName: String get() = name }
    data object ItemCount : CommonParams("item_count") { override val paramName: String get() = name }
    data object ItemId : CommonParams("item_id") { override val paramName: String get() = name }
    data object KeyName : CommonParams("key_name") { override val paramName: String get() = name }
    /**
     * Same string "keyword" as SearchedKeyword in the first group.
     */
    data object Keyword : CommonParams("keyword") { override val paramName: String get() = name }
    data object LastFile : CommonParams("last_file") { override val paramName: String get() = name }
    data object LastPage : CommonParams("last_page") { override val paramName: String get() = name }
    data object LastScreen : CommonParams("last_screen") { override val paramName: String get() = name }
    /**
     * Latitude and Longitude are separate keys, so a coordinate is sent as two parameters.
     */
    data object Latitude : CommonParams("latitude") { override val paramName: String get() = name }
    data object LayoutVersion : CommonParams("layout_version") { override val paramName: String get() = name }
    data object Lifetime : CommonParams("lifetime") { override val paramName: String get() = name }
    data object Limit : CommonParams("limit") { override val paramName: String get() = name }
    /**
     * An object named List nested in this class hides kotlin.collections.List for unqualified
     * references inside the CommonParams body, so a List<...> type written in here would refer to
     * this object instead. Outside the class, callers write CommonParams.List, which avoids the
     * clash.
     */
    data object List : CommonParams("list") { override val paramName: String get() = name }
    data object ListId : CommonParams("list_id") { override val paramName: String get() = name }
    data object ListName : CommonParams("list_name") { override val paramName: String get() = name }
    /**
     * Declared among the List keys out of alphabetical order; its key "group_name" is separate
     * from "foodcourse_group_name".
     */
    data object GroupName : CommonParams("group_name") { override val paramName: String get() = name }
    data object ListType : CommonParams("list_type") { override val paramName: String get() = name }
    data object Longitude : CommonParams("longitude") { override val paramName: String get() = name }
    data object MealCardApiError : CommonParams("meal_card_api_error") { override val paramName: String get() = name }
    data object MealCardCode : CommonParams("meal_card_code") { override val paramName: String get() = name }
    /**
     * The three meal-card keys are independent; nothing here ties the error, code and range values
     * together.
     */
    data object MealCardValidRange : CommonParams("meal_card_valid_range") { override val paramName: String get() = name }
    data object Message : CommonParams("message") { override val paramName: String get() = name }
    data object MetricType : CommonParams("metric_type") { override val paramName: String get() = name }
    data object MovedTo : CommonParams("moved_to") { override val paramName: String get() = name }
    data object NotificationId : CommonParams("notification_id") { override val paramName: String get() = name }
    data object NumberOfTabbingOnApp : CommonParams("number_of_tabbing_on_app") { override val paramName: String get() = name }
    /**
     * Carries the previous selection; its value format is left entirely to the caller.
     */
    data object OldSelectedKeys : CommonParams("old_selected_keys") { override val paramName: String get() = name }
    data object OpenedFrom : CommonParams("opened_from") { override val paramName: String get() = name }
    data object OpenedFromDeeplink : CommonParams("opened_from_deeplink") { override val paramName: String get() = name }
    data object OpenedFromPushNotification : CommonParams("opened_from_push_notification") { override val paramName: String get() = name }
    data object OrderId : CommonParams("order_id") { override val paramName: String get() = name }
    /**
     * OrderSource and OrderSourceParameter on the next line both produce "order_source", so either
     * one writes to the same key. "order_source_name" on OrderSourceName is a different key.
     */
    data object OrderSource : CommonParams("order_source") { override val paramName: String get() = name }
    data object OrderSourceParameter : CommonParams("order_source") { override val paramName: String get() = name }
    data object OrderStatus : CommonParams("order_status") { override val paramName: String get() = name }
    data object OriginalAmount : CommonParams("original_amount") { override val paramName: String get() = name }
    data object PaymentId : CommonParams("payment_id") { override val paramName: String get() = name }
    data object PaymentType : CommonParams("payment_type") { override val paramName: String get() = name }
    /**
     * Uses the mixed form "phoneNumber_changed", and the next object uses "phoneNumber_filled".
     * Other changed/filled pairs, such as "apt_no_changed", are fully snake_case, so keys must be
     * matched exactly as spelled.
     */
    data object PhoneNumberChanged : CommonParams("phoneNumber_changed") { override val paramName: String get() = name }
    data object PhoneNumberFilled : CommonParams("phoneNumber_filled") { override val paramName: String get() = name }
    /**
     * "position" is separate from "positions" on Positions and from "product_position" on
     * ProductPosition.
     */
    data object Position : CommonParams("position") { override val paramName: String get() = name }
    data object PromoCode : CommonParams("promo_code") { override val paramName: String get() = name }
    data object PromoCodes : CommonParams("promo_codes") { override val paramName: String get() = name }
    data object PromoString : CommonParams("promo_string") { override val paramName: String get() = name }
    data object ProductId : CommonParams("product_id") { override val paramName: String get() = name }
    data object PushNotificationType : CommonParams("push_notification_type") { override val paramName: String get() = name }
    /**
     * The two recent-orders history keys are sent independently, one for changes and one for
     * removals.
     */
    data object RecentOrdersChangeHistory : CommonParams("recent_orders_change_history") { override val paramName: String get() = name }
    data object RecentOrdersRemoveHistory : CommonParams("recent_orders_remove_history") { override val paramName: String get() = name }
    data object RegionName : CommonParams("region_name") { override val paramName: String get() = name }
    data object RegionType : CommonParams("region_type") { override val paramName: String get() = name }
    data object RemovedFilter : CommonParams("removed_filter") { override val paramName: String get() = name }
    /**
     * Five requested-tag keys run from here to RequestedTagSlotDate; each is a separate parameter,
     * so the caller keeps their values consistent.
     */
    data object RequestedStatus : CommonParams("requested_status") { override val paramName: String get() = name }
    data object RequestedTagAmount : CommonParams("requested_tag_amount") { override val paramName: String get() = name }
    data object RequestedTagId : CommonParams("requested_tag_id") { override val paramName: String get() = name }
    data object RequestedTagName : CommonParams("requested_tag_name") { override val paramName: String get() = name }
    data object RequestedTagSlotDate : CommonParams("requested_tag_slot_date") { override val paramName: String get() = name }
    /**
     * "response_code", "response_detail" and "response_message" are distinct from the bare
     * "response" and "Response" keys in the first group.
     */
    data object ResponseCode : CommonParams("response_code") { override val paramName: String get() = name }
    data object ResponseDetail : CommonParams("response_detail") { override val paramName: String get() = name }
    data object ResponseMessage : CommonParams("response_message") { override val paramName: String get() = name }
    data object Rule : CommonParams("rule") { override val paramName: String get() = name }
    data object SearchQuery : CommonParams("search_query") { override val paramName: String get() = name }
    data object Section : CommonParams("section") { override val paramName: String get() = name }
    data object SectionName : CommonParams("section_name") { override val paramName: String get() = name }
    /**
     * "screen", "screen_name" and "screen_path" are three separate keys, and "last_screen" is a
     * fourth.
     */
    data object Screen : CommonParams("screen") { override val paramName: String get() = name }
    data object ScreenName : CommonParams("screen_name") { override val paramName: String get() = name }
    data object ScreenPath : CommonParams("screen_path") { override val paramName: String get() = name }
    /**
     * Pairs with "selected_address_name_character" two lines down; the two keys are sent as
     * separate parameters.
     */
    data object SelectedAddressMaxCharacter : CommonParams("selected_address_max_character") { override val paramName: String get() = name }
    data object SelectedAddressName : CommonParams("selected_address_name") { override val paramName: String get() = name }
    data object SelectedAddressNameCharacter : CommonParams("selected_address_name_character") { override val paramName: String get() = name }
    data object SelectedAddressTag : CommonParams("selected_address_tag") { override val paramName: String get() = name }
    data object SelectedDeliveryAddress : CommonParams("selected_delivery_address") { override val paramName: String get() = name }

    data object SelectedDeliveryAddressEmojiId : CommonParams("selected_delivery_address_emoji_id") { override val paramName: String get() = name }
    data object SelectedPromoCount : CommonParams("selected_promo_count") { override val paramName: String get() = name }
    data object SelectedSlot : CommonParams("selected_slot") { override val paramName: String get() = name }
    data object SelectedTagsId : CommonParams("selected_tags_id") { override val paramName: String get() = name }
    data object SelectedTagsReason : CommonParams("selected_tags_reason") { override val paramName: String get() = name }
    data object SelectedTagsTitle : CommonParams("selected_tags_title") { override val paramName: String get() = name }

    /**
     * "service_type" differs from "address_service_type" and "shown_services".
     */
    data object ServiceType : CommonParams("service_type") { override val paramName: String get() = name }
    data object ShortcutName : CommonParams("shortcut_name") { override val paramName: String get() = name }
    data object ShowDomainTypes : CommonParams("show_domain_types") { override val paramName: String get() = name }
    data object ShownServices : CommonParams("shown_services") { override val paramName: String get() = name }

    data object Slot : CommonParams("slot") { override val paramName: String get() = name }
    data object SmartFilter : CommonParams("smart_filter") { override val paramName: String get() = name }
    data object SortType : CommonParams("sort_type") { override val paramName: String get() = name }
    /**
     * The source family: "source", "source_detail", "source_type", plus "pre_source" in the last
     * group, are all distinct keys.
     */
    data object Source : CommonParams("source") { override val paramName: String get() = name }
    data object SourceDetail : CommonParams("source_detail") { override val paramName: String get() = name }
    data object SourceType : CommonParams("source_type") { override val paramName: String get() = name }
    data object StartPosition : CommonParams("start_position") { override val paramName: String get() = name }
    data object StateChanged : CommonParams("state_changed") { override val paramName: String get() = name }
    data object StateFilled : CommonParams("state_filled") { override val paramName: String get() = name }
    data object Status : CommonParams("status") { override val paramName: String get() = name }
    /**
     * Uses the mixed form "streetName_changed", and the next object uses "streetName_filled",
     * following the phoneNumber pair above.
     */
    data object StreetNameChanged : CommonParams("streetName_changed") { override val paramName: String get() = name }
    data object StreetNameFilled : CommonParams("streetName_filled") { override val paramName: String get() = name }
    data object StruckTotalAmount : CommonParams("struck_total_amount") { override val paramName: String get() = name }

    data object SubCategoryName : CommonParams("subcategory_name") { override val paramName: String get() = name }
    data object SubcategoryId : CommonParams("subcategory_id") { override val paramName: String get() = name }
    /**
     * The object name says "Suggested" but the key is "suggestion_clicked_position".
     */
    data object SuggestedClickedPosition : CommonParams("suggestion_clicked_position") { override val paramName: String get() = name }
    data object TabName : CommonParams("tab_name") { override val paramName: String get() = name }

    data object TappedName : CommonParams("tapped_name") { override val paramName: String get() = name }
    /**
     * The object named TappedTab produces the bare key "tab", not "tapped_tab", while TappedName
     * and TappedTipButtons keep their prefix.
     */
    data object TappedTab : CommonParams("tab") { override val paramName: String get() = name }
    data object TappedTipButtons : CommonParams("tapped_tip_buttons") { override val paramName: String get() = name }

    // Further keys the services send; each is the snake_case form of the object name.
    data object Action : CommonParams("action") { override val paramName: String get() = name }
    /**
     * Continues the one-line form; the action keys that follow are separate parameters with no
     * shared value.
     */
    data object ActionItem : CommonParams("action_item") { override val paramName: String get() = name }
    data object ActionType : CommonParams("action_type") { override val paramName: String get() = name }
    data object ActionTypeDetails : CommonParams("action_type_details") { override val paramName: String get() = name }
    data object ActiveOrder : CommonParams("active_order") { override val paramName: String get() = name }
    data object ActiveOrderCount : CommonParams("active_order_count") { override val paramName: String get() = name }
    /**
     * The six ad keys, from "ad_action" to "ad_type", are independent of one another.
     */
    data object AdAction : CommonParams("ad_action") { override val paramName: String get() = name }
    data object AdContentId : CommonParams("ad_content_id") { override val paramName: String get() = name }
    data object AdDisplayPosition : CommonParams("ad_display_position") { override val paramName: String get() = name }
    data object AdId : CommonParams("ad_id") { override val paramName: String get() = name }
    data object AdItemCount : CommonParams("ad_item_count") { override val paramName: String get() = name }
    data object AdType : CommonParams("ad_type") { override val paramName: String get() = name }
    data object AddressDirectionChanged : CommonParams("address_direction_changed") { override val paramName: String get() = name }
    data object AddressDirectionFilled : CommonParams("address_direction_filled") { override val paramName: String get() = name }
    data object AddressType : CommonParams("address_type") { override val paramName: String get() = name }
    data object AnnouncementId : CommonParams("announcement_id") { override val paramName: String get() = name }
    data object AnnouncementName : CommonParams("announcement_name") { override val paramName: String get() = name }
    /**
     * The changed/filled pairs in this group, such as "apt_no_changed" and "apt_no_filled", use
     * snake_case throughout, unlike the phoneNumber and streetName pairs earlier.
     */
    data object AptNoChanged : CommonParams("apt_no_changed") { override val paramName: String get() = name }
    data object AptNoFilled : CommonParams("apt_no_filled") { override val paramName: String get() = name }
    data object AutoAppliedItemCount : CommonParams("auto_applied_item_count") { override val paramName: String get() = name }
    data object AutoAppliedPromoCount : CommonParams("auto_applied_promo_count") { override val paramName: String get() = name }
    data object AutoAppliedPromoId : CommonParams("auto_applied_promo_id") { override val paramName: String get() = name }
    /**
     * Four auto-complete keys share the "auto_complete_" prefix and run through
     * AutoCompleteTransactionId.
     */
    data object AutoCompleteKeyword : CommonParams("auto_complete_keyword") { override val paramName: String get() = name }
    data object AutoCompleteSuggestion : CommonParams("auto_complete_suggestion") { override val paramName: String get() = name }
    data object AutoCompleteSuggestionBadge : CommonParams("auto_complete_suggestion_badge") { override val paramName: String get() = name }
    data object AutoCompleteTransactionId : CommonParams("auto_complete_transaction_id") { override val paramName: String get() = name }
    data object AvailableButtonCount : CommonParams("available_button_count") { override val paramName: String get() = name }
    data object AvailableButtonTypes : CommonParams("available_button_types") { override val paramName: String get() = name }
    data object AvailablePageCount : CommonParams("available_page_count") { override val paramName: String get() = name }
    /**
     * The banner keys here are separate from the bare "banner" key in the earlier group.
     */
    data object BannerId : CommonParams("banner_id") { override val paramName: String get() = name }
    data object BannerPosition : CommonParams("banner_position") { override val paramName: String get() = name }
    data object BannerSeen : CommonParams("banner_seen") { override val paramName: String get() = name }
    data object BannerType : CommonParams("banner_type") { override val paramName: String get() = name }
    data object BasketId : CommonParams("basket_id") { override val paramName: String get() = name }
    data object BasketList : CommonParams("basket_list") { override val paramName: String get() = name }
    data object BasketPosition : CommonParams("basket_position") { override val paramName: String get() = name }
    data object BatchCommsId : CommonParams("batch_comms_id") { override val paramName: String get() = name }
    data object BottomSheetSource : CommonParams("bottom_sheet_source") { override val paramName: String get() = name }
    data object BrandId : CommonParams("brand_id") { override val paramName: String get() = name }
    data object BrandName : CommonParams("brand_name") { override val paramName: String get() = name }
    data object BuildingNameChanged : CommonParams("building_name_changed") { override val paramName: String get() = name }
    data object BuildingNameFilled : CommonParams("building_name_filled") { override val paramName: String get() = name }
    data object ButtonType : CommonParams("button_type") { override val paramName: String get() = name }
    data object CampaignType : CommonParams("campaign_type") { override val paramName: String get() = name }
    /**
     * "cancellation_reason" and its id, name and text variants are four separate keys, none of
     * them "reason".
     */
    data object CancellationReason : CommonParams("cancellation_reason") { override val paramName: String get() = name }
    data object CancellationReasonId : CommonParams("cancellation_reason_id") { override val paramName: String get() = name }
    data object CancellationReasonName : CommonParams("cancellation_reason_name") { override val paramName: String get() = name }
    data object CancellationReasonText : CommonParams("cancellation_reason_text") { override val paramName: String get() = name }
    data object CartAmount : CommonParams("cart_amount") { override val paramName: String get() = name }
    data object CityId : CommonParams("city_id") { override val paramName: String get() = name }
    data object ClickedArea : CommonParams("clicked_area") { override val paramName: String get() = name }
    data object CommentAdded : CommonParams("comment_added") { override val paramName: String get() = name }
    data object ComponentType : CommonParams("component_type") { override val paramName: String get() = name }
    data object ConfigType : CommonParams("config_type") { override val paramName: String get() = name }
    data object ContentType : CommonParams("content_type") { override val paramName: String get() = name }
    data object CountryCode : CommonParams("country_code") { override val paramName: String get() = name }
    /**
     * The object is named CreditCardAddingType but the key is "card_adding_type", without the
     * "credit" part.
     */
    data object CreditCardAddingType : CommonParams("card_adding_type") { override val paramName: String get() = name }
    data object Cuisine : CommonParams("cuisine") { override val paramName: String get() = name }
    data object CuisineId : CommonParams("cuisine_id") { override val paramName: String get() = name }
    data object CuisineSource : CommonParams("cuisine_source") { override val paramName: String get() = name }
    data object DeliveryCodeNumber : CommonParams("delivery_code_number") { override val paramName: String get() = name }
    /**
     * "delivery_fee" and "discounted_delivery_fee" are separate keys, so the fee before and after
     * a discount travel side by side.
     */
    data object DeliveryFee : CommonParams("delivery_fee") { override val paramName: String get() = name }
    data object DeliveryFeeDiscountReason : CommonParams("delivery_fee_discount_reason") { override val paramName: String get() = name }
    data object DeliveryType : CommonParams("delivery_type") { override val paramName: String get() = name }
    data object DeliveryTypeChangeMedium : CommonParams("delivery_type_change_medium") { override val paramName: String get() = name }
    data object DeviceType : CommonParams("device_type") { override val paramName: String get() = name }
    data object DigicodeFilled : CommonParams("digicode_filled") { override val paramName: String get() = name }
    data object Direction : CommonParams("direction") { override val paramName: String get() = name }
    data object DiscountedDeliveryFee : CommonParams("discounted_delivery_fee") { override val paramName: String get() = name }
    data object DisplayLocation : CommonParams("display_location") { override val paramName: String get() = name }
    data object DisplayType : CommonParams("display_type") { override val paramName: String get() = name }
    data object DisplayedMinute : CommonParams("displayed_minute") { override val paramName: String get() = name }
    data object DoorBellNameChanged : CommonParams("door_bell_name_changed") { override val paramName: String get() = name }
    data object DoorBellNameFilled : CommonParams("door_bell_name_filled") { override val paramName: String get() = name }
    data object DoorNoChanged : CommonParams("door_no_changed") { override val paramName: String get() = name }
    data object DoorNoFilled : CommonParams("door_no_filled") { override val paramName: String get() = name }
    data object DropDownPosition : CommonParams("drop_down_position") { override val paramName: String get() = name }
    data object Duration : CommonParams("duration") { override val paramName: String get() = name }
    data object EligiblePromotionList : CommonParams("eligible_promotion_list") { override val paramName: String get() = name }
    data object EligiblePromotionNumber : CommonParams("eligible_promotion_number") { override val paramName: String get() = name }
    data object EntranceFilled : CommonParams("entrance_filled") { override val paramName: String get() = name }
    /**
     * Error keys here are snake_case, apart from the ErrorName object a few lines down.
     */
    data object ErrorCause : CommonParams("error_cause") { override val paramName: String get() = name }
    data object ErrorDescription : CommonParams("error_description") { override val paramName: String get() = name }
    data object ErrorMessage : CommonParams("error_message") { override val paramName: String get() = name }
    /**
     * The key is "Error Name", with capitals and a space, unlike the snake_case "error_code",
     * "error_text" and "error_message" keys.
     */
    data object ErrorName : CommonParams("Error Name") { override val paramName: String get() = name }
    data object ErrorSource : CommonParams("error_source") { override val paramName: String get() = name }
    data object FailedReason : CommonParams("failed_reason") { override val paramName: String get() = name }
    data object FeedbackResponse : CommonParams("feedback_response") { override val paramName: String get() = name }
    data object FilterFunction : CommonParams("filter_function") { override val paramName: String get() = name }
    data object Filters : CommonParams("filters") { override val paramName: String get() = name }
    data object FloorChanged : CommonParams("floor_changed") { override val paramName: String get() = name }
    data object FloorFilled : CommonParams("floor_filled") { override val paramName: String get() = name }
    data object FreeTextDetail : CommonParams("free_text_detail") { override val paramName: String get() = name }
    data object GenericItemCount : CommonParams("generic_item_count") { override val paramName: String get() = name }
    data object GeoCodePlaceId : CommonParams("geo_code_place_id") { override val paramName: String get() = name }
    data object GetirMoney : CommonParams("getir_money") { override val paramName: String get() = name }
    data object GetirMoneyAmount : CommonParams("getir_money_amount") { override val paramName: String get() = name }
    data object HasResult : CommonParams("has_result") { override val paramName: String get() = name }
    /**
     * Only the key name is defined here; no hashing happens in this class, so the caller supplies
     * a value that is already hashed. The same holds for HashedGSM on the next line.
     */
    data object HashedEmail : CommonParams("hashed_email") { override val paramName: String get() = name }
    data object HashedGSM : CommonParams("hashed_gsm") { override val paramName: String get() = name }
    /**
     * The bare "id" key, separate from every prefixed id key such as "user_id" or "order_id".
     */
    data object Id : CommonParams("id") { override val paramName: String get() = name }
    data object ImageUrl : CommonParams("image_url") { override val paramName: String get() = name }
    data object IsAutoCompleteSelected : CommonParams("is_auto_complete_selected") { override val paramName: String get() = name }
    data object IsChain : CommonParams("is_chain") { override val paramName: String get() = name }
    data object IsLateCompensation : CommonParams("is_late_compensation") { override val paramName: String get() = name }
    data object IsMasterPassDown : CommonParams("is_master_pass_down") { override val paramName: String get() = name }
    data object IsNewActiveOrder : CommonParams("is_new_active_order") { override val paramName: String get() = name }
    data object IsOrderLate : CommonParams("is_order_late") { override val paramName: String get() = name }
    data object IsSearchRecoCheckboxClicked : CommonParams("is_search_reco_checkbox_clicked") { override val paramName: String get() = name }
    data object ItemListName : CommonParams("item_list_name") { override val paramName: String get() = name }
    data object KeywordCorrected : CommonParams("keyword_corrected") { override val paramName: String get() = name }
    data object ListedRestaurantCount : CommonParams("listed_restaurant_count") { override val paramName: String get() = name }
    /**
     * The object names use "SelectedReason" and "SupportChatSource", but the keys are the shorter
     * "live_chat_reason" and "live_chat_source".
     */
    data object LiveChatSelectedReason : CommonParams("live_chat_reason") { override val paramName: String get() = name }
    data object LiveSupportChatSource : CommonParams("live_chat_source") { override val paramName: String get() = name }
    data object MainPaymentMethodAmount : CommonParams("main_payment_method_amount") { override val paramName: String get() = name }
    data object MapShown : CommonParams("map_shown") { override val paramName: String get() = name }
    data object MapUsed : CommonParams("map_used") { override val paramName: String get() = name }
    data object MapsApiJsonResponse : CommonParams("maps_api_json_response") { override val paramName: String get() = name }
    data object MarketingCommunications : CommonParams("marketing_communications") { override val paramName: String get() = name }
    data object MerchantId : CommonParams("merchant_id") { override val paramName: String get() = name }
    /**
     * "min_basket_amount" and "minimum_basket_amount" two lines below are separate keys despite
     * the similar names.
     */
    data object MinBasketAmount : CommonParams("min_basket_amount") { override val paramName: String get() = name }
    data object MinLeftAmount : CommonParams("min_left_amount") { override val paramName: String get() = name }
    data object MinimumBasketAmount : CommonParams("minimum_basket_amount") { override val paramName: String get() = name }
    data object MinutesPassedSincePurchase : CommonParams("minutes_passed_since_purchase") { override val paramName: String get() = name }
    data object MoveBasketFailedReason : CommonParams("move_basket_failed_reason") { override val paramName: String get() = name }
    data object MoveBasketStatus : CommonParams("move_basket_status") { override val paramName: String get() = name }
    data object MovedProductCount : CommonParams("moved_product_count") { override val paramName: String get() = name }
    data object MovedProductId : CommonParams("moved_product_id") { override val paramName: String get() = name }
    /**
     * The object Name produces "name". Inside it, the getter's lowercase name still refers to the
     * inherited property, since Kotlin names are case-sensitive.
     */
    data object Name : CommonParams("name") { override val paramName: String get() = name }
    data object NameMissingField : CommonParams("name_missing_field") { override val paramName: String get() = name }
    data object NotEligiblePromotionList : CommonParams("not_eligible_promotion_list") { override val paramName: String get() = name }
    data object NotEligiblePromotionNumber : CommonParams("not_eligible_promotion_number") { override val paramName: String get() = name }
    data object NotificationType : CommonParams("notification_type") { override val paramName: String get() = name }
    data object OnScreen : CommonParams("on_screen") { override val paramName: String get() = name }
    data object OptPosition : CommonParams("opt_position") { override val paramName: String get() = name }
    data object OptionCount : CommonParams("option_count") { override val paramName: String get() = name }
    data object OptionRequiredTitleCount : CommonParams("option_required_title_count") { override val paramName: String get() = name }
    data object OrderSourceName : CommonParams("order_source_name") { override val paramName: String get() = name }
    /**
     * Four order-status keys start here, each with its own suffix exactly as spelled.
     */
    data object OrderStatusCode : CommonParams("order_status_code") { override val paramName: String get() = name }
    data object OrderStatusHeader : CommonParams("order_status_header") { override val paramName: String get() = name }
    data object OrderStatusTeta : CommonParams("order_status_teta") { override val paramName: String get() = name }
    data object OrderStatusText : CommonParams("order_status_text") { override val paramName: String get() = name }
    data object PackageId : CommonParams("package_id") { override val paramName: String get() = name }
    /**
     * "page", "page_id", "page_ids" and "page_number" are four distinct keys, and the id and ids
     * forms are not merged.
     */
    data object Page : CommonParams("page") { override val paramName: String get() = name }
    data object PageId : CommonParams("page_id") { override val paramName: String get() = name }
    data object PageIds : CommonParams("page_ids") { override val paramName: String get() = name }
    data object PageNumber : CommonParams("page_number") { override val paramName: String get() = name }
    data object PaymentMethod : CommonParams("payment_method") { override val paramName: String get() = name }
    data object PopupDescription : CommonParams("popup_description") { override val paramName: String get() = name }
    data object PopupId : CommonParams("popup_id") { override val paramName: String get() = name }
    data object PopupTitle : CommonParams("popup_title") { override val paramName: String get() = name }
    data object PopupType : CommonParams("popup_type") { override val paramName: String get() = name }
    /**
     * This object produces "pos_code_changed", while PostCodeFilled two lines down produces
     * "post_code_filled". A search on one stem will not find the other.
     */
    data object PosCodeChanged : CommonParams("pos_code_changed") { override val paramName: String get() = name }
    data object Positions : CommonParams("positions") { override val paramName: String get() = name }
    data object PostCodeFilled : CommonParams("post_code_filled") { override val paramName: String get() = name }
    data object PreSource : CommonParams("pre_source") { override val paramName: String get() = name }
    data object PreviousOrderId : CommonParams("previous_order_id") { override val paramName: String get() = name }
    data object PreviousPosition : CommonParams("previous_position") { override val paramName: String get() = name }
    data object Price : CommonParams("price") { override val paramName: String get() = name }
    data object Priority : CommonParams("priority") { override val paramName: String get() = name }
    data object Product : CommonParams("product") { override val paramName: String get() = name }
    /**
     * Produces "category", the same key as Category in the earlier group, so either object fills
     * one parameter.
     */
    data object ProductCategory : CommonParams("category") { override val paramName: String get() = name }
    data object ProductCategoryId : CommonParams("product_category_id") { override val paramName: String get() = name }
    data object ProductCount : CommonParams("product_count") { override val paramName: String get() = name }
    data object ProductEventFields : CommonParams("product_event_fields") { override val paramName: String get() = name }
    data object ProductIds : CommonParams("product_ids") { override val paramName: String get() = name }
    data object ProductName : CommonParams("product_name") { override val paramName: String get() = name }
    data object ProductNames : CommonParams("product_names") { override val paramName: String get() = name }
    data object ProductPicture : CommonParams("product_picture") { override val paramName: String get() = name }
    data object ProductPosition : CommonParams("product_position") { override val paramName: String get() = name }
    data object ProductPrice : CommonParams("product_price") { override val paramName: String get() = name }
    data object ProductQuantity : CommonParams("product_quantity") { override val paramName: String get() = name }
    data object ProductSubcategoryId : CommonParams("product_subcategory_id") { override val paramName: String get() = name }
    data object ProductType : CommonParams("product_type") { override val paramName: String get() = name }
    /**
     * "products" is separate from "product" and "product_ids".
     */
    data object Products : CommonParams("products") { override val paramName: String get() = name }
    data object PromoAppliedAmount : CommonParams("promo_applied_amount") { override val paramName: String get() = name }
    data object PromoCodeAppliedStatus : CommonParams("promo_code_applied_status") { override val paramName: String get() = name }
    data object PromoDiscountAmount : CommonParams("promo_discount_amount") { override val paramName: String get() = name }
    data object PromoEligibility : CommonParams("promo_eligibility") { override val paramName: String get() = name }
    data object PromoEventFields : CommonParams("promo_event_fields") { override val paramName: String get() = name }
    data object PromoId : CommonParams("promo_id") { override val paramName: String get() = name }
    data object PromoIdList : CommonParams("promo_id_list") { override val paramName: String get() = name }
    data object PromoIds : CommonParams("promo_ids") { override val paramName: String get() = name }
    data object PromoItemCount : CommonParams("promo_item_count") { override val paramName: String get() = name }
    data object PromoItems : CommonParams("promo_items") { override val paramName: String get() = name }
    /**
     * The object name ends in "MaxItem" but the key is "promo_max_item_count".
     */
    data object PromoMaxItem : CommonParams("promo_max_item_count") { override val paramName: String get() = name }
    data object PromoName : CommonParams("promo_name") { override val paramName: String get() = name }
    data object PromoPriority : CommonParams("promo_priority") { override val paramName: String get() = name }
    data object PromoStatus : CommonParams("promo_status") { override val paramName: String get() = name }
    data object PromoType : CommonParams("promo_type") { override val paramName: String get() = name }
    data object PromotionAppliedStatus : CommonParams("promotion_applied_status") { override val paramName: String get() = name }
    /**
     * "target" and "target_domain" on the next line are independent keys.
     */
    data object Target : CommonParams("target") { override val paramName: String get() = name }
    data object TargetDomain : CommonParams("target_domain") { override val paramName: String get() = name }
    /**
     * The object named TipAmount produces the bare key "amount", while TippedAmount produces
     * "tipped_amount".
     */
    data object TipAmount : CommonParams("amount") { override val paramName: String get() = name }
    data object TipButtons : CommonParams("tip_buttons") { override val paramName: String get() = name }
    data object TipComponentAvailability : CommonParams("tip_component_availability") { override val paramName: String get() = name }
    data object TipShown : CommonParams("tip_shown") { override val paramName: String get() = name }
    data object TippedAmount : CommonParams("tipped_amount") { override val paramName: String get() = name }
    data object TotalAmount : CommonParams("total_amount") { override val paramName: String get() = name }
    data object TotalProductCount : CommonParams("total_product_count") { override val paramName: String get() = name }
    data object TouchUp : CommonParams("touch_up") { override val paramName: String get() = name }
    data object TransactionId : CommonParams("transaction_id") { override val paramName: String get() = name }
    data object TransactionIds : CommonParams("transaction_ids") { override val paramName: String get() = name }
    data object TriggeredBy : CommonParams("triggered_by") { override val paramName: String get() = name }
    /**
     * An object named Type produces "type"; unqualified Type inside this class body refers to this
     * object.
     */
    data object Type : CommonParams("type") { override val paramName: String get() = name }
    data object UserId : CommonParams("user_id") { override val paramName: String get() = name }
    data object UserPromoAction : CommonParams("user_promo_action") { override val paramName: String get() = name }
    /**
     * The key is "User Type", with capitals and a space, unlike "user_id" and "user_promo_action"
     * around it.
     */
    data object UserType : CommonParams("User Type") { override val paramName: String get() = name }
    data object VariantId : CommonParams("variant_id") { override val paramName: String get() = name }
    data object VerifiedPicture : CommonParams("verified_picture") { override val paramName: String get() = name }
    data object VerticalId : CommonParams("vertical_id") { override val paramName: String get() = name }
    data object ViewCount : CommonParams("view_count") { override val paramName: String get() = name }
    /**
     * Six walkthrough keys close the class, from "walkthrough_action" to "walkthrough_step_count",
     * each sent as its own parameter.
     */
    data object WalkthroughAction : CommonParams("walkthrough_action") { override val paramName: String get() = name }
    data object WalkthroughActionMedium : CommonParams("walkthrough_action_medium") { override val paramName: String get() = name }
    data object WalkthroughCompleted : CommonParams("walkthrough_completed") { override val paramName: String get() = name }
    data object WalkthroughCurrentStep : CommonParams("walkthrough_current_step") { override val paramName: String get() = name }
    data object WalkthroughName : CommonParams("walkthrough_name") { override val paramName: String get() = name }
    /**
     * The last subtype. Any exhaustive when over CommonParams has to cover every object, so adding
     * one here requires updating such a when to add a branch or an else.
     */
    data object WalkthroughStepCount : CommonParams("walkthrough_step_count") { override val paramName: String get() = name }
}
