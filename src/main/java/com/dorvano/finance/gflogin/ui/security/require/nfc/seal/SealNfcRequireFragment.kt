/*
 * Runs an NFC card-reading step inside a Compose screen and hands each acquired tag to
 * SealNfcRequireViewModel. startNfcScanning routes NFC intents to the current activity through
 * foreground dispatch and starts a timeout; processNFC, an error message box or onPause cancels
 * that timeout. If the timeout runs out, it reports "SESSION_TIMEOUT" to the view model.
 * nfcAdapter is set in onCreateView and must exist before scanning starts. Devices without NFC go
 * to the view model's IVN path, and devices with NFC switched off get a message box pointing to
 * system settings.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbank.listener.GFNfcProcessor
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.getIntentSerializable
import com.dorvano.finance.gfcore.extensions.hasNfc
import com.dorvano.finance.gfcore.extensions.nfcDisable
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsScreenEvents
import com.dorvano.finance.gflogin.ui.security.require.nfc.seal.screen.SealNfcRequireScreen
import com.dorvano.finance.gfkyc.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SealNfcRequireFragment : Hilt_SealNfcRequireFragment(),
    GFNfcProcessor {

    companion object {

        /**
         * All six values may be null and are stored under the string keys below, so whatever reads
         * these arguments must use the same keys.
         */
        fun newInstance(
            screenType: String?,
            refreshCode: String?,
            settingsTasks: String?,
            subTitle: String?,
            message: String?,
            waitingIvn: String?
        ): SealNfcRequireFragment {
            return SealNfcRequireFragment().apply {
                arguments = bundleOf(
                    "nfcScreenType" to screenType,
                    "refreshCode" to refreshCode,
                    "settingTasks" to settingsTasks,
                    "subTitle" to subTitle,
                    "message" to message,
                    "waitingIvn" to waitingIvn
                )
            }
        }
    }

    @Inject
    lateinit var textManager: GFTextManager

    private val viewModel: SealNfcRequireViewModel by viewModels()

    override fun getViewModel(): SealNfcRequireViewModel = viewModel
    /**
     * Stays null until onCreateView, and also on a device with no NFC adapter; every use is a safe
     * call, so scanning then does nothing.
     */
    private var nfcAdapter: NfcAdapter? = null
    /**
     * At most one pending timeout; startTimer replaces it and cancelTimer clears it.
     */
    private var timerJob: Job? = null


    /**
     * Dismisses when there is no refresh code or the activity is the task root. Otherwise it
     * finishes the activity only if its class simple name is "ProfileActivity" and dismisses in
     * all other cases. For example, a refresh code of "abc" inside a non-root ProfileActivity
     * closes the whole activity.
     */
    private fun exitScreen() {
        val refreshCodeExists = viewModel.refreshCode.isNullOrEmpty().not()
        if (refreshCodeExists.not() || activity?.isTaskRoot == true) {
            dismiss()
        } else {
            activity?.let { if (it.javaClass.simpleName == "ProfileActivity") activity?.finish() else dismiss() }
        }
    }

    /**
     * Can be called repeatedly, since a null job is skipped.
     */
    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Cancels any earlier timer first, so only one timeout is ever pending. The job runs in
     * viewLifecycleOwner's scope and dies with the view.
     */
    private fun startTimer() {
        cancelTimer()
        timerJob = viewLifecycleOwner.lifecycleScope.launch {
            // The duration comes from a text-manager entry parsed as milliseconds. A missing or
            // non-numeric value falls back to 30000, so "45000" waits 45 s and "abc" waits 30 s.
            delay(textManager.get("GF_KYC_GENERAL_DO_YOU_HAVE_A_PROBLEM_MESSAGE_DURATION")?.toLongOrNull() ?: 30000L)
            if (isActive) viewModel.fetchAuthStatus("SESSION_TIMEOUT")
        }
    }

    /**
     * If NFC is switched off, this shows the settings prompt and returns before any timer or
     * dispatch starts.
     */
    private fun startNfcScanning() {
        if (activity?.nfcDisable() == true) { showNfcPermissionMessageBox(); return }

        startTimer()
        activity?.let { activity ->
            GFLogger.baseLog(GFLogLevel.D, message = "NFC Scanning Started")
            // The intent targets the host activity's own class with SINGLE_TOP, so a scanned tag
            // reaches the running instance instead of starting a new one.
            val intent = Intent(activity, requireActivity().javaClass).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            // Mutable so the foreground dispatch can attach the tag extras
            val pendingIntent = PendingIntent.getActivity(
                activity, 0, intent,
                PendingIntent.FLAG_MUTABLE
            )

            // Null filters and tech lists send every discovered tag to this activity. Android
            // requires the activity to be in the foreground for this call.
            nfcAdapter?.enableForegroundDispatch(activity, pendingIntent, null, null)
            viewModel.setProgress(-1)
        }
    }

    /**
     * Connects the screen's callbacks to this fragment's navigation methods.
     */
    override fun createContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        SealNfcRequireScreen(
            modifier = Modifier,
            viewModel = viewModel,
            onDismiss = ::exitScreen,
            onOpenDashboard = ::openDashboard,
            onOpenSettings = ::openNfcSettings,
            onOpenSecuritySettings = ::openSecuritySettings
        )
    }

    /**
     * Auth status state is handled only while the view is at least RESUMED.
     */
    override fun observeUiState() {
        handleUIState(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
            viewModel.getAuthStatusState()
        )
    }

    /**
     * Android requires foreground dispatch to be disabled before the activity pauses, which is why
     * onPause calls this. It also stops the timeout.
     */
    fun stopNfcDispatch() {
        cancelTimer()
        activity?.let { activity ->
            nfcAdapter?.disableForegroundDispatch(activity)
        }
    }

    fun openDashboard() {
        Deeplink.asUri(FunctionCodes.DASHBOARD)?.let { performDeepLink(it) }
    }

    fun openNfcSettings() {
        val intent = Intent(Settings.ACTION_NFC_SETTINGS)
        activity?.startActivity(intent)
    }

    /**
     * With a refresh code, this deep-links to profile security settings, replacing the current
     * destination. Without one, it dismisses and then runs a back press.
     */
    fun openSecuritySettings() {
        if (viewModel.refreshCode.isNullOrEmpty().not()) {
            Deeplink.asUri(
                functionCode = FunctionCodes.PROFILE_SECURITY_SETTINGS,
                isReplace = true
            )?.let { performDeepLink(it) }
        } else { dismiss(); dispatchOnBackPressed() }
    }

    /**
     * "Settings" opens the system NFC settings, and "Quit" leaves through exitScreen.
     */
    fun showNfcPermissionMessageBox() {
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                title = localise("GF_LOGIN_KYC_ANDROID_NFC_PERMISSION_HEADER"),
                message = localise("GF_LOGIN_KYC_ANDROID_NFC_PERMISSION_MESSAGE"),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = localise("GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_BUTTON_SETTINGS"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = { openNfcSettings() }
                    ),
                    MessageBoxAction(
                        text = localise("GF_GENERAL_BUTTON_QUIT"),
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                        handler = { exitScreen() }
                    )
                )
            )
        )
    }

    /**
     * Any message box stops the timeout, so a dialog waiting for the user cannot be followed by a
     * SESSION_TIMEOUT report.
     */
    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        super.showMessageBoxes(messageBoxes)
        cancelTimer()
    }

    fun doNothing() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getDefaultAdapter returns null on hardware without NFC.
        nfcAdapter = context?.let { NfcAdapter.getDefaultAdapter(it) }
        return inflater.inflate(R.layout.gf_fragment_nfc, container, false).also { view ->
            composeView = view.findViewById<ComposeView>(R.id.default_compose_view)
            view.setBackgroundColor(
                ContextCompat.getColor(requireContext(), com.dorvano.finance.gfcomponents.R.color.gf_primary_white)
            )
        }
    }

    /**
     * Each state source, including getState, is collected only while RESUMED. Values from getState
     * are passed to doNothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleUIState(viewLifecycleOwner, Lifecycle.State.RESUMED, viewModel.getLocation())
        handleUIState(viewLifecycleOwner, Lifecycle.State.RESUMED, viewModel.getIvnStartState())
        handleUIState(viewLifecycleOwner, Lifecycle.State.RESUMED, viewModel.getIvnCheckState())
        handleUIState(viewLifecycleOwner, Lifecycle.State.RESUMED, viewModel.getNfcAuthStatusState())
        launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.RESUMED, viewModel.getState()) { doNothing() }
    }

    override fun onResume() {
        super.onResume()
        // The screen is kept awake while a card is held to the device. The flag is cleared only in
        // onDestroyView, so it stays set across pause and resume.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        // Runs before super.onPause so dispatch is disabled while the activity is still resumed.
        stopNfcDispatch()
        super.onPause()
    }

    override fun onDestroyView() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    override fun processNFC(intent: Intent?) {
        // The timer is cancelled before the intent is checked. A null intent or one without a tag
        // therefore leaves scanning with no timeout running.
        cancelTimer()
        if (intent != null) {
            // The Tag comes from the NfcAdapter.EXTRA_TAG extra that foreground dispatch attaches
            // to the intent.
            val nfcTag = getIntentSerializable(intent, NfcAdapter.EXTRA_TAG, Tag::class.java)
            nfcTag?.let { viewModel.onTagAcquired(it) }
        }
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        dialog?.dismiss()
        // "NFC_CONTINUE_READING" restarts scanning, including a fresh timer, and "NFC_START_IVN"
        // switches to the IVN flow. All other ids go to the base handler. The dialog is dismissed
        // first in every case.
        when (messageBoxAction.getRawActionId()) {
            "NFC_CONTINUE_READING" -> startNfcScanning()
            "NFC_START_IVN" -> viewModel.startIvn()
            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }

    /**
     * Each tracker sends one analytics screen event tagged with the refresh code, which may be
     * null.
     */
    fun trackIvnScreenEvent(refreshCode: String?) =
        LoginAnalyticsScreenEvents.financialSecuritySettingsInfoIvnScreen(refreshCode).send()
    fun trackFailScreenEvent(refreshCode: String?) =
        LoginAnalyticsScreenEvents.financialSecuritySettingsInfoFailScreen(refreshCode).send()
    fun trackInfoScreenEvent(refreshCode: String?) =
        LoginAnalyticsScreenEvents.financialSecuritySettingsInfoScreen(refreshCode).send()
    fun trackSuccessScreenEvent(refreshCode: String?) =
        LoginAnalyticsScreenEvents.financialSecuritySettingsInfoSuccessScreen(refreshCode).send()
    fun trackWaitingScreenEvent(refreshCode: String?) =
        LoginAnalyticsScreenEvents.financialSecuritySettingsInfoWaitingScreen(refreshCode).send()

    /**
     * Picks the entry path. Without NFC hardware it starts IVN, with NFC off it shows the settings
     * prompt, and otherwise it asks the view model to sign the transaction.
     */
    fun checkNfcAndStart() {
        val hasNfc = activity?.hasNfc() == true
        if (hasNfc.not()) viewModel.startIvn()
        else if (activity?.nfcDisable() == true) showNfcPermissionMessageBox()
        else viewModel.signTransaction()
    }
}
