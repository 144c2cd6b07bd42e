/*
 * Cross-service analytics events, each a data object whose resolveEventName returns a fixed Title
 * Case string. A data object is a singleton and equals only itself. Its toString gives the object
 * name, for example AddNoteClicked rather than Add Note Clicked, so resolveEventName is the only
 * source of the sent name. The strings do not always follow the object names: most objects named
 * Tapped report Clicked, and a few reorder or respell words, so look an event up by its string.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

/**
 * Events shared by the services. Sealed, so a when over CommonEvents can be exhaustive; each object returns its reported name.
 */
sealed interface CommonEvents : BaseEvents {
    /**
     * The first of five note names: Add, Close, Delete, Remove and Save Note Clicked are all
     * distinct.
     */
    data object AddNoteClicked : CommonEvents {
        /**
         * Each resolveEventName here is an expression body returning a literal, so an object
         * always yields the same string.
         */
        override fun resolveEventName(): String = "Add Note Clicked"
    }

    data object AddProductClicked : CommonEvents {
        override fun resolveEventName(): String = "Add Product Clicked"
    }

    /**
     * The object name says Tapped, but the reported name says Clicked.
     */
    data object AddPromoCodeTapped : CommonEvents {
        override fun resolveEventName(): String = "Add Promo Code Clicked"
    }

    /**
     * Tapped in the name, Clicked in the reported string, as with AddPromoCodeTapped.
     */
    data object AdditionalInfoTapped : CommonEvents {
        override fun resolveEventName(): String = "Additional Info Clicked"
    }

    /**
     * Shown, not Seen or Displayed, is the verb in this tooltip's name.
     */
    data object AddressTooltipShown : CommonEvents {
        override fun resolveEventName(): String = "Address Tooltip Shown"
    }

    data object AgreementCheckboxClicked : CommonEvents {
        override fun resolveEventName(): String = "Agreement Checkbox Clicked"
    }

    /**
     * Same text as GAScreenNames.ANNOUNCEMENT_DETAIL, but this is an event name, not a screen
     * name.
     */
    data object AnnouncementDetail : CommonEvents {
        override fun resolveEventName(): String = "Announcement Detail"
    }

    /**
     * Banner names: Clicked, Displayed, Results, Scrolled and Seen each resolve to their own
     * string, so Displayed and Seen are two separate names.
     */
    data object BannerClicked : CommonEvents {
        override fun resolveEventName(): String = "Banner Clicked"
    }

    data object BannerDisplayed : CommonEvents {
        override fun resolveEventName(): String = "Banner Displayed"
    }

    /**
     * Plural Results, unlike PromoAppliedResult's singular.
     */
    data object BannerResults : CommonEvents {
        override fun resolveEventName(): String = "Banner Results"
    }

    data object BannerScrolled : CommonEvents {
        override fun resolveEventName(): String = "Banner Scrolled"
    }

    data object BannerSeen : CommonEvents {
        override fun resolveEventName(): String = "Banner Seen"
    }

    /**
     * Distinct from ReorderBasketCreated, which has its own name.
     */
    data object BasketCreated : CommonEvents {
        override fun resolveEventName(): String = "Basket Created"
    }

    /**
     * BasketDropdownClicked and DeliveryAddressDropdownClicked are the two dropdown names.
     */
    data object BasketDropdownClicked : CommonEvents {
        override fun resolveEventName(): String = "Basket Dropdown Clicked"
    }

    data object BasketReplacementApproved : CommonEvents {
        override fun resolveEventName(): String = "Basket Replacement Approved"
    }

    data object BasketReplacementPopupShown : CommonEvents {
        override fun resolveEventName(): String = "Basket Replacement Popup Shown"
    }

    /**
     * Not part of the Redirection Clicked, In and Out set; its string starts with Basket.
     */
    data object BasketToCheckoutRedirection : CommonEvents {
        override fun resolveEventName(): String = "Basket To Checkout Redirection"
    }

