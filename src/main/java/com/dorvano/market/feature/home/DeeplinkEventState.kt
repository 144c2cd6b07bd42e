/*
 * A sealed set of deeplink outcomes for the home screen to act on. The Idle object means there is
 * nothing to do, and each other subclass carries just the fields its action needs.
 */
package com.dorvano.market.feature.home

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

sealed class DeeplinkEventState {
    object Idle : DeeplinkEventState()

    class OnNewDeeplinkAction(
        val deeplinkAction: DeeplinkActionBO?
    ) : DeeplinkEventState()

    /**
     * shouldFetchToken defaults to false, so it stays off unless the creator sets it.
     */
    class OnDeeplinkActionUrl(val url: String?, val shouldFetchToken: Boolean = false) :
        DeeplinkEventState()

    class OnServiceRequired(val deeplinkAction: DeeplinkActionBO) : DeeplinkEventState()

    class PromptWithOpenBrowserAction(val url: String) : DeeplinkEventState()

    class OnDeeplinkActionOpenApp(
        val packageName: String?,
        val playStoreUrl: String?,
        val checkIfApplicationExists: Boolean,
    ) : DeeplinkEventState()

    class OnDeeplinkActionPhoneCall(val phoneNumber: String) : DeeplinkEventState()

    class OnDeeplinkPageId(val pageId: Int) : DeeplinkEventState()

    class OnBNPLCommunication(
        val deeplinkAction: DeeplinkActionBO,
        val clientId: String?,
        val mobilePhoneNumber: String?,
    ) : DeeplinkEventState()
}
