package com.dorvano.analytics.providers.proxyanalytics.params

// Analytics parameter keys; each object reports its key as the parameter name.
sealed class CommonParams(val name: String) : BaseParams {
    /**
     * Each string passed to CommonParams is the key sent as the parameter name. Renaming an object
     * leaves the reported data unchanged, but editing a string moves the values under a new key.
     * paramName has a getter and no backing field, so it reads `name` on every call. Take keys
     * from paramName, never from toString(). A data object's toString() returns the object's own
     * name, such as "AdditionalDetails", not the key. Because the class is sealed, every case is
     * listed here. An exhaustive `when` over CommonParams needs no else branch, and adding an
     * object stops such a `when` from compiling until the new case is handled.
     */
    data object AdditionalDetails : CommonParams("additional_details") { override val paramName: String get() = name }
    data object AddressBranchId : CommonParams("address_branch_id") { override val paramName: String get() = name }
    data object AddressConfirmed : CommonParams("address_confirmed") { override val paramName: String get() = name }
    data object AddressCorrect : CommonParams("address_correct") { override val paramName: String get() = name }
    data object AddressId : CommonParams("address_id") { override val paramName: String get() = name }
    data object AddressLineOne : CommonParams("address_line_one") { override val paramName: String get() = name }
    data object AddressLineTwo : CommonParams("address_line_two") { override val paramName: String get() = name }
    data object AddressName : CommonParams("address_name") { override val paramName: String get() = name }
    data object AddressServiceType : CommonParams("address_service_type") { override val paramName: String get() = name }
    data object AddressTag : CommonParams("address_tag") { override val paramName: String get() = name }
    data object AffectedPage : CommonParams("affected_page") { override val paramName: String get() = name }
    data object AlternativeUser : CommonParams("alternative_user") { override val paramName: String get() = name }
    data object AppVersion : CommonParams("app_version") { override val paramName: String get() = name }
    data object AutoFiltered : CommonParams("auto_filtered") { override val paramName: String get() = name }
    data object AvailableFilter : CommonParams("available_filter") { override val paramName: String get() = name }
    data object AvailableSortingTypes : CommonParams("available_sorting_types") { override val paramName: String get() = name }
    data object Banner : CommonParams("banner") { override val paramName: String get() = name }
    data object Bin : CommonParams("bin") { override val paramName: String get() = name }
    data object BlckAddressTagCheck : CommonParams("blck_address_tag_check") { override val paramName: String get() = name }
    data object BlckDoormanCheck : CommonParams("blck_doorman_check") { override val paramName: String get() = name }
    data object BlckManualAddressTagCheck : CommonParams("blck_manual_address_tag_check") { override val paramName: String get() = name }
    data object BlckStreetCheck : CommonParams("blck_street_check") { override val paramName: String get() = name }
    data object BusinessId : CommonParams("business_id") { override val paramName: String get() = name }
    data object CampaignId : CommonParams("campaign_id") { override val paramName: String get() = name }
    data object CampaignName : CommonParams("campaign_name") { override val paramName: String get() = name }
    data object CampaignTag : CommonParams("campaign_tag") { override val paramName: String get() = name }
    data object Category : CommonParams("category") { override val paramName: String get() = name }
    data object CategoryId : CommonParams("category_id") { override val paramName: String get() = name }
    data object CategoryName : CommonParams("category_name") { override val paramName: String get() = name }
    data object Channel : CommonParams("channel") { override val paramName: String get() = name }
    data object City : CommonParams("city") { override val paramName: String get() = name }
    data object ClickedFilterPosition : CommonParams("clicked_filter_position") { override val paramName: String get() = name }
    data object ClickedFilters : CommonParams("clicked_filters") { override val paramName: String get() = name }
    data object ClickedItem : CommonParams("clicked_item") { override val paramName: String get() = name }
    data object ClickedItems : CommonParams("clicked_items") { override val paramName: String get() = name }
    data object ClickedKeywordPosition : CommonParams("clicked_keyword_position") { override val paramName: String get() = name }
    data object ClickedKeywordType : CommonParams("clicked_keyword_type") { override val paramName: String get() = name }
    data object ClickedPosition : CommonParams("clicked_position") { override val paramName: String get() = name }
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
     * The key is "deeplink" as one word, while OpenedFromDeeplink sends "opened_from_deeplink".
     * Searches across both need the one-word spelling.
     */
    data object DeepLink : CommonParams("deeplink") { override val paramName: String get() = name }
    data object Difference : CommonParams("difference") { override val paramName: String get() = name }
    data object DomainType : CommonParams("domain_type") { override val paramName: String get() = name }
    data object EndPosition : CommonParams("end_position") { override val paramName: String get() = name }
    data object ErrorText : CommonParams("error_text") { override val paramName: String get() = name }
    data object EventName : CommonParams("event_name") { override val paramName: String get() = name }
    /**
     * The key is the bare "filter", not a snake_case form of FilterValue. Search the event data by
     * the key, not by the object name. FilterName, FilterType and the other filter objects use
     * longer keys, so they do not collide with this one.
     */
    data object FilterValue : CommonParams("filter") { override val paramName: String get() = name }
    data object FilterClass : CommonParams("filter_class") { override val paramName: String get() = name }
    data object FilterIndex : CommonParams("filter_index") { override val paramName: String get() = name }
    data object FilterLabelName : CommonParams("filter_label_name") { override val paramName: String get() = name }
    data object FilterName : CommonParams("filter_name") { override val paramName: String get() = name }
    data object FilterType : CommonParams("filter_type") { override val paramName: String get() = name }
    data object FirstName : CommonParams("first_name") { override val paramName: String get() = name }
    /**
     * Some objects, such as ErrorCode and GroupName, sit out of alphabetical order. Position in
     * this list has no effect on keys, equality or exhaustive `when` checks, so reordering is
     * harmless.
     */
    data object ErrorCode : CommonParams("error_code") { override val paramName: String get() = name }
    /**
     * The "foodcourse" keys and "foodwaste" are written as single words, even though the object
     * names split them. The keys follow the strings, not the word breaks in the names.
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
    data object Keyword : CommonParams("keyword") { override val paramName: String get() = name }
    data object LastFile : CommonParams("last_file") { override val paramName: String get() = name }
    data object LastPage : CommonParams("last_page") { override val paramName: String get() = name }
    data object LastScreen : CommonParams("last_screen") { override val paramName: String get() = name }
    data object Latitude : CommonParams("latitude") { override val paramName: String get() = name }
    data object LayoutVersion : CommonParams("layout_version") { override val paramName: String get() = name }
    data object Lifetime : CommonParams("lifetime") { override val paramName: String get() = name }
    data object Limit : CommonParams("limit") { override val paramName: String get() = name }
    /**
     * Inside the body of CommonParams, an unqualified `List` resolves to this nested object rather
     * than kotlin.collections.List. Any list type written in this class needs its full name.
     */
    data object List : CommonParams("list") { override val paramName: String get() = name }
    data object ListId : CommonParams("list_id") { override val paramName: String get() = name }
    data object ListName : CommonParams("list_name") { override val paramName: String get() = name }
    data object GroupName : CommonParams("group_name") { override val paramName: String get() = name }
    data object ListType : CommonParams("list_type") { override val paramName: String get() = name }
    data object Longitude : CommonParams("longitude") { override val paramName: String get() = name }
    data object MealCardApiError : CommonParams("meal_card_api_error") { override val paramName: String get() = name }
    data object MealCardCode : CommonParams("meal_card_code") { override val paramName: String get() = name }
    data object MealCardValidRange : CommonParams("meal_card_valid_range") { override val paramName: String get() = name }
    data object Message : CommonParams("message") { override val paramName: String get() = name }
    data object MetricType : CommonParams("metric_type") { override val paramName: String get() = name }
    data object MovedTo : CommonParams("moved_to") { override val paramName: String get() = name }
    data object NotificationId : CommonParams("notification_id") { override val paramName: String get() = name }
    data object NumberOfTabbingOnApp : CommonParams("number_of_tabbing_on_app") { override val paramName: String get() = name }
    data object OldSelectedKeys : CommonParams("old_selected_keys") { override val paramName: String get() = name }
    data object OpenedFrom : CommonParams("opened_from") { override val paramName: String get() = name }
    data object OpenedFromDeeplink : CommonParams("opened_from_deeplink") { override val paramName: String get() = name }
    data object OpenedFromPushNotification : CommonParams("opened_from_push_notification") { override val paramName: String get() = name }
    data object OrderId : CommonParams("order_id") { override val paramName: String get() = name }
    data object OrderSource : CommonParams("order_source") { override val paramName: String get() = name }
    /**
     * This key is the same "order_source" string that OrderSource sends, so events carry an
     * identical parameter name whichever object is used. As separate data objects the two still
     * compare unequal and need their own branches in an exhaustive `when`. If both are written
     * into one map keyed by paramName, the later write replaces the earlier value.
     */
    data object OrderSourceParameter : CommonParams("order_source") { override val paramName: String get() = name }
    data object OrderStatus : CommonParams("order_status") { override val paramName: String get() = name }
    data object OriginalAmount : CommonParams("original_amount") { override val paramName: String get() = name }
    data object PaymentId : CommonParams("payment_id") { override val paramName: String get() = name }
    data object PaymentType : CommonParams("payment_type") { override val paramName: String get() = name }
    /**
     * These keys mix camelCase and snake_case ("phoneNumber_changed", "phoneNumber_filled").
     * String equality in Kotlin is case-sensitive, so "phone_number_changed" would be a different
     * key and would split the data.
     */
    data object PhoneNumberChanged : CommonParams("phoneNumber_changed") { override val paramName: String get() = name }
    data object PhoneNumberFilled : CommonParams("phoneNumber_filled") { override val paramName: String get() = name }
    data object Position : CommonParams("position") { override val paramName: String get() = name }
    data object PromoCode : CommonParams("promo_code") { override val paramName: String get() = name }
    data object PromoCodes : CommonParams("promo_codes") { override val paramName: String get() = name }
    data object PromoString : CommonParams("promo_string") { override val paramName: String get() = name }
    data object ProductId : CommonParams("product_id") { override val paramName: String get() = name }
    data object PushNotificationType : CommonParams("push_notification_type") { override val paramName: String get() = name }
    data object RecentOrdersChangeHistory : CommonParams("recent_orders_change_history") { override val paramName: String get() = name }
    data object RecentOrdersRemoveHistory : CommonParams("recent_orders_remove_history") { override val paramName: String get() = name }
    data object RegionName : CommonParams("region_name") { override val paramName: String get() = name }
    data object RegionType : CommonParams("region_type") { override val paramName: String get() = name }
    data object RemovedFilter : CommonParams("removed_filter") { override val paramName: String get() = name }
    data object RequestedStatus : CommonParams("requested_status") { override val paramName: String get() = name }
    data object RequestedTagAmount : CommonParams("requested_tag_amount") { override val paramName: String get() = name }
    data object RequestedTagId : CommonParams("requested_tag_id") { override val paramName: String get() = name }
    data object RequestedTagName : CommonParams("requested_tag_name") { override val paramName: String get() = name }
    data object RequestedTagSlotDate : CommonParams("requested_tag_slot_date") { override val paramName: String get() = name }
    data object ResponseCode : CommonParams("response_code") { override val paramName: String get() = name }
    data object ResponseDetail : CommonParams("response_detail") { override val paramName: String get() = name }
    data object ResponseMessage : CommonParams("response_message") { override val paramName: String get() = name }
    data object Rule : CommonParams("rule") { override val paramName: String get() = name }
    data object SearchQuery : CommonParams("search_query") { override val paramName: String get() = name }
    data object Section : CommonParams("section") { override val paramName: String get() = name }
    data object SectionName : CommonParams("section_name") { override val paramName: String get() = name }
    data object Screen : CommonParams("screen") { override val paramName: String get() = name }
    data object ScreenName : CommonParams("screen_name") { override val paramName: String get() = name }
    data object ScreenPath : CommonParams("screen_path") { override val paramName: String get() = name }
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

