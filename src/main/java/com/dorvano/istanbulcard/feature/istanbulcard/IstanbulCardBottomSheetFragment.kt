/*
 * Runs one NFC card session inside a bottom-sheet dialog. It reads the base URL, user token and
 * read timeout from its arguments, builds the view model and, when NFC is functional, enables the
 * reader and starts a read countdown. A UID read while the state is WAITING starts tag-removal
 * polling and an auth call with the order id and charge amount; the host then passes server
 * commands to writeToCard. Card state, dismissal requests and errors come back through observed
 * view model values and are forwarded to ICAction. The host must call setContent, setICAction,
 * setTransactionSettings and setPage before the view is created, since orderId is lateinit and
 * transactionType is read when the view model is built.
 */
package com.dorvano.istanbulcard.feature.istanbulcard

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.dorvano.R
import com.dorvano.istanbulcard.core.extensions.observe
import com.dorvano.istanbulcard.core.utils.Enums.CardState
import com.dorvano.istanbulcard.core.utils.Enums.CardTransactionType
import com.dorvano.istanbulcard.core.utils.Enums.NFCAvailability
import com.dorvano.istanbulcard.core.utils.ICAction
import com.dorvano.istanbulcard.core.utils.NFCManager
import com.dorvano.istanbulcard.feature.istanbulcard.models.ISSResponseModel
import com.dorvano.istanbulcard.feature.istanbulcard.models.ReturnError
import com.dorvano.istanbulcard.feature.istanbulcard.models.TransactionSettings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class IstanbulCardBottomSheetFragment : BottomSheetDialogFragment(), NFCManager.CardInteractionCallback {

    private lateinit var userToken: String
    private var contentView: View? = null
    private var icAction: ICAction? = null
    private lateinit var containerFrame: FrameLayout
    private lateinit var istanbulCardViewModel: IstanbulCardViewModel
    private lateinit var nfcManager: NFCManager
    private lateinit var orderId: String
    private var uid: String? = null
    /**
     * Defaults to 30000 ms and is replaced in unBundle by the argument in seconds, so an argument
     * of 45 gives 45000 ms.
     */
    private var nfcReadTimeOut = 30 * SECOND_IN_MILLIS
    private var nfcReadTimeoutCounter: CountDownTimer? = null
    private var chargeAmount = 0L
    private var isNewCheckoutEnabled = false

    private val nfcTagRemovalHandler = Handler(Looper.getMainLooper())
    /**
     * Polls once per NFC_TAG_CHECK_INTERVAL_IN_MILLIS on the main looper. While the tag stays
     * connected it reposts itself, and only onDetach removes it. On loss it cancels calls, ends
     * the transaction and sets LOST, and handleCardState then requests dismissal.
     */
    private val nfcTagRemovalChecker = object : Runnable {
        override fun run() {
            if (!nfcManager.isIsoConnected()) {
                // Nfc tag is lost
                istanbulCardViewModel.cancelAllCalls()
                istanbulCardViewModel.endTransaction(uid)
                istanbulCardViewModel.setCardState(CardState.LOST)
            } else {
                nfcTagRemovalHandler.postDelayed(this, NFC_TAG_CHECK_INTERVAL_IN_MILLIS)
            }
        }
    }
    private var transactionType: CardTransactionType = CardTransactionType.LOAD

    /**
     * Hiding the sheet, for example by swiping it down, is reported as a cancel rather than a
     * timeout and ends the transaction for the current uid.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                triggerCancel(false)
                istanbulCardViewModel.endTransaction(uid)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ICBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState)).also {
            // The callback is attached on show because the behavior belongs to the
            // BottomSheetDialog that the super call creates.
            it.setOnShowListener { dialogInterface ->
                (dialogInterface as BottomSheetDialog).behavior.addBottomSheetCallback(bottomSheetCallback)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val containerView = inflater.inflate(R.layout.layout_container, container, false)
        containerFrame = containerView.findViewById<FrameLayout>(R.id.ic_bottomSheetFrame)
        // Only content passed to setContent before view creation is shown; otherwise the frame
        // stays empty.
        contentView?.let {
            containerFrame.addView(it)
        }
        return containerView
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        triggerCancel(false)
        istanbulCardViewModel.endTransaction(uid)
    }

    /**
     * Stops polling and the timer and clears uid. The reader is stopped only if onViewCreated got
     * as far as creating the manager.
     */
    override fun onDetach() {
        nfcTagRemovalHandler.removeCallbacks(nfcTagRemovalChecker)
        containerFrame.removeView(contentView)
        contentView = null
        uid = null
        nfcReadTimeoutCounter?.cancel()
        if (::nfcManager.isInitialized) {
            nfcManager.stop(requireActivity())
        }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nfcManager = NFCManager(requireContext())
        unBundle(arguments)

        // For any other availability the reader stays off, but the countdown still runs and
        // dismisses the sheet when it ends.
        when (nfcManager.checkNFCFunctionality()) {
            NFCAvailability.FUNCTIONAL -> {
                initialize()
            }
            else -> {
            }
        }

        istanbulCardViewModel.apply {
            this@IstanbulCardBottomSheetFragment.observe(cardState, ::handleCardState)
            this@IstanbulCardBottomSheetFragment.observe(shallDismiss, ::handleDismiss)
            this@IstanbulCardBottomSheetFragment.observe(returnError, ::handleReturnError)
        }

        // Without the new checkout, losing window focus dismisses the sheet; on API levels above Q
        // this waits 200 ms first.
        if (!isNewCheckoutEnabled) {
            view.viewTreeObserver?.addOnWindowFocusChangeListener {
                if (!it) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                        view.postDelayed({ istanbulCardViewModel.shallDismiss(true) }, 200)
                    else
                        istanbulCardViewModel.shallDismiss(true)
                }
            }
        }
    }

    override fun onCardLost() {
        requireActivity().runOnUiThread {
            istanbulCardViewModel.setCardState(CardState.LOST)
        }
    }

    /**
     * Every read cancels the countdown, but reads arriving outside WAITING are ignored, so a
     * session authorises once. The UI work runs through runOnUiThread because the callback may
     * arrive on another thread.
     */
    override fun onUIDRead(uid: String?) {
        nfcReadTimeoutCounter?.cancel()
        if (istanbulCardViewModel.cardState.value != CardState.WAITING) return
        nfcTagRemovalChecker.run()
        requireActivity().runOnUiThread {
            istanbulCardViewModel.setCardState(CardState.INTERACTING)
            this.uid = uid
            if (uid != null) {
                // The stage callback returns the ICAction result, or true when no action is set.
                istanbulCardViewModel.issAuth(uid, orderId, chargeAmount) { completedStage, uid, message ->
                    icAction?.onStageCompleted(completedStage, uid, message) ?: true
                }
            } else {
                // Handle when uid is not valid
                istanbulCardViewModel.setCardState(CardState.LOST)
            }
        }
    }

    override fun onFail() {
        onCardLost()
    }

    fun setContent(view: View) {
        contentView = view
    }

    fun closeBottomSheet() {
        // dismiss() after the state is saved throws IllegalStateException, so in that case the
        // call is skipped.
        if (!isStateSaved) {
            dismiss()
        }
    }

    /**
     * Throws ExceptionInInitializerError when the arguments or either required string are missing.
     * The view model is scoped to this fragment, so the factory arguments apply only when it is
     * first created.
     */
    private fun unBundle(bundle: Bundle?) {
        if (bundle == null) {
            throw ExceptionInInitializerError("arguments should not be empty")
        }
        userToken = bundle[EXTRA_USER_TOKEN] as? String ?: throw ExceptionInInitializerError("extraUserToken")
        val baseUrl = bundle[EXTRA_BASE_URL] as? String ?: throw ExceptionInInitializerError("extraBaseUrl")

        istanbulCardViewModel = ViewModelProvider(this, IstanbulCardViewModelFactory(
            baseUrl,
            userToken,
            nfcManager,
            transactionType)
        ).get(IstanbulCardViewModel::class.java)

        nfcReadTimeOut = ((bundle[EXTRA_NFC_READ_TIMEOUT] as? Int)?.times(SECOND_IN_MILLIS))
            ?: nfcReadTimeOut

        // Starts as soon as the arguments are read. onTick does nothing and onFinish reports a
        // timeout and requests dismissal.
        nfcReadTimeoutCounter = object : CountDownTimer(nfcReadTimeOut, SECOND_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                triggerCancel(true)
                istanbulCardViewModel.shallDismiss(true)
            }
        }.start()
    }

    /**
     * Clearing icAction makes it report at most one cancel or timeout. Any later cancel, state
     * change, error or stage result then reaches no listener.
     */
    private fun triggerCancel(readTimedOut: Boolean) {
        icAction?.run {
            if (!readTimedOut) {
                onCancelled()
            } else {
                onReadTimeOut(nfcReadTimeOut)
            }
            icAction = null
        }
    }

    /**
     * LOST requests dismissal before the state is forwarded to the listener.
     */
    private fun handleCardState(cardReadingState: CardState?) {
        cardReadingState ?: return

        if (cardReadingState == CardState.LOST)
            istanbulCardViewModel.shallDismiss(true)

        icAction?.onCardStateChanged(cardReadingState)
    }

    private fun handleDismiss(shallDismiss: Boolean?) {
        shallDismiss?.let {
            if (it) {
                // Resetting to null first keeps a re-delivered true value from dismissing again.
                istanbulCardViewModel.shallDismiss(null)
                closeBottomSheet()
            }
        }
    }

    private fun handleReturnError(returnError: ReturnError?) {
        // Any error closes the sheet and is then forwarded to the listener.
        returnError?.let {
            istanbulCardViewModel.shallDismiss(true)
            icAction?.onError(it)
        }
    }

    private fun initialize() {
        nfcManager.cardInteractionCallback = this
        nfcManager.enableReader(requireActivity())
    }

    fun setICAction(icAction: ICAction) {
        this.icAction = icAction
    }

    fun setPage(isNewCheckoutEnabled: Boolean) {
        this.isNewCheckoutEnabled = isNewCheckoutEnabled
    }

    fun setTransactionSettings(transactionSettings: TransactionSettings) {
        orderId = transactionSettings.orderId
        chargeAmount = transactionSettings.chargeAmount
        transactionType = transactionSettings.type
    }

    /**
     * Missing response fields fall back to an empty string, an empty command list and route 0. A
     * missing uid becomes an empty string.
     */
    fun writeToCard(data: ISSResponseModel) {
        istanbulCardViewModel.writeCard(
            uid = uid ?: "",
            orderId = orderId,
            transactionId = data.transactionId ?: "",
            commands = data.commands ?: arrayListOf(),
            route = data.nextRoute ?: 0,
            txnType = data.txnType
        ) { completedStage, uid, message ->
            icAction?.onStageCompleted(completedStage, uid, message) ?: true
        }
    }

    companion object {
        const val TAG = "istanbulCardFragment"
        private const val EXTRA_BASE_URL = "extraBaseUrl"
        private const val EXTRA_USER_TOKEN = "extraUserToken"
        private const val EXTRA_NFC_READ_TIMEOUT = "extraNFCReadTimeout"
        private const val SECOND_IN_MILLIS = 1000L
        private const val DEFAULT_READ_TIMEOUT_IN_SEC = 30
        private const val NFC_TAG_CHECK_INTERVAL_IN_MILLIS = SECOND_IN_MILLIS

        /**
         * nfcReadTimeout is in seconds and is converted to milliseconds in unBundle.
         */
        fun newInstance(
            baseUrl: String,
            userToken: String,
            nfcReadTimeout: Int
        ) =
            IstanbulCardBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_BASE_URL, baseUrl)
                    putString(EXTRA_USER_TOKEN, userToken)
                    putInt(EXTRA_NFC_READ_TIMEOUT, nfcReadTimeout)
                }
            }
    }
}
