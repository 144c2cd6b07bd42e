package com.dorvano.analytics.providers.proxyanalytics.params

// Nested singleton parameter objects, each giving a fixed parameter name.
sealed class CommonParams(
    val name: String
) : BaseParams {
    /**
     * paramName returns the constructor's name. Use paramName as the key, because a data object's
     * toString() gives the object name ("Quantity"), not "quantity".
     */
    data object Quantity : CommonParams("quantity") {
        override val paramName: String
            get() = name
    }
    data object Rating : CommonParams("rating") {
        override val paramName: String
            get() = name
    }
    data object RatingType : CommonParams("rating_type") {
        override val paramName: String
            get() = name
    }
    data object Reason : CommonParams(name = "reason") {
        override val paramName: String
            get() = name
    }
    /**
     * The key is plural ("reco_ids") though the object name is singular.
     */
    data object RecoId : CommonParams("reco_ids") {
        override val paramName: String
            get() = name
    }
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
    data object RedirectedPageId : CommonParams("redirected_page_id") {
        override val paramName: String
            get() = name
    }
    data object Redirection : CommonParams("redirection") {
        override val paramName: String
            get() = name
    }
    /**
     * The emitted key has no "redirection" prefix, unlike the object name.
     */
    data object RedirectionComponentClickedType :
        CommonParams("component_clicked_type") {
        override val paramName: String
            get() = name
    }
    /**
     * RedirectedPageId and RedirectionPageId are separate keys and are not interchangeable.
     */
    data object RedirectionPageId : CommonParams("redirection_page_id") {
        override val paramName: String
            get() = name
    }
    data object ReferAFriendCode : CommonParams("refer_a_friend_code") {
        override val paramName: String
            get() = name
    }
    data object ReorderDeliveryAddressEmojiId :
        CommonParams("reorder_delivery_address_emoji_id") {
        override val paramName: String
            get() = name
    }
    /**
     * Emits the same key as Reason, so an event carrying both keys ends up with one "reason"
     * value, depending on how the event is built.
     */
    data object ReorderFailureReason : CommonParams("reason") {
        override val paramName: String
            get() = name
    }
    data object Response : CommonParams("response") {
        override val paramName: String
            get() = name
    }
    /**
     * Differs from Response only by letter case, so keys are matched case-sensitively here.
     */
    data object ResponseUpper : CommonParams("Response") {
        override val paramName: String
            get() = name
    }
    data object RestaurantFlagName : CommonParams("restaurant_flag_name") {
        override val paramName: String
            get() = name
    }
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
    data object Result : CommonParams("result") {
        override val paramName: String
            get() = name
    }
    data object SavingAmount : CommonParams("saving_amount") {
        override val paramName: String
            get() = name
    }
    /**
     * Three keyword keys exist: "search_keyword" here, "searchKeyword" and "keyword" below. Each
     * object always emits its own fixed key.
     */
    data object SearchKey : CommonParams("search_keyword") {
        override val paramName: String
            get() = name
    }
    data object SearchKeyword : CommonParams("searchKeyword") {
        override val paramName: String
            get() = name
    }
    data object SearchType : CommonParams("search_type") {
        override val paramName: String
            get() = name
    }
    data object SearchedKeyword : CommonParams("keyword") {
        override val paramName: String
            get() = name
    }
    data object SeenCount : CommonParams("seen_count") {
        override val paramName: String
            get() = name
    }
    data object Segments : CommonParams("segments") {
        override val paramName: String
            get() = name
    }
    data object SelectedChips : CommonParams("selected_chips") {
        override val paramName: String
            get() = name
    }
}
