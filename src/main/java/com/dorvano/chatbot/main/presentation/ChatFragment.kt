/*
 * Hosts the chat screen as a Hilt-injected Fragment that renders a Compose navigation host and
 * connects it to a view model and to listeners supplied by the host app. newInstance packs colors,
 * token, session and ticket ids, credentials and headers into the argument bundle. onCreate reads
 * them back, pushes the headers into the injected provider and passes the event listener to the
 * view model. The Compose tree picks a string set by language, applies the theme and sends UI
 * actions, close, minimize and camera taps back to the fragment. The chat connection follows the
 * lifecycle: it starts on each resume and disconnects on each pause.
 */
package com.dorvano.chatbot.main.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorvano.chatbot.api.ChatBotEventListener
import com.dorvano.chatbot.api.ChatBotListener
import com.dorvano.chatbot.api.data.model.ChatBotColors
import com.dorvano.chatbot.api.data.model.ChatCredentials
import com.dorvano.chatbot.api.data.model.RequiredHeaders
import com.dorvano.chatbot.main.di.ChatBotHeaderProvider
import com.dorvano.chatbot.main.presentation.event.ChatUiAction
import com.dorvano.chatbot.main.presentation.navigation.ChatNavHost
import com.dorvano.chatbot.main.theme.EnglishStrings
import com.dorvano.chatbot.main.theme.ChatBotTheme
import com.dorvano.chatbot.main.theme.TurkishStrings
import com.dorvano.chatbot.main.theme.LocalizedStrings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatFragment() : Hilt_ChatFragment() {

    private val viewModel by viewModels<ChatBotViewModel>()

    /**
     * Filled from the argument bundle in onCreate and null before then; onResume passes sessionId,
     * ticketId, token and chatCredentials to the view model each time.
     */
    private var sessionId: String? = null
    private var token: String? = null
    private var ticketId: String? = null
    private var credentialsId: Int? = null
    private var language: String? = null
    private var chatCredentials: ChatCredentials? = null
    private var customHeaders: HashMap<String, String>? = null
    private var requiredHeaders: RequiredHeaders? = null
    private var eventListener: ChatBotEventListener? = null
    /**
     * Assigned in onAttach, so it is initialized before any camera tap from the composed view can
     * reach checkCameraPermission.
     */
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<Array<String>>

    @Inject
    lateinit var headerProvider: ChatBotHeaderProvider

    private var chatBotListener: ChatBotListener? = null

    /**
     * Camera taps need both camera and microphone access. For example, if camera is granted, audio
     * is not, and no rationale applies, the launcher asks for both permissions again.
     */
    private fun checkCameraPermission() {
        val cameraGranted =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        val audioGranted =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

        when {
            cameraGranted && audioGranted -> viewModel.sendEvent(ChatUiAction.onTapCamera(true))

            // If the system says a rationale should be shown for either permission, no request is
            // made and the view model gets onTapCamera(false).
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) -> viewModel.sendEvent(
                ChatUiAction.onTapCamera(false)
            )

            else -> cameraPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            )
        }
    }

    /**
     * A single false value among the results counts as denied. An empty map has no false value, so
     * it leads to onTapCamera(true).
     */
    private fun onPermissionsResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        val denied = permissions.values.any { !it }

        if (denied) {
            viewModel.sendEvent(ChatUiAction.onTapCamera(false))
            return
        }

        viewModel.sendEvent(ChatUiAction.onTapCamera(true))
    }



    /**
     * Forwards the given session id to the host listener's onSessionSelected; nothing happens if
     * no listener is set.
     */
    private fun onCloseChat(sessionId: String) {
        chatBotListener?.onSessionSelected(sessionId)
    }

    /**
     * Forwards to the host listener's onClose.
     */
    private fun onMinizeChat() {
        chatBotListener?.onClose()
    }

    private fun onUiAction(event: ChatUiAction) {
        viewModel.sendEvent(event)
    }

    /**
     * Registers for the multiple-permissions result. The Activity Result API requires this
     * registration before the fragment reaches the created state, which is why it runs from
     * onAttach.
     */
    private fun registerPermissionLauncher() {
        cameraPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions ->
                onPermissionsResult(permissions)
            }
    }


    /**
     * Stored only in fields, not in the argument bundle, so only values set on this instance reach
     * onCreate and the callbacks.
     */
    fun setListeners(
        listener: ChatBotListener?,
        eventListener: ChatBotEventListener?
    ) {
        this.chatBotListener = listener
        this.eventListener = eventListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerPermissionLauncher()
    }

    @Suppress("unused")
    companion object {
        private const val ARG_COLORS = "ARG_COLORS"
        private const val ARG_TOKEN = "ARG_TOKEN"
        private const val ARG_SESSION_ID = "ARG_SESSION_ID"
        private const val ARG_TICKET_ID = "ARG_TICKET_ID"
        private const val ARG_CHAT_CREDENTIALS = "ARG_CHAT_CREDENTIALS"
        private const val ARG_CUSTOM_HEADERS = "ARG_CUSTOM_HEADERS"
        private const val ARG_REQUIRED_HEADERS = "ARG_REQUIRED_HEADERS"

        @JvmStatic
        fun newInstance(
            chatBotColors: ChatBotColors?,
            sessionId: String?,
            token: String,
            ticketId: String?,
            chatCredentials: ChatCredentials?,
            requiredHeaders: RequiredHeaders,
            customHeaders: Map<String, String>?,
            actionListener: ChatBotListener?,
            eventListener: ChatBotEventListener?
        ): ChatFragment {
            // Listeners are attached directly to the new instance, while every other value travels
            // through the arguments.
            val fragment = ChatFragment().apply {
                setListeners(actionListener, eventListener)
            }
            val args = Bundle().apply {
                putParcelable(ARG_COLORS, chatBotColors)
                putString(ARG_TOKEN, token)
                putString(ARG_SESSION_ID, sessionId)
                putString(ARG_TICKET_ID, ticketId)
                putParcelable(ARG_CHAT_CREDENTIALS, chatCredentials)
                putParcelable(ARG_REQUIRED_HEADERS, requiredHeaders)
                // The headers are copied into a HashMap because putSerializable needs a
                // Serializable value and the Map parameter type does not guarantee one.
                putSerializable(ARG_CUSTOM_HEADERS, customHeaders?.let { HashMap(it) })
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->

            token = bundle.getString(ARG_TOKEN)
            sessionId = bundle.getString(ARG_SESSION_ID)
            ticketId = bundle.getString(ARG_TICKET_ID)
            chatCredentials = bundle.getParcelable(ARG_CHAT_CREDENTIALS)
            // credentialsId comes from the credentials' domainType and is null when no credentials
            // were passed.
            credentialsId = chatCredentials?.domainType
            customHeaders = arguments?.getSerializable(ARG_CUSTOM_HEADERS) as? HashMap<String, String>
            requiredHeaders = bundle.getParcelable(ARG_REQUIRED_HEADERS)
            // language comes from the required headers, and setContent reads it later to pick the
            // string set.
            language = requiredHeaders?.lang
        }
        // The header provider is updated only when both custom and required headers are present;
        // if either is missing, updateHeaders is not called.
        customHeaders?.let { headers ->
            requiredHeaders?.let { parcelable ->
                headerProvider.updateHeaders(
                    headers,
                    parcelable
                )
            }
        }
        // Without a session id, the fragment immediately reports an empty string through
        // onCloseChat to the host listener.
        if (sessionId == null) { onCloseChat("") }
        // Runs after the arguments are read; eventListener was set earlier by setListeners, if at
        // all.
        viewModel.setEventListener(eventListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val chatBotColors = arguments?.getParcelable<ChatBotColors>(ARG_COLORS)
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setContent {
                // Only the exact value "tr" selects the Turkish strings; null or any other code
                // falls back to English.
                val strings = if (language == "tr") TurkishStrings else EnglishStrings

                CompositionLocalProvider(LocalizedStrings provides strings) {
                    ChatBotTheme(colors = chatBotColors) {
                        // Fills 97% of the available width and height and centers the nav host,
                        // leaving a small margin on each side.
                        Box(modifier = Modifier.fillMaxSize(0.97f), contentAlignment = Alignment.Center) {
                            ChatNavHost(
                                chatViewModel = viewModel,
                                onChatUiAction = ::onUiAction,
                                onCloseChat = ::onCloseChat,
                                onMinimizeChat = ::onMinizeChat,
                                onTapCamera = { checkCameraPermission() },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: each pause drops the connection, and each later resume calls
        // startChat again with the same initial data.
        viewModel.disconnect()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startChat(
            initialData = ChatBotViewModel.ChatInitialData(
                sessionId = sessionId,
                ticketId = ticketId,
                token = token,
                chatCredentials = chatCredentials
            )
        )
    }
}
