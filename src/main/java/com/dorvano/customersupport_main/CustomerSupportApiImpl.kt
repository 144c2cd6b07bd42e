/*
 * Gives other modules access to customer support: it launches the support activity, reports that
 * activity's class, and opens a chat bottom sheet built from order and session data. Opening a
 * sheet first dismisses any sheet under the shared tag, then maps the arguments into user info and
 * chat credentials before showing the new sheet.
 */
package com.dorvano.customersupport_main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.api.data.model.UserInfo
import com.dorvano.customersupport_api.ChatBotSessionData
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.customersupport_api.CustomerSupportEventModel
import com.dorvano.customersupport_main.presentation.ChatbotBottomSheetFragment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CustomerSupportApiImpl @Inject constructor() : CustomerSupportApi {

    override fun initialize(context: Context) {
        CustomerSupportActivity.start(context)
    }

    override fun showCustomerSupportChatBottomSheet(
        fragmentManager: FragmentManager, orderId: String?,
        orderUrl: String?,
        initialMessage: String?,
        chatEventData: CustomerSupportEventModel?,
        chatBotSessionData: ChatBotSessionData?,
        assistantFlowKey: String?,
    ) {
        // Looks up the same tag CustomerSupportActivity uses, so a sheet from either path is
        // closed before a new one opens.
        val existing =
            fragmentManager.findFragmentByTag("chatbot_bottomsheet_tag")
        if (existing is ChatbotBottomSheetFragment) {
            existing.dismiss()
        }

        // Blank ids become null, so a sessionId of " " is treated as absent, and both ids are null
        // when chatBotSessionData is null.
        val sessionId = chatBotSessionData?.sessionId?.takeIf { it.isNotBlank() }
        val ticketId = chatBotSessionData?.ticketId?.takeIf { it.isNotBlank() }
        // An order id that is null or blank marks the chat as opened from the profile page.
        val isProfile = orderId.isNullOrBlank()
        val userInfo = UserInfo(
            countryCode = null,
            displayName = null,
            isProfilePage = isProfile,
            notes = orderUrl,
            userPhoneNumber = ""
        )
        val networkData  = ChatCredentials(orderId, initialMessage, assistantFlowKey, null, userInfo)

        val fragment = ChatbotBottomSheetFragment.newInstance(
            sessionId = sessionId,
            ticketId = ticketId,
            chatCreds = networkData,
            chatEventData = chatEventData
        )
        // The sheet is shown only when newInstance returned a fragment.
        fragment?.show(fragmentManager, "chatbot_bottomsheet_tag")
    }

    override val customerSupportActivityClass: Class<*>
        get() {
        return CustomerSupportActivity::class.java
    }
}
