/*
 * Declares a namespace of nested objects with no members, so code can refer to each category by
 * name while none of them holds values.
 */
package com.dorvano.finance.gfdob.domain.analytics

internal object DOBAnalyticsParameters {

    internal object Screen
    internal object PageName
    internal object AddressPageName
    internal object ProductPopupType
    internal object ProductAddressComponent
    internal object ArgumentsKey

    internal object Statics

    internal object ButtonType

    internal object IdentityPhotoScreenType

    internal object ProductScreenType

    internal object Action
}
