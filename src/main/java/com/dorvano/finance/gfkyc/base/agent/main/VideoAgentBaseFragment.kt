/*
 * Runs the KYC video agent call screen as an abstract base fragment. On view creation it
 * initializes the view model with NFC support and an app version string, then calls setupViews and
 * observe. observe collects three view model flows (queue results, attach data and virtual POS
 * parameters) while resumed, toggling progress, showing errors and message boxes, and setting each
 * state's isHandled flag. A first successful attach data state starts the call through the
 * injected manager, which reports back through the listener callbacks; these forward call state to
 * the view model and run onCallEnded once the call ends or its activity is destroyed.
 */
package com.dorvano.finance.gfkyc.base.agent.main

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbank.listener.GFVideoAgentListener
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.videoagent.AgentCallState
import com.dorvano.finance.gfbank.model.videoagent.AgentEvent
import com.dorvano.finance.gfbank.model.videoagent.inActiveCall
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.isBlocker
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.ui.fragment.dialog.GFBaseDialogFragment
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.getPackageInfo2
import com.dorvano.finance.gfcore.extensions.hasNfc
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.base.KycViewModel
import com.dorvano.finance.gfkyc.base.agent.main.screen.VideoCallScreen
import com.dorvano.finance.gfkyc.base.agent.virtualpos.VirtualPosDialogFragment
import com.dorvano.finance.gfkyc.base.agent.virtualpos.model.VirtualPosModel
import com.dorvano.finance.gflogger.GFLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Subclasses provide both view models, setupViews and onCallEnded; the fragment passes itself as
 * the GFVideoAgentListener when it creates the agent fragment, so the manager's callbacks land in
 * the overrides below.
 */
@AndroidEntryPoint
internal abstract class VideoAgentBaseFragment : Hilt_VideoAgentBaseFragment(), GFVideoAgentListener {
    abstract val videoAgentViewModel: VideoAgentBaseViewModel

    /**
     * Dismisses the virtual POS dialog if it is currently shown.
     */
    @CallSuper
    override fun dismissVirtualPosDialog() {
        // The child fragment is found by the simple name of the route class; if there is no such
        // fragment, or it is not a VirtualPosDialogFragment, nothing happens.
        childFragmentManager.findFragmentByTag(Route.Dialog.DiyalogVirtualPos::class.java.simpleName)?.let {
            (it as? VirtualPosDialogFragment)?.dismiss()
        }
    }

    /**
     * Injected manager that creates the agent fragment, ends the call and sends custom agent
     * events.
     */
    @Inject
    lateinit var videoAgentManager: GFCommonBankContainer.Kyc.VideoAgentManager

    abstract val sharedViewModel: KycViewModel

    abstract fun setupViews()

    abstract fun onCallEnded()

    /**
     * Fills the screen with the list item background; the screen's continue action calls
     * onContinue, which re-runs view model initialization.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.listItemColor)
        VideoCallScreen(
            modifier = modifier,
            viewModel = videoAgentViewModel,
            onContinue = ::onContinue
        )
    }

    /**
     * Does nothing when the view model's latest call state counts as an active call, so only a
     * call still waiting is stopped.
     */
    internal fun cancelWaitingCall() {
        // check when other party entered the call, cancel is not allowed in this case
        if (!videoAgentViewModel.callState.value.inActiveCall()) {
            GFLogger.debug(message = "cancelWaitingCall")
            stopVideoCall()
        }
    }

    /**
     * The model travels in the bundle under the key "virtual_pos_model"; the dialog is opened on
     * childFragmentManager, the same manager dismissVirtualPosDialog searches.
     */
    fun showVirtualPosDialog(model: VirtualPosModel) {
        routerManager.open(
            childFragmentManager,
            Route.Dialog.DiyalogVirtualPos(bundle = bundleOf("virtual_pos_model" to model))
        )
    }