    /**
     * Three cancel-slotted-order names: the click, the reason bottom sheet and the request result.
     */
    data object CancelSlottedOrderClicked : CommonEvents {
        override fun resolveEventName(): String = "Cancel Slotted Order Clicked"
    }

    data object CancelSlottedOrderReasonBottomSheetSeen : CommonEvents {
        override fun resolveEventName(): String = "Cancel Slotted Order Reason Bottom Sheet Seen"
    }

    data object CancelSlottedOrderRequestResult : CommonEvents {
        override fun resolveEventName(): String = "Cancel Slotted Order Request Result"
    }

    /**
     * CartEmptied and EmptyCartTapped resolve to different strings, Cart Emptied and Empty Cart
     * Tapped.
     */
    data object CartEmptied : CommonEvents {
        override fun resolveEventName(): String = "Cart Emptied"
    }

    data object CartViewed : CommonEvents {
        override fun resolveEventName(): String = "Cart Viewed"
    }

    /**
     * Catalog and list view clicks are separate names; see ListViewClicked.
     */
    data object CatalogViewClicked : CommonEvents {
        override fun resolveEventName(): String = "Catalog View Clicked"
    }

    data object CategoryClicked : CommonEvents {
        override fun resolveEventName(): String = "Category Clicked"
    }

    /**
     * Slot change has two names, the continue click and the request result.
     */
    data object ChangeSlotContinueClicked : CommonEvents {
        override fun resolveEventName(): String = "Change Slot Continue Clicked"
    }

    data object ChangeSlotRequestResult : CommonEvents {
        override fun resolveEventName(): String = "Change Slot Request Result"
    }

    data object CheckoutError : CommonEvents {
        override fun resolveEventName(): String = "Checkout Error"
    }

    data object CheckoutStarted : CommonEvents {
        override fun resolveEventName(): String = "Checkout Started"
    }

    /**
     * Clean Filter Clicked and Filter Applied are two names; the filter objects share no prefix.
     */
    data object CleanFilterClicked : CommonEvents {
        override fun resolveEventName(): String = "Clean Filter Clicked"
    }

    data object CloseNoteClicked : CommonEvents {
        override fun resolveEventName(): String = "Close Note Clicked"
    }

    /**
     * CuisineClickedOnSearch appends On Search, so the two cuisine clicks stay distinguishable.
     */
    data object CuisineClicked : CommonEvents {
        override fun resolveEventName(): String = "Cuisine Clicked"
    }

    data object CuisineClickedOnSearch : CommonEvents {
        override fun resolveEventName(): String = "Cuisine Clicked On Search"
    }

    /**
     * DecreaseProduct and IncreaseProduct are verb-first with no past tense, unlike ProductAdded
     * and ProductRemoved.
     */
    data object DecreaseProduct : CommonEvents {
        override fun resolveEventName(): String = "Decrease Product"
    }

    data object DeleteNoteClicked : CommonEvents {
        override fun resolveEventName(): String = "Delete Note Clicked"
    }

    data object DeliveryAddressDropdownClicked : CommonEvents {
        override fun resolveEventName(): String = "Delivery Address Dropdown Clicked"
    }

    data object DeliveryTypeChanged : CommonEvents {
        override fun resolveEventName(): String = "Delivery Type Changed"
    }

    /**
     * DoNotRing and DropAtDoor are named after the option itself, with no action word.
     */
    data object DoNotRing : CommonEvents {
        override fun resolveEventName(): String = "Do Not Ring"
    }

    data object DropAtDoor : CommonEvents {
        override fun resolveEventName(): String = "Drop At Door"
    }

    /**
     * The dynamic card names follow the banner ones without Results and Seen: Clicked, Displayed,
     * Scrolled.
     */
    data object DynamicCardClicked : CommonEvents {
        override fun resolveEventName(): String = "Dynamic Card Clicked"
    }

