/*
 * Lists food-service analytics events as parameterless data objects under a sealed FoodEvents
 * interface that extends BaseEvents. Each object overrides resolveEventName to return one fixed
 * string, and that string is what the event reports. The objects hold no state, so each is one
 * shared instance that is equal only to itself. Because FoodEvents is sealed, a when over its
 * objects is checked as exhaustive, apart from CoreEvents.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

/**
 * Food service events. Each object returns its reported name.
 */
sealed interface FoodEvents : BaseEvents {
    /**
     * Names such as "Back Button Clicked" carry no food-specific prefix, so the string alone does
     * not show which interface produced it. If another interface reports the same text, only the
     * object type tells the two apart.
     */
    data object ActionButtonClicked : FoodEvents {
        override fun resolveEventName(): String = "Action Button Clicked"
    }

    data object BackButtonClicked : FoodEvents {
        override fun resolveEventName(): String = "Back Button Clicked"
    }

    data object CampaignTermsClicked : FoodEvents {
        override fun resolveEventName(): String = "Campaign Terms Clicked"
    }

    data object ChainRestaurantsTapped : FoodEvents {
        override fun resolveEventName(): String = "Chain Restaurants Tapped"
    }

    data object ClearRecentSearchClicked : FoodEvents {
        override fun resolveEventName(): String = "Clear Recent Search Clicked"
    }

    data object CloseScheduleSelection : FoodEvents {
        override fun resolveEventName(): String = "Close Schedule Selection"
    }

    /**
     * The closed-restaurant sheet and the reorder sheet each have a separate Opened and Closed
     * object. The two strings in each pair differ only in the last word, so a prefix match catches
     * both.
     */
    data object ClosedRestaurantBottomSheetClosed : FoodEvents {
        override fun resolveEventName(): String = "Closed Restaurant Bottom Sheet Closed"
    }

    data object ClosedRestaurantBottomSheetOpened : FoodEvents {
        override fun resolveEventName(): String = "Closed Restaurant Bottom Sheet Opened"
    }

    /**
     * This reports "Deeplink Opened" as one word, unlike CoreEvents.DeepLinkOpened, which reports
     * "Deep Link Opened". The two are distinct types whose strings never compare equal.
     */
    data object DeeplinkOpened : FoodEvents {
        override fun resolveEventName(): String = "Deeplink Opened"
    }

    data object FilterChipsClicked : FoodEvents {
        override fun resolveEventName(): String = "Filter Chips Clicked"
    }

    data object FilterClicked : FoodEvents {
        override fun resolveEventName(): String = "Filter Clicked"
    }

    data object FoodBasketReplacementRejected : FoodEvents {
        override fun resolveEventName(): String = "Food Basket Replacement Rejected"
    }

    data object InvoiceClicked : FoodEvents {
        override fun resolveEventName(): String = "Invoice Clicked"
    }

    /**
     * The four pop-up objects share the prefix "Minutes That Satisfy Pop Up ".
     * MinutesThatSatisfyPopUpReOpen splits its last part into "Re Open", so an exact match must
     * include that space.
     */
    data object MinutesThatSatisfyPopUpClosed : FoodEvents {
        override fun resolveEventName(): String = "Minutes That Satisfy Pop Up Closed"
    }

    data object MinutesThatSatisfyPopUpExpired : FoodEvents {
        override fun resolveEventName(): String = "Minutes That Satisfy Pop Up Expired"
    }

    data object MinutesThatSatisfyPopUpMinimized : FoodEvents {
        override fun resolveEventName(): String = "Minutes That Satisfy Pop Up Minimized"
    }

    data object MinutesThatSatisfyPopUpReOpen : FoodEvents {
        override fun resolveEventName(): String = "Minutes That Satisfy Pop Up Re Open"
    }

    /**
     * The five NeYesem objects all report names that begin with "Ne Yesem ".
     * NeYesemInfoPagedViewed gives "Ne Yesem Info Paged Viewed", with the object's wording kept as
     * it stands.
     */
    data object NeYesemFilterSelected : FoodEvents {
        override fun resolveEventName(): String = "Ne Yesem Filter Selected"
    }

    data object NeYesemInfoPagedViewed : FoodEvents {
        override fun resolveEventName(): String = "Ne Yesem Info Paged Viewed"
    }

    data object NeYesemMainViewed : FoodEvents {
        override fun resolveEventName(): String = "Ne Yesem Main Viewed"
    }

    data object NeYesemProductCardsAction : FoodEvents {
        override fun resolveEventName(): String = "Ne Yesem Product Cards Action"
    }

    data object NeYesemWishlistViewed : FoodEvents {
        override fun resolveEventName(): String = "Ne Yesem Wishlist Viewed"
    }

    data object NoCutlery : FoodEvents {
        override fun resolveEventName(): String = "No Cutlery"
    }

