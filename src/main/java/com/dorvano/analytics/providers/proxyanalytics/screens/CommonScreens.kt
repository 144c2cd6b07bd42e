/*
 * Defines a closed set of analytics screens as singleton objects, each passing one fixed label to
 * the constructor. The screenName override from BaseScreens returns that label unchanged. Because
 * the class is sealed, when expressions over CommonScreens must cover each object, so adding one
 * forces those branches to be updated. Labels often differ from the Kotlin object names.
 */
package com.dorvano.analytics.providers.proxyanalytics.screens

/**
 * Here name is public and equals screenName. A data object's toString gives the Kotlin name
 * instead, e.g. Basket.toString() is "Basket" while Basket.screenName is "Cart".
 */
sealed class CommonScreens(val name: String) : BaseScreens {

    /**
     * The getter reads name on every access instead of storing a copy, so the two values cannot
     * diverge.
     */
    override val screenName: String
        get() = name

    data object AddressBottomSheet : CommonScreens("Address Bottom Sheet")

    /**
     * The label is "Cart", not "Basket"; anything matching on screenName must use "Cart".
     */
    data object Basket : CommonScreens("Cart")

    data object ChangeTimeCheckout : CommonScreens("Change Time at Checkout")

    data object ChangeTimeOrderDetail : CommonScreens("Change Time at Order Detail")

    data object Checkout : CommonScreens("Checkout")

    data object CourierRating : CommonScreens("Courier Rating")

    data object FavoriteProducts : CommonScreens("Favorite Products")

    /**
     * Consumers of screenName see this exact spelling, "Favourites Stores", not the object name.
     */
    data object FavoriteStores : CommonScreens("Favourites Stores")

    data object Home : CommonScreens("Home")

    data object LPSubserviceBottomSheet : CommonScreens("LP Subservice Bottom Sheet")

    /**
     * This label writes "Bottomsheet" as one word, unlike AddressBottomSheet's "Bottom Sheet", so
     * the two styles give different strings.
     */
    data object LocationPermissionBottomSheet : CommonScreens("Location Permission Bottomsheet")

    data object Main : CommonScreens("Main")

    data object MinBasketAmountNotMetBottomSheetSeen : CommonScreens("Min Basket Amount Not Met Bottom Sheet Seen")

    data object MoveBasketComponentViewed : CommonScreens("Move Basket Component")

    data object NotificationPermissionBottomSheet : CommonScreens("Notification Permission Bottomsheet")

    data object OrderDetail : CommonScreens("Order Detail")

    data object PaymentMethodForm : CommonScreens("Payment Method Form")

    data object PaymentMethodOtp : CommonScreens("Payment Method OTP")

    data object PaymentMethods : CommonScreens("Payment Methods")

    data object PostOrderRedirectionBottomSheet : CommonScreens("Post Order Redirection Bottom Sheet")

    data object PreviousOrders : CommonScreens("Previous Orders")

    data object ProductDetail : CommonScreens("Product Detail")

    data object Profile : CommonScreens("Profile")

    data object PromoCategoryMain : CommonScreens("Promo Category Main")

    data object PromoDetail : CommonScreens("Promo Detail")

    data object PromoMain : CommonScreens("Promo Main")

    data object PurchaseSuccessConfirmed : CommonScreens("Purchase Success Confirmed")

    data object Rating : CommonScreens("Rating")

    data object ReadyBasketComponent : CommonScreens("Ready Basket Component")

    data object ReadyBasketDetail : CommonScreens("Ready Basket Detail")

    data object RecipeCard : CommonScreens("Recipe Card")

    data object RecipeDetail : CommonScreens("Recipe Detail")

    data object RestaurantDetail : CommonScreens("Restaurant Detail")

    /**
     * The words match RestaurantDetail but are upper case, so a case-sensitive comparison treats
     * them as distinct screens.
     */
    data object RestaurantDetailUpperCase : CommonScreens("RESTAURANT DETAIL")

    data object Search : CommonScreens("Search")

    data object SearchRedirectionComponentViewed : CommonScreens("Search Redirection Component")

    data object TipCheckout : CommonScreens("Tip Checkout")

    data object TrackOrder : CommonScreens("Track Order")

    /**
     * Nothing here checks that labels are unique, so a new object could repeat an existing
     * screenName.
     */
    data object UserAgreement : CommonScreens("User Agreement")
}
