/*
 * Contract for the customer support feature: set it up with a Context, open the chat bottom sheet
 * and expose its activity class. The session data and flow key default to null.
 */
package com.dorvano.customersupport_api

import android.content.Context
import androidx.fragment.app.FragmentManager

interface CustomerSupportApi {
    fun initialize(context: Context)
    fun showCustomerSupportChatBottomSheet(
        fragmentManager: FragmentManager,
        orderId: String?,
        orderUrl: String?,
        initialMessage: String?,
        chatEventData: CustomerSupportEventModel?,
        chatBotSessionData: ChatBotSessionData? = null,
        assistantFlowKey: String? = null
    )
    val customerSupportActivityClass: Class<*>
}
