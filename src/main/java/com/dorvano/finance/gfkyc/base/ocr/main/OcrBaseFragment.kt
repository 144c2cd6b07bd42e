/*
 * Hosts a card-scanning step: it inflates a layout holding a Compose screen and a container for
 * the scanner fragment, then drives the injected OCR manager from the view model's state flow.
 * Ready states show the scanner fragment, stop any running scan and pass the current card type to
 * the manager. Capture states start a scan with this fragment as listener, and other non-initial
 * states stop the scan and hide the container. Once the state has left Initial, the camera
 * permission is checked on every resume; a denial opens a dialog whose settings action re-checks
 * the permission on return.
 */
package com.dorvano.finance.gfkyc.base.ocr.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbank.listener.GFOcrListener
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.extensions.isBlocker
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.extensions.hasPermission
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.R
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsParam
import com.dorvano.finance.gfkyc.base.KycViewModel
import com.dorvano.finance.gfkyc.base.common.model.KycRequester
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrState
import com.dorvano.finance.gfkyc.base.ocr.main.model.isCapture
import com.dorvano.finance.gfkyc.base.ocr.main.model.isFail
import com.dorvano.finance.gfkyc.base.ocr.main.model.isReady
import com.dorvano.finance.gfkyc.base.ocr.main.screen.OcrScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class OcrBaseFragment : Hilt_OcrBaseFragment(), GFOcrListener {

    abstract val viewModel: OcrBaseViewModel
    abstract val sharedViewModel: KycViewModel

    /**
     * Each track is optional; when one is null, its send method does nothing, because both the
     * copy and send calls are null-safe.
     */
    open var messageBoxTrack: AnalyticsEvent.Track? = null
    open var cameraPermissionTrack: AnalyticsEvent.Track? = null
    open var preIdentityTrack: AnalyticsEvent.Track? = null

    /**
     * Cleared in onDestroyView so the destroyed view is not held; every use is null-safe, so later
     * calls have no effect.
     */
    private var ocrContainer: FragmentContainerView? = null

    @Inject lateinit var ocrManager: GFCommonBankContainer.Kyc.OcrManager

    /**
     * Registered as a property initialiser because the Activity Result API requires registration
     * before the fragment is created. Only a denial reacts here, by queueing the warning dialog.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            showPermissionDeniedDialog()
        }
    }

    /**
     * The result from the settings screen is ignored; on return the permission is checked again,
     * which relaunches the system request if it is still missing.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        checkCameraPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ocrManager.initOcr(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.gf_fragment_ocr, container, false)
        // composeView is inherited; pointing it at the layout's Compose host lets the base class
        // place createComposeContent there.
        composeView = view.findViewById(R.id.default_compose_view)
        ocrContainer = view.findViewById(R.id.ocr_container)
        return view
    }

    override fun onDestroyView() {
        ocrManager.releaseOcr()
        ocrContainer = null
        // Undoes the keep-screen-on flag added in onResume, so the window stops holding the
        // display on once this view is gone.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Skipped while the state is still Initial. For example, Front.READY triggers the check
        // and Initial does not.
        viewModel.state.value.takeIf { it != OcrState.Initial }?.let { checkCameraPermission() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launchOnResume {
            viewModel.state.collect { state ->
                when {
                    state is OcrState.Initial -> Unit
                    state.isReady() -> {
                        // Within the ready branch, the scanner is made visible first, then any
                        // previous scan is stopped, then the manager receives the current card
                        // type.
                        showOcrFragment()
                        releaseCapture()
                        captureCurrentCard()
                    }
                    state.isCapture() -> beginCapture()
                    else -> stopCapture()
                }
            }
        }
    }

    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) {
        return {
            val requester = sharedViewModel.kycRequesterState.collectAsState()

            OcrScreen(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel,
                requester = requester.value ?: KycRequester.DOB.MAIN,
                onContinue = ::onContinueToNextStep,
                onMessageBoxAction = { onActionSelected(null, it) },
                onCameraPermissionChange = ::sendCameraPermissionEvent,
                onPermissionDeniedChange = ::sendMessageBoxClickedEvent,
                onAnalyticsEvent = { sendPreIdentityContinueButtonClickedEvent(it) }
            )
        }
    }

    /**
     * While the OCR state counts as failed, only exceptions carrying a blocker message box reach
     * the base handler. A null messageBoxes list counts as no blocker through orFalse. Example:
     * failed state with no blocker, nothing handled; failed state with a blocker, or any
     * non-failed state, handled as usual.
     */
    override fun handleError(exception: GFException) {
        val containsBlocker = exception.messageBoxes?.any { it.isBlocker }

        // allow to show blocker errors
        if (containsBlocker.orFalse() || !viewModel.state.value.isFail()) {
            super.handleError(exception)
        }
    }

    private fun showOcrFragment() {
        ocrContainer?.isVisible = true

        // Reuses a fragment already attached to the container so a repeated ready state does not
        // ask the manager for a new one. If both lookups return null, no transaction is committed.
        val ocrFragment = childFragmentManager.findFragmentById(R.id.ocr_container)
            ?: ocrManager.getOcrFragment()

        ocrFragment?.let { showFragment ->
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    com.dorvano.finance.gfcomponents.R.anim.fade_in,
                    com.dorvano.finance.gfcomponents.R.anim.fade_out
                )
                .replace(R.id.ocr_container, showFragment)
                .commit()
        }
    }

    private fun checkCameraPermission() {
        val hasPermission = requireContext().hasPermission(android.Manifest.permission.CAMERA)
        // Launches the request only when the permission is missing; an existing grant changes
        // nothing.
        if (!hasPermission) {
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    private fun showPermissionDeniedDialog() {
        // Has two actions: the button opens app settings, and the quit action is given no handler
        // here.
        val messageBox = MessageBox(
            messageType = MessageBoxType.WARNING,
            title = localise("GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_CAMERA_CHECK"),
            message = localise("GF_LOGIN_KYC_CAMERA_PERMISSION_MESSAGE"),
            messageBoxAction = listOf(
                MessageBoxAction(
                    text = localise("GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_BUTTON_SETTINGS"),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = { openAppSettings() }
                ),
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_QUIT"),
                    uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                )
            )
        )
        addMessageBox(messageBox)
    }

    fun setFrontReadyState() {
        viewModel.updateState(OcrState.Front.READY)
    }

    /**
     * Sends a copy of the configured track with a boolean camera_permission entry added, leaving
     * the stored track unchanged for the next call.
     */
    fun sendCameraPermissionEvent(isGranted: Boolean) {
        cameraPermissionTrack?.copy(
            parameters = cameraPermissionTrack?.parameters.orEmpty()
                .plus("camera_permission" to isGranted)
        )?.send()
    }

    /**
     * Uses the same camera_permission key as sendCameraPermissionEvent but sends the value as a
     * string, e.g. "true".
     */
    fun sendMessageBoxClickedEvent(isOk: Boolean) {
        messageBoxTrack?.copy(
            parameters = messageBoxTrack?.parameters.orEmpty()
                .plus("camera_permission" to isOk.toString())
        )?.send()
    }

    /**
     * Adds a popup_type entry holding the enum's value field to a copy of the track.
     */
    fun sendPreIdentityContinueButtonClickedEvent(type: KYCAnalyticsParam.PreIdentityContinueButtonPopupType) {
        preIdentityTrack?.copy(
            parameters = preIdentityTrack?.parameters.orEmpty()
                .plus("popup_type" to type.value)
        )?.send()
    }

    fun beginCapture() {
        ocrContainer?.isVisible = true
        // Passes this fragment as the scan listener, with the card type read from the view model
        // at call time.
        ocrManager.startCardScan(viewModel.cardType.value, this)
    }

    abstract fun prepareCapture()

    abstract fun onContinueToNextStep()

    fun captureCurrentCard() {
        ocrManager.setCardType(viewModel.cardType.value)
    }

    fun releaseCapture() {
        // Stops scanning but, unlike stopCapture, leaves the container visible.
        ocrManager.stopOcr()
    }

    private fun stopCapture() {
        ocrManager.stopOcr()
        ocrContainer?.isVisible = false
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Targets this app's own details page through a package URI built from the activity's
        // package name.
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        settingsLauncher.launch(intent)
    }
}
