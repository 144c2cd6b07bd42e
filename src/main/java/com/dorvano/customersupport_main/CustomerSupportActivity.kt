/*
 * Hosts the customer support screen: it reads optional session and ticket extras, asks the view
 * model to refresh, renders a Compose screen from the view model's state and sends UI events back
 * to the view model. Chats open in a bottom sheet that this activity keeps a handle to and
 * replaces on each new open. The sheet reports being dismissed or minimized through fragment
 * results, which become view-model events. View-model effects open sheets or go back.
 */
package com.dorvano.customersupport_main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.dorvano.chatbot.api.ChatBotProviderInterface
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.customersupport_main.analytics.CustomerSupportAnalytics
import com.dorvano.customersupport_main.presentation.ChatbotBottomSheetFragment
import com.dorvano.customersupport_main.presentation.CustomerSupportScreen
import com.dorvano.customersupport_main.presentation.CustomerSupportViewModel
import com.dorvano.customersupport_main.presentation.event.UiEffect
import com.dorvano.customersupport_main.presentation.event.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomerSupportActivity : Hilt_CustomerSupportActivity() {

    private val viewModel: CustomerSupportViewModel by viewModels()

    @Inject
    lateinit var customerSupportAnalytics: CustomerSupportAnalytics

    @Inject
    lateinit var chatBotInterface: ChatBotProviderInterface

    @Inject
    lateinit var resourceHelper: ResourceHelper

    /**
     * Last sheet shown from this activity, kept so that showing a new one first dismisses it.
     */
    private var chatbotBottomSheetFragment: ChatbotBottomSheetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sessionId = intent.getStringExtra("sessionId")
        val ticketId = intent.getStringExtra("ticketId")

        // Both extras must be non-blank; if either is missing or blank, as in a launch through
        // start(), which adds no extras, no sheet opens at startup and only the list screen shows.
        if (!sessionId.isNullOrBlank() && !ticketId.isNullOrBlank()) {
            showChatBottomSheet(
                sessionIdValue = sessionId,
                ticketIdValue = ticketId,
                tokenValue = viewModel.getToken(),
                domainTypeValue = viewModel.getServiceFlowType()
            )
        }

        viewModel.refresh()
        // The open is logged with no session id, even when the extras supplied one.
        customerSupportAnalytics.logLiveSupportOnProfileClicked(sessionId = null)

        setContent {
            val uiState = viewModel.state.collectAsState()
            val title = resourceHelper.getString(R.string.chatbot_livesupport_title)
            val headerText = resourceHelper.getString(R.string.chatbot_header_text)
            val startNewChatLabel = resourceHelper.getString(R.string.chatbot_start_new_chat)
            val activeChatLabel = resourceHelper.getString(R.string.chatbot_active_chat_list)

            // Keyed on Unit, so the effect collector starts once when the content enters
            // composition and is not restarted on recomposition.
            LaunchedEffect(Unit) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is UiEffect.ShowChatBottomSheet -> {
                            showChatBottomSheet(
                                sessionIdValue = effect.sessionId,
                                ticketIdValue = effect.ticketId,
                                tokenValue = effect.token,
                                domainTypeValue = effect.domainType
                            )
                        }
                        is UiEffect.GoBack -> onBackPressed()
                    }
                }
            }

            CustomerSupportScreen(
                state = uiState.value,
                headerText = title,
                descriptionText = headerText,
                startNewChatText = startNewChatLabel,
                activeChatText = activeChatLabel,
                onEvent = ::onUiEvent
            )
        }
    }

    /**
     * OpenActiveChatSession is logged before it is forwarded, so the analytics call reads the
     * active chat count before the view model handles the event; every other event goes straight
     * to the view model.
     */
    private fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.OpenActiveChatSession -> {
                logSessionOpened(uiEvent.sessionId)
                viewModel.handleEvent(uiEvent)
            }
            else -> viewModel.handleEvent(uiEvent)
        }
    }

    private fun logSessionOpened(sessionIdValue: String) {
        customerSupportAnalytics.logActiveChatClickedFromProfile(sessionIdValue , viewModel.getActiveChatCount())
    }

    private fun showChatBottomSheet(
        sessionIdValue: String?,
        ticketIdValue: String?,
        tokenValue: String,
        domainTypeValue: Int,
    ) {
        chatbotBottomSheetFragment?.dismiss()

        // Both listeners are bound to this activity's lifecycle, and registering a key again
        // replaces the earlier listener, so repeated calls leave one listener per key.
        supportFragmentManager.setFragmentResultListener(
            "chatbot_dismissed",
            this,
        ) { _, bundle ->
            val dismissedSessionId =
                bundle.getString("sessionId")
            // The session id comes from the result bundle and is null when the sheet put none
            // there.
            onUiEvent(UiEvent.RemoveActiveChat(sessionId = dismissedSessionId))
        }

        supportFragmentManager.setFragmentResultListener(
            "chatbot_minimized",
            this,
        ) { _, _ ->
            onUiEvent(UiEvent.RefreshActiveChats)
        }

        // No chat credentials are passed here, unlike CustomerSupportApiImpl, which builds them
        // from order data.
        chatbotBottomSheetFragment = ChatbotBottomSheetFragment.newInstance(
            sessionId = sessionIdValue,
            ticketId = ticketIdValue,
            chatCreds = null
        )
        // This tag matches the one CustomerSupportApiImpl looks up, so on the same fragment
        // manager either path can find and dismiss a sheet shown by the other.
        chatbotBottomSheetFragment?.show(supportFragmentManager, "chatbot_bottomsheet_tag")
    }

    companion object {
        /**
         * Starts the activity without extras, so no sheet opens automatically.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CustomerSupportActivity::class.java))
        }
    }
}