    data object DynamicCardDisplayed : CommonEvents {
        override fun resolveEventName(): String = "Dynamic Card Displayed"
    }

    data object DynamicCardScrolled : CommonEvents {
        override fun resolveEventName(): String = "Dynamic Card Scrolled"
    }

    /**
     * Keeps Tapped in the reported string, unlike most Tapped objects, which report Clicked.
     */
    data object EmptyCartTapped : CommonEvents {
        override fun resolveEventName(): String = "Empty Cart Tapped"
    }

    data object FilterApplied : CommonEvents {
        override fun resolveEventName(): String = "Filter Applied"
    }

    /**
     * Also reported with Tapped, like EmptyCartTapped.
     */
    data object FloatingWidgetTapped : CommonEvents {
        override fun resolveEventName(): String = "Floating Widget Tapped"
    }

    data object GoToCartClicked : CommonEvents {
        override fun resolveEventName(): String = "Go To Cart Clicked"
    }

    data object IncreaseProduct : CommonEvents {
        override fun resolveEventName(): String = "Increase Product"
    }

    data object ListViewClicked : CommonEvents {
        override fun resolveEventName(): String = "List View Clicked"
    }

    /**
     * Four Live Activity names: Clicked, Dismiss, Failed, Visible; Dismiss is not past tense.
     */
    data object LiveActivityClicked : CommonEvents {
        override fun resolveEventName(): String = "Live Activity Clicked"
    }

    data object LiveActivityDismiss : CommonEvents {
        override fun resolveEventName(): String = "Live Activity Dismiss"
    }

    data object LiveActivityFailed : CommonEvents {
        override fun resolveEventName(): String = "Live Activity Failed"
    }

    data object LiveActivityVisible : CommonEvents {
        override fun resolveEventName(): String = "Live Activity Visible"
    }

    /**
     * Keeps Tapped in its string, while LiveSupportTapped reports Clicked.
     */
    data object LiveSupportActionTapped : CommonEvents {
        override fun resolveEventName(): String = "Live Support Action Tapped"
    }

    data object LiveSupportTapped : CommonEvents {
        override fun resolveEventName(): String = "Live Support Clicked"
    }

    data object LoggedOut : CommonEvents {
        override fun resolveEventName(): String = "Logged Out"
    }

    /**
     * The reported string spells Landing Page out, while LpSearchResultListed reports LP, so the
     * two share no prefix.
     */
    data object LpButtonClicked : CommonEvents {
        override fun resolveEventName(): String = "Landing Page Button Clicked"
    }

    data object LpSearchResultListed : CommonEvents {
        override fun resolveEventName(): String = "LP Search Result Listed"
    }

    data object MainPageRedirectionClicked : CommonEvents {
        override fun resolveEventName(): String = "Main Page Redirection Clicked"
    }

    /**
     * The Failed and Closed min-amount names differ in wording too: only the Closed one contains
     * Basket.
     */
    data object MinAmountNotMetBottomSheetFailed : CommonEvents {
        override fun resolveEventName(): String = "Min Amount Not Met Bottom Sheet Failed"
    }

    data object MinBasketAmountNotMetBottomSheetClosed : CommonEvents {
        override fun resolveEventName(): String = "Min Basket Amount Not Met Bottom Sheet Closed"
    }

    /**
     * Mobilexpress is written with a lower-case x in both names.
     */
    data object MobilexpressSelected : CommonEvents {
        override fun resolveEventName(): String = "Mobilexpress Selected"
    }

    data object MobilexpressViewed : CommonEvents {
        override fun resolveEventName(): String = "Mobilexpress Viewed"
    }

    /**
     * Move basket has a Started and a Completed name; the strings alone do not link them.
     */
    data object MoveBasketCompleted : CommonEvents {
        override fun resolveEventName(): String = "Move Basket Completed"
    }