    /**
     * Each collector runs only while the view is RESUMED and is restarted on every resume, so the
     * latest state can be delivered again; the isHandled flag is what keeps calls and dialogs from
     * starting twice.
     */
    open fun observe() {
        val queueResults = videoAgentViewModel.queueResults
        val attachData = videoAgentViewModel.attachDataStateFlow
        val virtualPosParameters = videoAgentViewModel.virtualPosStateFlow

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                queueResults.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Error -> {
                            val error = uiState.error
                            // An unhandled error is always shown; a handled one is shown again on
                            // each delivery only if it carries message boxes, otherwise it is
                            // skipped.
                            if (!uiState.isHandled
                                || !error.messageBoxes.isNullOrEmpty()
                            ) {
                                setVisible(false)
                                handleError(error)
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // The progress indicator follows the loading state's showProgress
                            // value.
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                // check if we have a blocker
                                val hasBlocker = messageBoxes.any { it.isWaitForAction }
                                if (hasBlocker) {
                                    onInteractMessageBoxThen(messageBoxes = messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                    uiState.isHandled = true
                                    // Leaving early skips the isHandled assignment at the end of
                                    // the branch, so it is set here first.
                                    return@collect
                                } else {
                                    onShowMessageBox(messageBoxes)
                                }
                            }
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                attachData.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Error -> {
                            val error = uiState.error
                            // Same rule as for queue results: handled errors are shown again only
                            // when they carry message boxes.
                            if (!uiState.isHandled || !error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(error)
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            // Captured before the flag is set to true below, so the deferred block
                            // still sees the original value. Example: first delivery with
                            // isHandled false starts the call after the user acts; a re-delivery
                            // on resume has true and starts nothing.
                            val isHandled = uiState.isHandled
                            setVisible(false)
                            if (messageBoxes != null) {
                                // check if we have a blocker
                                val hasBlocker = messageBoxes.any { it.isWaitForAction }
                                if (hasBlocker) {
                                    onInteractMessageBoxThen(messageBoxes = messageBoxes) {
                                        // The start is deferred through launchOnResume until after
                                        // the user has interacted with the blocking box.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Wait before starting video call
                                            if (!isHandled) {
                                                startVideoCall()
                                            }
                                        }
                                    }
                                    uiState.isHandled = true
                                    return@collect
                                } else {
                                    // Without a waiting box the call starts first and the boxes
                                    // are shown after; onShowMessageBox stops the call again if
                                    // any box isBlocker.
                                    if (!isHandled) {
                                        startVideoCall()
                                    }
                                    onShowMessageBox(messageBoxes)
                                }
                            } else {
                                // No message boxes: a first delivery starts the call at once.
                                if (!isHandled) {
                                    startVideoCall()
                                }
                            }
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                virtualPosParameters.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Error -> {
                            val messageBoxes = uiState.error.messageBoxes
                            // we may receive this call again from onResume
                            if (uiState.isHandled && messageBoxes.isNullOrEmpty()) {
                                uiState.isHandled = true
                                return@collect
                            }
                            val error = uiState.error
                            setVisible(false)
                            GFLogger.errorThrowable(throwable = error)
                            // After 2+ failed attempts, report the error to the agent so the call can continue
                            if (videoAgentViewModel.retryCount >= 2) {
                                reportVirtualPosFailure()
                            } else {
                                error.messageBoxes?.let {
                                    onShowMessageBox(it)
                                }
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val virtualPos = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            // Captured before the flag is set to true, so only the first delivery
                            // opens the dialog, including from the deferred block.
                            val isHandled = uiState.isHandled
                            setVisible(false)
                            if (messageBoxes != null) {
                                // check if we have a blocker
                                val hasBlocker = messageBoxes.any { it.isWaitForAction }
                                if (hasBlocker) {
                                    onInteractMessageBoxThen(messageBoxes = messageBoxes) {
                                        // The dialog opens only after the blocking box has been
                                        // answered.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Wait before showing virtual pos dialog
                                            if (!isHandled) {
                                                GFLogger.debug(
                                                    message = "Virtual Pos Parameters received: $virtualPos handled: $isHandled"
                                                )
                                                showVirtualPosDialog(virtualPos)
                                            }
                                        }
                                    }
                                    uiState.isHandled = true
                                    return@collect
                                } else {
                                    if (!isHandled) {
                                        GFLogger.debug(
                                            message = "Virtual Pos Parameters received: $virtualPos handled: $isHandled"
                                        )
                                        // Without a waiting box the dialog opens first, then the
                                        // boxes are shown.
                                        showVirtualPosDialog(virtualPos)
                                    }
                                    onShowMessageBox(messageBoxes)
                                }
                            } else {
                                if (!isHandled) {
                                    GFLogger.debug(
                                        message = "Virtual Pos Parameters received: $virtualPos handled: $isHandled"
                                    )
                                    showVirtualPosDialog(virtualPos)
                                }
                            }
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Subclasses may override; the default asks the view model to initialize again.
     */
    open fun onContinue() {
        videoAgentViewModel.onInitialize()
    }

    /**
     * Shows progress, then reads the current attach data, which is used only if the state is
     * Success. customerUuid, when present, becomes extra text and videoCallKey (empty if null)
     * becomes help text before the manager creates the agent fragment with this fragment as
     * listener. Without data it logs and falls back to onContinue.
     */
    fun startVideoCall() {
        setVisible(true)
        val attachData = (videoAgentViewModel.attachDataStateFlow.value as? GFUIState.Success)?.data
        if (attachData != null) {
            GFLogger.debug(message = "Starting Video Call with: $attachData")
            attachData.customerUuid?.let {
                sharedViewModel.setExtraText(it)
            }
            sharedViewModel.setHelpText(attachData.videoCallKey.orEmpty())
            videoAgentManager.createAgentFragment(
                activity = activity,
                agentAttachData = attachData,
                listener = this
            )
        } else {
            GFLogger.error(message = "Null attachData when starting Video Call")
            onContinue()
        }
    }

    /**
     * Called from cancelWaitingCall and from onShowMessageBox when a blocking box appears.
     */
    internal fun stopVideoCall() {
        GFLogger.debug(message = "stopVideoCall")
        videoAgentManager.endVideoAgent()
    }

    /**
     * Opens the pre-login route; if the router returns no intent, nothing happens. Used as the
     * Quit action after a connection failure.
     */
    fun terminate() {
        val loginIntent = routerManager
            .getIntent(Route.PreLogin())
        loginIntent?.let {
            navigate(
                intent = it,
                context = requireContext()
            )
        }
    }

    /**
     * The view model gets the state before the fragment reacts; states other than the four handled
     * below are ignored.
     */
    @CallSuper
    override fun onCallStateChanged(callState: AgentCallState) {
        videoAgentViewModel.onCallStateChanged(callState)
        GFLogger.debug(message = "onCallStateChangedFragment: $callState")
        when (callState) {
            AgentCallState.CONNECTING -> {
                // With no current box, orFalse yields false, so the dismiss is tried and the safe
                // calls make it do nothing; a blocking box is left on screen while connecting.
                if (!currentMessageBox?.first?.isBlocker().orFalse()) {
                    currentMessageBox?.second?.dismiss()
                }
            }

            AgentCallState.IN_PROGRESS -> {
                onCallStarted()
            }

            AgentCallState.ENDED -> {
                onCallTerminated()
            }

            // Treated the same as a normal end, so the subclass still gets onCallEnded.
            AgentCallState.CALL_ACTIVITY_DESTROYED -> {
                onCallTerminated()
            }

            else -> {}
        }
    }

    /**
     * Hides progress and hands the interaction id, which may be null, to the view model.
     */
    @CallSuper
    override fun onInteractionReady(interactionId: String?) {
        setVisible(false)
        videoAgentViewModel.beginInteraction(interactionId)
    }

    /**
     * Notifies the view model only; the fragment's own onCallEnded runs through onCallTerminated.
     */
    @CallSuper
    override fun onVideoAgentDismissed() {
        videoAgentViewModel.onCallEnded()
    }

    /**
     * Deferred with launchOnResume on the fragment's lifecycleScope, not the view's.
     */
    open fun onCallStarted() {
        lifecycleScope.launchOnResume {
            setVisible(false)
        }
    }

    /**
     * Hides progress, then calls the subclass's onCallEnded, both deferred through launchOnResume.
     */
    open fun onCallTerminated() {
        lifecycleScope.launchOnResume {
            setVisible(false)
            onCallEnded()
        }
    }

    /**
     * Initialization comes before setupViews and observe, so the collectors start after the view
     * model has been set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The version string is the version name plus the version code in parentheses. Example:
        // name "2.3.1" and code 45 give "2.3.1 (45)"; a null name gives "1.0.0 (45)"; a failed
        // lookup uses "1.0.0" and "0"; a null context gives " ()". The code is longVersionCode on
        // API 28 and up, versionCode below.
        videoAgentViewModel.initialize(
            nfcSupported = context?.hasNfc().orFalse(),
            appVersion = context?.let {
                try {
                    it.getPackageInfo2().versionName ?: run {
                        GFLogger.warn(
                            message = "Version name is null, returning default value"
                        )
                        "1.0.0"
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    GFLogger.errorThrowable(e)
                    "1.0.0"
                }
            }.orEmpty().plus(
                " (${
                    context?.let {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                it.getPackageInfo2().longVersionCode.toString()
                            } else {
                                @Suppress("DEPRECATION")
                                it.getPackageInfo2().versionCode.toString()
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            GFLogger.errorThrowable(e)
                            "0"
                        }
                    }.orEmpty()
                })"
            )
        )
        setupViews()
        observe()
    }

    @CallSuper
    override fun onAgentEvent(event: AgentEvent) {
        // No handling by default
    }

    /**
     * Sends a single custom entry, VIRTUAL_POS mapped to "UNKNOWN ERROR", through the manager so
     * the agent is told the payment step failed.
     */
    fun reportVirtualPosFailure() {
        GFLogger.debug(message = "Sending Remote Message to Diyalog due to 2 unsuccessful virtual pos attempts")
        val customData = mapOf("VIRTUAL_POS" to "UNKNOWN ERROR")
        videoAgentManager.sendAgentEvent(eventData = customData)
    }

    /**
     * If any box counts as a blocker, the call is stopped before the boxes are passed to the base
     * class for display.
     */
    override fun onShowMessageBox(messageBoxes: List<MessageBox>) {
        messageBoxes.firstOrNull { it.isBlocker() }?.let {
            GFLogger.debug(message = "Blocking MessageBox shown, stopping video call if any")
            stopVideoCall()
        }
        super.onShowMessageBox(messageBoxes)
    }

    /**
     * Hides progress and queues a warning message box with two actions: Try again calls
     * startVideoCall, which reads the current attach data again, and Quit calls terminate.
     */
    override fun onConnectionFailed(error: String?) {
        setVisible(false)
        val title =
            "GF_LOGIN_KYC_VIDEO_CALL_START_FAILURE_TITLE".localise()
        val message =
            "GF_LOGIN_KYC_VIDEO_CALL_START_FAILURE_MESSAGE".localise()
        val actions: MutableList<MessageBoxAction> =
            mutableListOf(
                MessageBoxAction(
                    text = "GF_GENERAL_BUTTON_TRYAGAIN".localise(),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = ::startVideoCall
                ),
                MessageBoxAction(
                    text = "GF_GENERAL_BUTTON_QUIT".localise(),
                    uiStyle = MessageBoxActionUIStyle.TEXT,
                    handler = ::terminate
                )
            )
        MessageBox(
            messageType = MessageBoxType.WARNING,
            title = title,
            message = message,
            dynamicActions = actions
        ).let {
            // The box is added through addMessageBox, not shown directly, so display follows the
            // base's message box handling.
            addMessageBox(it)
        }
    }
}
