/*
 * Hosts the chatbot as a near full-height bottom sheet dialog and relays its callbacks to the host
 * screen and to analytics. newInstance packs the session id, ticket id, credentials and event data
 * into arguments. onCreate reads them back and derives the guest flag. onViewCreated registers
 * this fragment as the chatbot's listeners, builds the chat fragment from those values plus view
 * model data, and sizes the sheet. Session, message, attachment and survey callbacks log analytics
 * with the stored order id, guest flag and event data, while onSessionSelected and onClose post a
 * fragment result to the parent manager and then dismiss the dialog.
 */
package com.dorvano.customersupport_main.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.dorvano.chatbot.api.ChatBotEventListener
import com.dorvano.chatbot.api.ChatBotListener
import com.dorvano.chatbot.api.ChatBotProviderInterface
import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.api.data.model.RequiredHeaders
import com.dorvano.customersupport_api.CustomerSupportEventModel
import com.dorvano.customersupport_main.R
import com.dorvano.customersupport_main.analytics.CustomerSupportAnalytics
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatbotBottomSheetFragment : Hilt_ChatbotBottomSheetFragment(),
    ChatBotListener,
    ChatBotEventListener {

    @Inject
    lateinit var chatBotInterface: ChatBotProviderInterface

    @Inject
    lateinit var customerSupportAnalytics: CustomerSupportAnalytics

    /**
     * Scoped to this fragment through viewModels(); it supplies the token, header values and
     * rebuilt credentials handed to the chat fragment.
     */
    private val viewModel: ChatbotBottomSheetViewModel by viewModels()

    /**
     * These are set only in onCreate from the arguments bundle, and they stay null when the
     * fragment has no arguments.
     */
    private var sessionId: String? = null
    private var ticketId: String? = null
    private var credentials: ChatCredentials? = null

    private var eventData: CustomerSupportEventModel? = null

    /**
     * Stays null when there are no arguments; otherwise it is true unless the credentials carry a
     * non-blank order id.
     */
    private var isGuest: Boolean? = null

    companion object {

        /**
         * The values go into fragment arguments rather than constructor parameters, so onCreate
         * can read them back from the same bundle after the system recreates the fragment. Any of
         * them may be null, and chatEventData defaults to null.
         */
        @JvmStatic
        fun newInstance(
            sessionId: String?,
            ticketId: String?,
            chatCreds: ChatCredentials?,
            chatEventData: CustomerSupportEventModel? = null
        ): ChatbotBottomSheetFragment {
            val fragment = ChatbotBottomSheetFragment()
            val args = Bundle().apply {
                putString(ARG_SESSION_ID, sessionId)
                putString(ARG_TICKET_ID, ticketId)
                putParcelable(ARG_CREDENTIALS, chatCreds)
                putParcelable(ARG_CHAT_EVENT_DATA, chatEventData)
            }
            fragment.arguments = args
            return fragment
        }

        private const val ARG_SESSION_ID = "arg_session_id"
        private const val ARG_TICKET_ID = "arg_ticket_id"
        private const val ARG_CREDENTIALS = "arg_creds"
        private const val ARG_CHAT_EVENT_DATA = "arg_chat_event_data"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            sessionId = args.getString(ARG_SESSION_ID)
            ticketId = args.getString(ARG_TICKET_ID)
            credentials = args.getParcelable(ARG_CREDENTIALS)
            eventData = args.getParcelable(ARG_CHAT_EVENT_DATA)

            // Missing credentials, a null order id and a blank order id all count as a guest:
            // orderId "" gives true, while orderId "12345" gives false.
            isGuest = credentials?.orderId?.isBlank() ?: true
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onViewCreated casts dialog to BottomSheetDialog to reach its behavior, so this must keep
        // returning that type.
        return BottomSheetDialog(requireContext(), R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resize the content when the keyboard opens
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.fragment_chatbot_bottom_sheet, container, false)
    }

    override fun onStart() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listen for events + messages
        chatBotInterface.setListeners(this, this)

        // A missing session id or token is sent as an empty string, while ticketId may stay null.
        // The credentials are rebuilt by the view model, which fills defaults for the initial
        // message, the profile flag and the domain type.
        val chatFragment = chatBotInterface.getChatFragment(
            null,
            sessionId = sessionId ?: "",
            token = viewModel.getToken() ?: "",
            ticketId = ticketId,
            credentials = viewModel.createCredentials(
                orderId = credentials?.orderId,
                initialMessage = credentials?.initialMessage,
                assistantFlowKey = credentials?.assistantFlowKey,
                isFromProfile = credentials?.userInfo?.isProfilePage,
                orderUrl = credentials?.userInfo?.notes,
            ),
            requiredHeaders = RequiredHeaders(
                lang = viewModel.getLanguageCode(),
                appBuildVersion = viewModel.getVersionName(),
                appBuildNumber = viewModel.getBuildNumberText(),
                appType = "1",
                userId = viewModel.getClientId()
            ),
            customHeaders = viewModel.getExtraParams()
        )

        // The chat fragment goes into the child manager, so it lives and dies with this dialog
        // fragment, and replace swaps out anything already in the container.
        childFragmentManager.commit {
            replace(R.id.bottom_sheet_container, chatFragment)
        }

        // Configure BottomSheetDialog directly
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.apply {
            // This is 98% of the screen height; for example, a 2000 px tall display gives a 1960
            // px maximum.
            val desiredHeightPx = (resources.displayMetrics.heightPixels * 0.98f).toInt()

            // Set a slightly shorter height leaving a small top gap
            setMaxHeight(desiredHeightPx)
            // The sheet opens expanded with a zero peek height and dragging turned off, so it
            // cannot be dragged down; code closes it through dismiss in onSessionSelected and
            // onClose.
            setState(BottomSheetBehavior.STATE_EXPANDED)
            setPeekHeight(0)
            setDraggable(false)
        }
    }

    /**
     * This and the analytics callbacks below pass the session and domain ids from the chatbot,
     * along with the order id, guest flag and event data captured in onCreate, and any of these
     * may be null.
     */
    override fun onSessionClosed(sessionId: String?, domainId: Int?) {
        customerSupportAnalytics.logChatStarted(
            sessionId,
            isGuest,
            credentials?.initialMessage,
            credentials?.orderId,
            domainId,
            eventData
        )
    }

    override fun onSessionResumed(sessionId: String?, domainId: Int?) {
        customerSupportAnalytics.logChatMinimizeClicked(sessionId)
    }

    override fun onSessionStarted(sessionId: String?, domainId: Int?) {
        customerSupportAnalytics.logChatEnded(
            sessionId,
            isGuest,
            credentials?.orderId,
            domainId,
            eventData
        )
    }

    override fun onSessionEnded(sessionId: String?, domainId: Int?) {
        customerSupportAnalytics.logChatEndClicked(
            sessionId,
            eventData,
            credentials?.orderId,
            domainId
        )
    }

    /**
     * The parent receives "chatbot_dismissed" with the chosen session id before the dismiss, so a
     * listener on parentFragmentManager can act on that session.
     */
    override fun onSessionSelected(sessionId: String) {
        parentFragmentManager.setFragmentResult(
            "chatbot_dismissed", Bundle().apply {
                putString("sessionId", sessionId)
            }
        )
        dialog?.dismiss()
    }

    override fun onAttachmentUploaded(sessionId: String?, attachmentCount: Int?, fileType: String?, messageId: String?, domainId: Int?) {
        customerSupportAnalytics.logChatAttachmentSent(
            sessionId,
            messageId,
            attachmentCount,
            fileType,
            credentials?.orderId,
            domainId,
            eventData
        )
    }

    override fun onFeedbackSubmitted(sessionId: String?, ratingCount: Int?, comment: String?, selectedOptions: List<String>, domainId: Int?) {
        customerSupportAnalytics.logChatSurveyStarSelected(
            sessionId,
            ratingCount,
            comment,
            selectedOptions,
            isGuest,
            credentials?.orderId,
            domainId,
            eventData
        )
    }

    override fun onRatingSubmitted(sessionId: String?, ratingCount: Int?, comment: String?, selectedOptions: List<String>, domainId: Int?) {
        customerSupportAnalytics.logChatSurveySent(
            sessionId,
            ratingCount,
            comment,
            selectedOptions,
            isGuest,
            credentials?.orderId,
            domainId,
            eventData
        )
    }

    /**
     * A null messageType is logged as an empty string.
     */
    override fun onMessageSent(sessionId: String?, messageType: String?, messageId: String?, domainId: Int?) {
        customerSupportAnalytics.logChatMessageReceived(
            sessionId,
            messageId,
            messageType.orEmpty(),
            isGuest,
            credentials?.initialMessage,
            credentials?.orderId,
            domainId,
            eventData
        )
    }

    override fun onMessageReceived(sessionId: String?, messageType: String?, messageId: String?, domainId: Int?) {
        customerSupportAnalytics.logChatMessageSent(
            sessionId,
            messageId,
            messageType.orEmpty(),
            isGuest,
            credentials?.initialMessage,
            credentials?.orderId,
            domainId,
            "Customer",
            eventData
        )
    }

    override fun onClose() {
        // Let the host activity know to minimize first, then dismiss
        parentFragmentManager.setFragmentResult("chatbot_minimized", Bundle.EMPTY)
        // The result is set before this dismiss because parentFragmentManager is only reachable
        // while the fragment is still attached; the bundle itself carries no data.
        dialog?.dismiss()
    }
}