    data object MoveBasketStarted : CommonEvents {
        override fun resolveEventName(): String = "Move Basket Started"
    }

    data object NavigationButtonClicked : CommonEvents {
        override fun resolveEventName(): String = "Navigation Button Clicked"
    }

    /**
     * The reported string is plural, Navigation Buttons Seen, while NavigationButtonClicked stays
     * singular.
     */
    data object NavigationButtonSeen : CommonEvents {
        override fun resolveEventName(): String = "Navigation Buttons Seen"
    }

    data object OrderCompleted : CommonEvents {
        override fun resolveEventName(): String = "Order Completed"
    }

    data object OrderTracked : CommonEvents {
        override fun resolveEventName(): String = "Order Tracked"
    }

    /**
     * The three objects starting with Popup report Pop Up as two words, and these two report
     * Clicked instead of Tapped.
     */
    data object PopupNegativeTapped : CommonEvents {
        override fun resolveEventName(): String = "Pop Up Negative Clicked"
    }

    data object PopupPositiveTapped : CommonEvents {
        override fun resolveEventName(): String = "Pop Up Positive Clicked"
    }

    /**
     * Pop Up is two words here, while QueueQuestionPopup, SlotRedirectionPopupSeen and
     * WalkthroughPopupSeen report Popup as one.
     */
    data object PopupSeen : CommonEvents {
        override fun resolveEventName(): String = "Pop Up Seen"
    }

    data object ProceedCheckoutClicked : CommonEvents {
        override fun resolveEventName(): String = "Proceed Checkout Clicked"
    }

    /**
     * ProductAdded, ReorderProductAdded and SuggestionProductAdded are three separate names.
     */
    data object ProductAdded : CommonEvents {
        override fun resolveEventName(): String = "Product Added"
    }

    data object ProductClicked : CommonEvents {
        override fun resolveEventName(): String = "Product Clicked"
    }

    data object ProductRemoved : CommonEvents {
        override fun resolveEventName(): String = "Product Removed"
    }

    /**
     * Promo names: Applied Result, Code Applied, Detail Results, Eligibility Result, Item Seen and
     * Picked are all separate, and Result and Results differ by one letter.
     */
    data object PromoAppliedResult : CommonEvents {
        override fun resolveEventName(): String = "Promo Applied Result"
    }

    data object PromoCodeApplied : CommonEvents {
        override fun resolveEventName(): String = "Promo Code Applied"
    }

    data object PromoDetailResults : CommonEvents {
        override fun resolveEventName(): String = "Promo Detail Results"
    }

    data object PromoEligibilityResult : CommonEvents {
        override fun resolveEventName(): String = "Promo Eligibility Result"
    }

    data object PromoItemSeen : CommonEvents {
        override fun resolveEventName(): String = "Promo Item Seen"
    }

    data object PromoPicked : CommonEvents {
        override fun resolveEventName(): String = "Promo Picked"
    }

    /**
     * Plural Promos in the object, singular Promo and Clicked in the string.
     */
    data object PromosTabTapped : CommonEvents {
        override fun resolveEventName(): String = "Promo Tab Clicked"
    }

    data object PurchaseSuccessConfirmedClosed : CommonEvents {
        override fun resolveEventName(): String = "Purchase Success Confirmed Closed"
    }

    /**
     * Push names: Impression, plus Clicked, Received and Sent for notifications; only
     * PushImpression omits Notification.
     */
    data object PushImpression : CommonEvents {
        override fun resolveEventName(): String = "Push Impression"
    }

    data object PushNotificationClicked : CommonEvents {
        override fun resolveEventName(): String = "Push Notification Clicked"
    }

    data object PushNotificationReceived : CommonEvents {
        override fun resolveEventName(): String = "Push Notification Received"
    }

    data object PushNotificationSent : CommonEvents {
        override fun resolveEventName(): String = "Push Notification Sent"
    }