    data object ServiceType : CommonParams("service_type") { override val paramName: String get() = name }
    data object ShortcutName : CommonParams("shortcut_name") { override val paramName: String get() = name }
    data object ShowDomainTypes : CommonParams("show_domain_types") { override val paramName: String get() = name }
    data object ShownServices : CommonParams("shown_services") { override val paramName: String get() = name }

    data object Slot : CommonParams("slot") { override val paramName: String get() = name }
    data object SmartFilter : CommonParams("smart_filter") { override val paramName: String get() = name }
    data object SortType : CommonParams("sort_type") { override val paramName: String get() = name }
    data object Source : CommonParams("source") { override val paramName: String get() = name }
    data object SourceDetail : CommonParams("source_detail") { override val paramName: String get() = name }
    data object SourceType : CommonParams("source_type") { override val paramName: String get() = name }
    data object StartPosition : CommonParams("start_position") { override val paramName: String get() = name }
    data object StateChanged : CommonParams("state_changed") { override val paramName: String get() = name }
    data object StateFilled : CommonParams("state_filled") { override val paramName: String get() = name }
    data object Status : CommonParams("status") { override val paramName: String get() = name }
    /**
     * Like the phone number keys, these keep the camelCase "streetName" part before the snake_case
     * suffix. They must keep that exact casing to stay the same key.
     */
    data object StreetNameChanged : CommonParams("streetName_changed") { override val paramName: String get() = name }
    data object StreetNameFilled : CommonParams("streetName_filled") { override val paramName: String get() = name }
    data object StruckTotalAmount : CommonParams("struck_total_amount") { override val paramName: String get() = name }

    /**
     * SubCategoryName and SubcategoryId capitalise the object names differently, but both keys use
     * the single word "subcategory". A key lookup finds them under the same prefix.
     */
    data object SubCategoryName : CommonParams("subcategory_name") { override val paramName: String get() = name }
    data object SubcategoryId : CommonParams("subcategory_id") { override val paramName: String get() = name }
    /**
     * The key starts with "suggestion", not "suggested" as the object name does. The value is
     * reported under "suggestion_clicked_position".
     */
    data object SuggestedClickedPosition : CommonParams("suggestion_clicked_position") { override val paramName: String get() = name }
    data object TabName : CommonParams("tab_name") { override val paramName: String get() = name }

    data object TappedName : CommonParams("tapped_name") { override val paramName: String get() = name }
    /**
     * The key is the bare "tab", not a snake_case form of TappedTab. It stays separate from
     * TabName ("tab_name"), ClickedTab ("clicked_tab") and CurrentTab ("current_tab"), since each
     * string is a different key.
     */
    data object TappedTab : CommonParams("tab") { override val paramName: String get() = name }
    data object TappedTipButtons : CommonParams("tapped_tip_buttons") { override val paramName: String get() = name }
}