    data object OptionCleared : FoodEvents {
        override fun resolveEventName(): String = "Option Cleared"
    }

    data object OptionSelected : FoodEvents {
        override fun resolveEventName(): String = "Option Selected"
    }

    data object ProductDetailError : FoodEvents {
        override fun resolveEventName(): String = "Product Detail Error"
    }

    data object ProductImageViewed : FoodEvents {
        override fun resolveEventName(): String = "Product Image Viewed"
    }

    data object ProductNoteAdded : FoodEvents {
        override fun resolveEventName(): String = "Product Note Added"
    }

    data object PromoCategoryClicked : FoodEvents {
        override fun resolveEventName(): String = "Promo Category Clicked"
    }

    data object PromoCodeAppliedResult : FoodEvents {
        override fun resolveEventName(): String = "Promo Code Applied Result"
    }

    data object PromoSelected : FoodEvents {
        override fun resolveEventName(): String = "Promo Selected"
    }

    data object RatingInfoTapped : FoodEvents {
        override fun resolveEventName(): String = "Rating Info Tapped"
    }

    data object RecommendAgainClicked : FoodEvents {
        override fun resolveEventName(): String = "Recommend Again Clicked"
    }

    data object RecommendationListViewed : FoodEvents {
        override fun resolveEventName(): String = "Recommendation List Viewed"
    }

    data object ReorderBottomSheetClosed : FoodEvents {
        override fun resolveEventName(): String = "Reorder Bottom Sheet Closed"
    }

    data object ReorderBottomSheetOpened : FoodEvents {
        override fun resolveEventName(): String = "Reorder Bottom Sheet Opened"
    }

    /**
     * The wording here departs from the object names. RestaurantAboutClicked reorders to "About
     * Restaurant Clicked", and RestaurantCommentClicked becomes plural as "Restaurant Comments
     * Clicked". Search for these by object, not by reported text.
     */
    data object RestaurantAboutClicked : FoodEvents {
        override fun resolveEventName(): String = "About Restaurant Clicked"
    }

    data object RestaurantCommentClicked : FoodEvents {
        override fun resolveEventName(): String = "Restaurant Comments Clicked"
    }

    data object RestaurantTagClicked : FoodEvents {
        override fun resolveEventName(): String = "Restaurant Tag Clicked"
    }

    /**
     * SaveScheduleSelection, CloseScheduleSelection and ScheduleDeliveryClicked are the three
     * schedule objects. Only the two selection names end in "Schedule Selection".
     */
    data object SaveScheduleSelection : FoodEvents {
        override fun resolveEventName(): String = "Save Schedule Selection"
    }

    data object SavedNotesBottomSheetOpened : FoodEvents {
        override fun resolveEventName(): String = "Saved Notes Bottom Sheet Opened"
    }

    data object ScheduleDeliveryClicked : FoodEvents {
        override fun resolveEventName(): String = "Schedule Delivery Clicked"
    }

    /**
     * Both search feedback objects split "FeedBack" into "Feed Back" in the reported name. "Search
     * Feed Back Response" is also a prefix-free match inside the bottom-sheet variant's longer
     * string.
     */
    data object SearchFeedBackBottomSheetResponse : FoodEvents {
        override fun resolveEventName(): String = "Search Feed Back Bottom Sheet Response"
    }

    data object SearchFeedBackResponse : FoodEvents {
        override fun resolveEventName(): String = "Search Feed Back Response"
    }

    data object SearchRestaurantProductsResults : FoodEvents {
        override fun resolveEventName(): String = "Search Restaurant Products Results"
    }

    /**
     * This name keeps the word "Event" in "Search Viewed Event", so it does not follow the same
     * wording as the other names here.
     */
    data object SearchViewedEvent : FoodEvents {
        override fun resolveEventName(): String = "Search Viewed Event"
    }

    data object ShareClicked : FoodEvents {
        override fun resolveEventName(): String = "Share Clicked"
    }

    data object ShowMoreClicked : FoodEvents {
        override fun resolveEventName(): String = "Show More Clicked"
    }

    data object SpecialOfferScreen : FoodEvents {
        override fun resolveEventName(): String = "Special Offer Screen"
    }

    data object StartToFindClicked : FoodEvents {
        override fun resolveEventName(): String = "Start To Find Clicked"
    }

    data object SurpriseMeClicked : FoodEvents {
        override fun resolveEventName(): String = "Surprise Me Clicked"
    }

    /**
     * "Toast Message" is a prefix of "Toast Message Closed". A prefix match on the first string
     * therefore catches both objects, while an exact match separates them.
     */
    data object ToastMessage : FoodEvents {
        override fun resolveEventName(): String = "Toast Message"
    }

    data object ToastMessageClosed : FoodEvents {
        override fun resolveEventName(): String = "Toast Message Closed"
    }
}
