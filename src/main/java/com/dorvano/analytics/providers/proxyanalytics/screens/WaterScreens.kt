/*
 * Closed set of water screen objects. Each object supplies a fixed label through the constructor,
 * and screenName returns it, so a name cannot change at runtime.
 */
package com.dorvano.analytics.providers.proxyanalytics.screens

sealed class WaterScreens(val name: String) : BaseScreens {
    override val screenName: String get() = name

    data object VendorListScreen : WaterScreens(name = "Vendor List")

    data object BrandDetail : WaterScreens(name = "Brand Detail")

    data object PromoList : WaterScreens(name = "Promo List")

    /**
     * Labels need not match object names, as here, and screenName exposes only the label string.
     */
    data object CarboyBpaFreeInformation :
        WaterScreens(name = "BPA-free Information")

    data object PostOrderRedirectionPopup :
        WaterScreens(name = "Post Order Redirection Popup")

    data object SlottedBottomSheet : WaterScreens(name = "Slotted Bottomsheet")

    data object CarboyInformation : WaterScreens(name = "Carboy Information")
}
