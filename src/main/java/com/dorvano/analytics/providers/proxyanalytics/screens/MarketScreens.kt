/*
 * Defines a closed set of singleton screens, each holding a fixed label that is passed to the
 * sealed parent and returned unchanged as screenName for the BaseScreens contract. Callers pick an
 * object and read screenName. Because the class is sealed, a when over MarketScreens can cover
 * every case without an else branch.
 */
package com.dorvano.analytics.providers.proxyanalytics.screens

/**
 * name is public, so callers can read it directly; the screenName override in every object here
 * returns this same string.
 */
sealed class MarketScreens(val name : String) : BaseScreens{
    /**
     * As a data object, ProductList.toString() yields "ProductList", not "Product List", so read
     * the label through screenName or name.
     */
    data object ProductList : MarketScreens("Product List"){
        override val screenName: String
            get() = name
    }

    data object ServiceFeeInfo : MarketScreens("Servicefee Info") {
        override val screenName: String
            get() = name
    }

    data object Notification : MarketScreens("Notifications") {
        override val screenName: String
            get() = name
    }

    data object ReorderBottomSheet : MarketScreens("Reorder Bottomsheet") {
        override val screenName: String
            get() = name
    }

    data object TrackingWidget : MarketScreens("Tracking Widget") {
        override val screenName: String
            get() = name
    }

    data object PurchaseSuccessPopupConfirm : MarketScreens("Purchase Success Popup Confirmed"){
        override val screenName: String
            get() = name
    }

    data object StoreRatingShown : MarketScreens("Store Rating Shown") {
        override val screenName: String
            get() = name
    }

    data object AnnouncementMain : MarketScreens("Announcement Main"){
        override val screenName: String
            get() = name
    }

    data object AnnouncementDetail : MarketScreens("Announcement Detail"){
        override val screenName: String
            get() = name
    }

    data object PostOrderRedirectionPopup : MarketScreens("Post Order Redirection Popup"){
        override val screenName: String
            get() = name
    }

    data object TrackingScreen : MarketScreens("Tracking Screen"){
        override val screenName: String
            get() = name
    }
}
