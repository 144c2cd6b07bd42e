/*
 * Turns an optional deeplink action into one value of a closed set of app actions. The numeric
 * type picks the branch, and for type 3 a page id picks the in-app screen. Null input, an unknown
 * type or an unknown page id all give NoOperation.
 */
package com.dorvano.getirmoov.util.helper

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.extensions.isPresent
import javax.inject.Inject

class MoovDeepLinkHelper @Inject constructor() {

    fun resolveAction(deeplinkActionBO: DeeplinkActionBO?): MoovDeepLinkActions {
        if (deeplinkActionBO == null) return MoovDeepLinkActions.NoOperation

        // Type 20 always gives OpenCustomerChat without checking its fields: orEmpty turns missing
        // encryptedData and botName into empty strings, while order, session and ticket ids stay
        // null.
        return when (deeplinkActionBO.type) {
            // Open a URL
            2 -> {
                val url = deeplinkActionBO.data?.url
                // The non-null assertion depends on isPresent() returning true; otherwise
                // NoOperation is returned.
                if (url.isPresent()) MoovDeepLinkActions.OpenUrl(url!!) else MoovDeepLinkActions.NoOperation
            }

            // Redirect to an in-app page chosen by its page id
            3 -> {
                // Null data or a null pageId falls to else, so for example type 3 with pageId 904
                // gives OpenCampaigns but a missing pageId gives NoOperation.
                when (deeplinkActionBO.data?.pageId) {
                    901 -> MoovDeepLinkActions.OpenVehiclesAndPrices
                    902 -> MoovDeepLinkActions.OpenCommunicationPreferences
                    903 -> MoovDeepLinkActions.OpenFAQ
                    904 -> MoovDeepLinkActions.OpenCampaigns
                    905 -> MoovDeepLinkActions.OpenAnnouncements
                    906 -> MoovDeepLinkActions.OpenLiveChat
                    else -> MoovDeepLinkActions.NoOperation
                }
            }

            // Open the customer chat
            20 -> MoovDeepLinkActions.OpenCustomerChat(
                encryptedData = deeplinkActionBO.data?.encryptedData.orEmpty(),
                cbotName = deeplinkActionBO.data?.botName.orEmpty(),
                orderId = deeplinkActionBO.data?.orderId,
                sessionId = deeplinkActionBO.data?.sessionId,
                ticketId = deeplinkActionBO.data?.ticketId
            )

            else -> MoovDeepLinkActions.NoOperation
        }
    }

    /**
     * Being sealed lets callers write an exhaustive when; the objects carry no data, while OpenUrl
     * and OpenCustomerChat carry their payload.
     */
    sealed class MoovDeepLinkActions {
        data object NoOperation : MoovDeepLinkActions()
        data object OpenVehiclesAndPrices : MoovDeepLinkActions()
        data object OpenCommunicationPreferences : MoovDeepLinkActions()
        data object OpenFAQ : MoovDeepLinkActions()
        data object OpenCampaigns : MoovDeepLinkActions()
        data object OpenAnnouncements : MoovDeepLinkActions()
        data object OpenLiveChat : MoovDeepLinkActions()
        /**
         * OpenUrl is a plain class, so unlike the data variants two instances with the same url
         * are not equal.
         */
        class OpenUrl(val url: String) : MoovDeepLinkActions()
        data class OpenCustomerChat(
            val encryptedData: String,
            val cbotName: String,
            val orderId: String?,
            val sessionId: String?,
            val ticketId: String?
        ) : MoovDeepLinkActions()
    }
}