    /**
     * The popup and its response are two names; Response is appended to the popup's string.
     */
    data object QueueQuestionPopup : CommonEvents {
        override fun resolveEventName(): String = "Queue Question Popup"
    }

    data object QueueQuestionPopupResponse : CommonEvents {
        override fun resolveEventName(): String = "Queue Question Popup Response"
    }

    data object RecentSearchClicked : CommonEvents {
        override fun resolveEventName(): String = "Recent Search Clicked"
    }

    data object RecommendedListViewed : CommonEvents {
        override fun resolveEventName(): String = "Recommended List Viewed"
    }

    /**
     * Three redirection names: Clicked, In and Out. MainPageRedirectionClicked and
     * SearchRedirectionAnimationCancelled are separate ones.
     */
    data object RedirectionClicked : CommonEvents {
        override fun resolveEventName(): String = "Redirection Clicked"
    }

    data object RedirectionIn : CommonEvents {
        override fun resolveEventName(): String = "Redirection In"
    }

    data object RedirectionOut : CommonEvents {
        override fun resolveEventName(): String = "Redirection Out"
    }

    /**
     * The Refer A Friend names keep the A capitalized: Code Action, Dashboard Opened, Widget Seen.
     */
    data object ReferAFriendCodeAction : CommonEvents {
        override fun resolveEventName(): String = "Refer A Friend Code Action"
    }

    data object ReferAFriendDashboardOpened : CommonEvents {
        override fun resolveEventName(): String = "Refer A Friend Dashboard Opened"
    }

    data object ReferAFriendWidgetSeen : CommonEvents {
        override fun resolveEventName(): String = "Refer A Friend Widget Seen"
    }

    data object RemoveNoteClicked : CommonEvents {
        override fun resolveEventName(): String = "Remove Note Clicked"
    }

    /**
     * Seven Reorder names (basket created, clicked, failed, mini basket response, product added,
     * product removed, section seen) all start their strings with Reorder.
     */
    data object ReorderBasketCreated : CommonEvents {
        override fun resolveEventName(): String = "Reorder Basket Created"
    }

    data object ReorderClicked : CommonEvents {
        override fun resolveEventName(): String = "Reorder Clicked"
    }

    data object ReorderFailed : CommonEvents {
        override fun resolveEventName(): String = "Reorder Failed"
    }

    data object ReorderMiniBasketResponse : CommonEvents {
        override fun resolveEventName(): String = "Reorder Mini Basket Response"
    }

    data object ReorderProductAdded : CommonEvents {
        override fun resolveEventName(): String = "Reorder Product Added"
    }

    data object ReorderProductRemoved : CommonEvents {
        override fun resolveEventName(): String = "Reorder Product Removed"
    }

    data object ReorderSectionSeen : CommonEvents {
        override fun resolveEventName(): String = "Reorder Section Seen"
    }

    data object ReportClicked : CommonEvents {
        override fun resolveEventName(): String = "Report Clicked"
    }

    data object ReportSent : CommonEvents {
        override fun resolveEventName(): String = "Report Sent"
    }

    /**
     * This string keeps to in lower case; the sent name is exactly this text.
     */
    data object RestaurantAddedToFavorites : CommonEvents {
        override fun resolveEventName(): String = "Restaurant Added to Favorites"
    }

    data object RestaurantClicked : CommonEvents {
        override fun resolveEventName(): String = "Restaurant Clicked"
    }

    /**
     * The lower-case from matches the Added to Favorites name's style.
     */
    data object RestaurantRemovedFromFavorites : CommonEvents {
        override fun resolveEventName(): String = "Restaurant Removed from Favorites"
    }

    data object SaveNoteClicked : CommonEvents {
        override fun resolveEventName(): String = "Save Note Clicked"
    }

    data object SearchAutoCompleteShown : CommonEvents {
        override fun resolveEventName(): String = "Search Auto Complete Shown"
    }

