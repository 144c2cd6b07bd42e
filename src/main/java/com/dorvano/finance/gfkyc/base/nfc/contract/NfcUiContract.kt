/*
 * Gives an NFC scanning screen default behaviour that ties the NFC manager, the shared view model
 * and a "problem" timer together. startScanning checks whether NFC is disabled and, if so, shows a
 * dialog offering settings or quit. Otherwise it enables reading, resets progress, marks the state
 * READY and starts a timer. If no progress callback arrives before the timer ends,
 * showProblemMessage runs. onProgress switches the state to SCANNING and cancels that timer.
 * Incoming NFC intents go straight to the manager through processNFC. The timer lives in the
 * shared job property, so only one timer is active at a time.
 */
package com.dorvano.finance.gfkyc.base.nfc.contract

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbank.listener.GFNfcListener
import com.dorvano.finance.gfbank.listener.GFNfcProcessor
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFApiCredentials
import com.dorvano.finance.gfbank.model.GFCardData
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfbase.state.activity
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import com.dorvano.finance.gfcore.extensions.nfcDisable
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.base.nfc.model.NfcState
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

interface NfcUiContract : UIStateHandler,
    GFNfcListener,
    GFNfcProcessor {

    val nfcManager: GFCommonBankContainer.Kyc.NfcManager
    override fun getApiCredentials(): GFApiCredentials
    val viewModel: NfcViewModelContract
    var job: Job?
    var textManager: GFTextManager

    override fun getCallerActivity(): Activity? = activity

    override fun onCardDataRead(cardData: GFCardData?)

    override fun processNFC(intent: Intent?) {
        nfcManager.handleNfcIntent(intent)
    }

    fun onTerminate()

    /**
     * Setting job to null after cancelling lets the next timer take its place. Calling this with
     * no active job does nothing.
     */
    fun cancelJob() {
        job?.cancel()
        job = null
    }

    fun startScanning() {
        val activity = activity
        // With orFalse, a null activity counts as NFC not disabled, so scanning goes ahead without
        // showing the dialog.
        if (activity?.nfcDisable().orFalse()) {
            showNfcPermissionDialog()
            return
        }

        GFLogger.baseLog(GFLogLevel.D, message = "NFC Scanning Started")
        nfcManager.allowNFCReading()
        viewModel.setProgress(-1)
        viewModel.setState(NfcState.READY)

        startProblemTimer()

    }

    // Shows the problem message when the configured duration passes without being cancelled
    private fun startProblemTimer() {
        // A repeated startScanning cancels the earlier timer first, so timers never stack up.
        cancelJob()
        // The timer is tied to the view's lifecycle, so it stops when the view is destroyed.
        job = viewLifecycleOwner.lifecycleScope.launch {
            val value = textManager.get("GF_KYC_GENERAL_DO_YOU_HAVE_A_PROBLEM_MESSAGE_DURATION")
            // Text that is missing or not a number falls back to 30000 ms. For example, "15000"
            // gives a 15 second wait and "abc" gives 30 seconds.
            val duration = value?.toLongOrNull() ?: 30000L
            delay(duration)
            // The message is shown only if the job was not cancelled during the wait, for example
            // by the first onProgress call.
            if (isActive) {
                showProblemMessage()
            }
        }
    }

    override fun onFailure(throwable: Throwable?)

    private fun showNfcPermissionDialog() {
        val header = localise("GF_LOGIN_KYC_ANDROID_NFC_PERMISSION_HEADER")
        val message = localise("GF_LOGIN_KYC_ANDROID_NFC_PERMISSION_MESSAGE")
        // The primary button opens the NFC settings screen and the text button calls onTerminate.
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                title = TextWrapper.Localise(header),
                message = TextWrapper.Localise(message),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_BUTTON_SETTINGS")),
                        uiStyle = MessageBoxActionUIStyle.BUTTON
                    ) { openSettings() },
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_QUIT")),
                        uiStyle = MessageBoxActionUIStyle.TEXT
                    ) { onTerminate() })
            ),
        )
    }

    private fun openSettings() {
        // The intent uses the system NFC settings action string, and nothing is launched when
        // there is no activity.
        val intent = Intent("android.settings.NFC_SETTINGS")
        activity?.startActivity(intent)
    }

    override fun onProgress(progress: Int) {
        GFLogger.baseLog(GFLogLevel.D, message = "......... NFC Progress: $progress")
        viewModel.setState(NfcState.SCANNING)
        // Any progress callback means the card has responded, so the problem timer is stopped.
        cancelJob()
        // A reported 100 is stored as 99, so this path never sets progress to 100, while a value
        // such as 40 is stored unchanged.
        if (progress == 100) {
            viewModel.setProgress(progress - 1)
        } else {
            viewModel.setProgress(progress)
        }
    }

    override fun setVisible(visible: Boolean)

    fun showProblemMessage()
}
