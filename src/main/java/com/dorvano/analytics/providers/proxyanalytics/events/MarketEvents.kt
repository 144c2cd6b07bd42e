/*
 * Defines a closed set of market analytics events, each a singleton that hands a fixed label to
 * the base constructor. Callers pick an object and call resolveEventName, which in every case here
 * returns that stored label unchanged. The string literal, not the object's identifier, is
 * therefore what reaches the analytics side. Because the class is sealed, a when over MarketEvents
 * can be exhaustive, and adding an object makes such branches handle it before they compile.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

/**
 * The name property is public, set once from each object's constructor argument, and read-only, so
 * an event's label cannot change at runtime. As a sealed class, its subclasses must be declared in
 * this package and module.
 */
sealed class MarketEvents(val name: String) : BaseEvents {
    /**
     * Re-declared abstract so that every object must supply its own body instead of inheriting
     * one. Each body here just returns name, but an object could compute a different label without
     * any change to callers.
     */
    abstract override fun resolveEventName(): String

    /**
     * As a data object it gets equals, hashCode and a toString that prints the identifier
     * ProductSuggestionSubmitted, not the label. Logging or keying events by toString will
     * therefore not match what resolveEventName returns.
     */
    data object ProductSuggestionSubmitted : MarketEvents("Product Suggestion Submitted") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object PromoConditionDetailResult : MarketEvents("Promo Condition Detail Result") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object ChangeProduct : MarketEvents("Change Product") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object AddSelectedItemsCompleted : MarketEvents("Add Selected Items Completed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object AddSelectedItemsStarted : MarketEvents("Add Selected Items Started") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object MarketBasketError : MarketEvents("Market Basket Error") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object ProductGroupViewed : MarketEvents("Product Group Viewed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    /**
     * The label keeps the hyphenated spelling "Pop-Up", so a consumer matching on the exact string
     * must include the hyphen and capital U.
     */
    data object MinAmountNotMetErrorPopUpSeen : MarketEvents("Min Amount Not Met Error Pop-Up Seen") {
        override fun resolveEventName(): String {
            return name
        }
    }

    /**
     * The emitted label writes "Mainpage" as one word, unlike the identifier's MainPage, so
     * dashboards and queries must match the literal exactly.
     */
    data object MainPageViewed : MarketEvents("Mainpage Viewed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    /**
     * Reports as "Category Popover Shown" although the identifier says Popup, so search by the
     * literal when tracing this event.
     */
    data object CategoryPopupShown : MarketEvents("Category Popover Shown") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object PromoItemListed : MarketEvents("Promo Items Listed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object PromoItemsListed : MarketEvents("Promo Items Listed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object UpdateBasket : MarketEvents("Update Basket") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object CouponsListed : MarketEvents("Coupons Listed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object BulkBasketUpdate : MarketEvents("Bulk Basket Update") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object DealPageViewed : MarketEvents("Deal Page Viewed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    /**
     * The label contains a slash, and resolveEventName passes it through verbatim. Any consumer
     * that builds paths or keys from event names receives the slash as-is.
     */
    data object FilterSortingClicked : MarketEvents("Filter/Sorting Clicked") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object PromoItemsSeen : MarketEvents("Promo Items Seen") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object FilterApplied : MarketEvents("Filter Applied") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object CouponsWidgetSeen : MarketEvents("Coupons Widget Seen") {
        override fun resolveEventName(): String {
            return name
        }
    }

    /**
     * Like FilterSortingClicked, this label contains a slash that reaches consumers unaltered.
     */
    data object FilteredSortedProducts : MarketEvents("Filtered/Sorted Products") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object SubCategoryViewed : MarketEvents("Subcategory Viewed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object ShareButtonClicked : MarketEvents("Share Button Clicked") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object ProductAddedToFavorites : MarketEvents("Product Added to Favorites") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object ProductRemovedFromFavorites : MarketEvents("Product Removed from Favorites") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object CategoryViewed : MarketEvents("Category Viewed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object LateDeliveryPopupResponse : MarketEvents("Late Delivery Popup Response") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object ViewedProductDetailsScreen : MarketEvents("Viewed Product Details Screen") {
        override fun resolveEventName(): String {
            return name
        }
    }

    /**
     * Unlike its neighbours, this label is camelCase with no spaces. Any consumer that normalises,
     * splits or compares names by case or spacing receives it exactly as written.
     */
    data object ProductAddedBasketRecommendation : MarketEvents("productAddedBasketRecommendation") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object ContinueToCheckoutClicked : MarketEvents("Continue to Checkout Clicked") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object OrderDetailViewed : MarketEvents("Order Detail Viewed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object ETAAnimationPlayed : MarketEvents("ETA Animation Played") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object RedirectToMainPage : MarketEvents("Redirect to Main Page") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object RedirectToBasket : MarketEvents("Redirect to Basket") {
        override fun resolveEventName(): String {
            return name
        }
    }

    /**
     * The four Nps objects all start their labels with the uppercase prefix "NPS", which lets them
     * be grouped by string prefix. Another NPS event keeps that grouping only if it uses the same
     * prefix.
     */
    data object NpsRateClicked : MarketEvents("NPS Rate Clicked") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object NpsRateSent : MarketEvents("NPS Rate Sent") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object NpsShareTemplateShown : MarketEvents("NPS Share Template Shown") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object NpsDismissed : MarketEvents("NPS Dismissed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object StarDealsWidget : MarketEvents("Star Deals Widget") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object RecentSearchViewed : MarketEvents("Recent Search Viewed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object ProductDetailRecommendationAdded : MarketEvents("Product Detail Recommendation Added") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object StarDealsWalkthroughPopupSeen : MarketEvents("Star Deals Walkthrough Popup Seen") {
        override fun resolveEventName(): String {
            return name
        }
    }

    /**
     * The label leaves out the word Popup that the label of StarDealsWalkthroughPopupSeen
     * contains. The seen and closed pair therefore share only the prefix "Star Deals Walkthrough".
     */
    data object StarDealsWalkthroughPopupClosed : MarketEvents("Star Deals Walkthrough Closed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    /**
     * Emitted as "Search Auto-Complete Shown", so the identifier's wording does not appear in the
     * label and a text search for AutoCompleted will not find the sent name.
     */
    data object AutoCompletedShown : MarketEvents("Search Auto-Complete Shown") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object SubstituteBottomsheetOpened : MarketEvents("Substitute Bottomsheet Opened") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object SubstituteBottomsheetClosed : MarketEvents("Substitute Bottomsheet Closed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object DealPageClosed : MarketEvents("Deal Page Closed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object RedirectionClicked : MarketEvents("Redirection Clicked") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object StarDealsToastMessage : MarketEvents("Star Deals Toast Message") {
        override fun resolveEventName(): String {
            return name
        }
    }

    /**
     * The label spells the abbreviation in uppercase, "LDF", while the identifier uses Ldf.
     * Case-sensitive matching must use the label's form.
     */
    data object ViewedLdfInfo : MarketEvents("Viewed LDF Info") {
        override fun resolveEventName(): String {
            return name
        }
    }

    /**
     * The three CheckoutWalk objects share the label prefix "Checkout Walk", which keeps their
     * viewed, closed and continue events together when labels are sorted or filtered by prefix.
     */
    data object CheckoutWalkViewed : MarketEvents("Checkout Walk Viewed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object CheckoutWalkClosed : MarketEvents("Checkout Walk Closed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object CheckoutWalkContinueClicked : MarketEvents("Checkout Walk Continue Clicked") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object SavingModuleWidget : MarketEvents("Saving Module Widget") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object SavingModuleBottomSheet : MarketEvents("Saving Module Bottom Sheet") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object WalkthroughHighlightClosed : MarketEvents("Walkthrough Highlight Closed") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object WalkthroughHighlightSeen : MarketEvents("Walkthrough Highlight Seen") {
        override fun resolveEventName(): String {
            return name
        }
    }

    data object ReferAFriendPromotionAssigned : MarketEvents("Refer a Friend Promotion Assigned") {
        override fun resolveEventName(): String {
            return name
        }
    }

    /**
     * A new event needs its label passed to the constructor and an override that returns name.
     * Data objects compare by type, so two objects with equal labels are still unequal and nothing
     * in this type keeps labels unique.
     */
    data object SponsoredProductViewed : MarketEvents("Sponsored Product Viewed") {
        override fun resolveEventName(): String {
            return name
        }
    }
}