    /**
     * Reports Clicked, not Tapped.
     */
    data object SearchPopularTapped : CommonEvents {
        override fun resolveEventName(): String = "Search Popular Clicked"
    }

    data object SearchRedirectionAnimationCancelled : CommonEvents {
        override fun resolveEventName(): String = "Search Redirection Animation Cancelled"
    }

    data object SearchRestaurantProductsClicked : CommonEvents {
        override fun resolveEventName(): String = "Search Restaurant Products Clicked"
    }

    /**
     * SearchResultListed and LpSearchResultListed differ only by the LP prefix.
     */
    data object SearchResultListed : CommonEvents {
        override fun resolveEventName(): String = "Search Result Listed"
    }

    /**
     * The reported words are reordered: Clicked Search Result, not Search Result Clicked.
     */
    data object SearchResultTapped : CommonEvents {
        override fun resolveEventName(): String = "Clicked Search Result"
    }

    /**
     * Promotion in the object, Promo and Clicked in the string.
     */
    data object SelectPromotionTapped : CommonEvents {
        override fun resolveEventName(): String = "Select Promo Clicked"
    }

    /**
     * Send Rating Clicked pairs with SkipRatingClicked's Skip Rating Clicked.
     */
    data object SendRatingTapped : CommonEvents {
        override fun resolveEventName(): String = "Send Rating Clicked"
    }

    /**
     * Also reports Clicked instead of Tapped.
     */
    data object SetDeliveryAddressTapped : CommonEvents {
        override fun resolveEventName(): String = "Set Delivery Address Clicked"
    }

    data object SkipRatingClicked : CommonEvents {
        override fun resolveEventName(): String = "Skip Rating Clicked"
    }

    /**
     * Slot names: the redirection popup seen, and the selection bottom sheet's Opened and Closed.
     */
    data object SlotRedirectionPopupSeen : CommonEvents {
        override fun resolveEventName(): String = "Slot Redirection Popup Seen"
    }

    data object SlotSelectionBottomSheetClosed : CommonEvents {
        override fun resolveEventName(): String = "Slot Selection Bottom Sheet Closed"
    }

    data object SlotSelectionBottomSheetOpened : CommonEvents {
        override fun resolveEventName(): String = "Slot Selection Bottom Sheet Opened"
    }

    /**
     * Snack Bar is two words in the string.
     */
    data object SnackBarClicked : CommonEvents {
        override fun resolveEventName(): String = "Snack Bar Clicked"
    }

    /**
     * Reports Clicked; Subcategory is one word in both names.
     */
    data object SubcategoryTapped : CommonEvents {
        override fun resolveEventName(): String = "Subcategory Clicked"
    }

    data object SuggestionProductAdded : CommonEvents {
        override fun resolveEventName(): String = "Suggestion Product Added"
    }

    data object TipSent : CommonEvents {
        override fun resolveEventName(): String = "Tip Sent"
    }

    data object ViewAllClicked : CommonEvents {
        override fun resolveEventName(): String = "View All Clicked"
    }

    /**
     * Four walkthrough names: Button Clicked, Closed, Popup Seen and Seen; WalkthroughSeen and
     * WalkthroughPopupSeen are distinct.
     */
    data object WalkthroughButtonClicked : CommonEvents {
        override fun resolveEventName(): String = "Walkthrough Button Clicked"
    }

    data object WalkthroughClosed : CommonEvents {
        override fun resolveEventName(): String = "Walkthrough Closed"
    }

    data object WalkthroughPopupSeen : CommonEvents {
        override fun resolveEventName(): String = "Walkthrough Popup Seen"
    }

    /**
     * Adding an object to this sealed interface makes any exhaustive when over CommonEvents fail
     * to compile until it handles the new case.
     */
    data object WalkthroughSeen : CommonEvents {
        override fun resolveEventName(): String = "Walkthrough Seen"
    }
}
