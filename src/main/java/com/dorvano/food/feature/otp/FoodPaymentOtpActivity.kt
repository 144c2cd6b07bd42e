/*
 * Shows a payment one-time-code screen built from an Overlay read from the launching intent, and
 * hands the code back to the caller as an activity result. onCreate runs a fixed order: the extras
 * are stored in the view model's otpTicket and its countdown is started before the ticket is bound
 * to the views. It then adds a keyboard layout listener that resizes the image, registers an SMS
 * receiver and collects the view model's timer and expiry flows. A code arrives either typed and
 * confirmed in the OTP view or from the SMS listener, which fills the six digit fields; closing
 * cancels, while resending returns OK with a null ticket.
 */
package com.dorvano.food.feature.otp

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.commonlibrary.extensions.showKeyboardOnFocus
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.databinding.ActivityFoodPaymentOtpBinding
import com.dorvano.getirfood.domain.model.business.Overlay
import com.dorvano.sms.OneTapSmsListener
import com.dorvano.sms.OneTapSmsReceiver
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FoodPaymentOtpActivity : Hilt_FoodPaymentOtpActivity() {

    companion object {}

    /**
     * Assigned in initViews, and every other method reads it, so they can only run after
     * initViews.
     */
    private lateinit var binding: ActivityFoodPaymentOtpBinding

    @Inject lateinit var foodPaymentOtpRouter: FoodPaymentOtpRouter

    override val viewModel: FoodPaymentOtpViewModel by viewModels()

    /**
     * Created in registerSmsReceiver; it is later given the consent result and is unregistered in
     * onDestroy.
     */
    private var smsReceiver: OneTapSmsReceiver? = null
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Null until the first adjustImageForKeyboard call, so the first keyboard opening falls back
     * to 125dp; later openings use the space measured on the previous call.
     */
    private var savedImageSize: Int? = null

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleSmsConsentResult(it)
    }

    private val oneTapSmsListener = object : OneTapSmsListener {
        override fun onCodeReceived(code: String) = showOtpDigits(code)

        // The consent screen's outcome comes back through resultLauncher to
        // handleSmsConsentResult.
        override fun onConsentIntentReceived(intent: Intent) {
            resultLauncher.launch(intent)
        }
    }

    override fun initViews() {
        binding = ActivityFoodPaymentOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override val router: FoodBaseRouter get() {
        return foodPaymentOtpRouter
    }

    fun getOtpViewModel(): FoodPaymentOtpViewModel = viewModel

    override val pageName: String get() = GAScreenNames.FOOD_PAYMENT_OTP.screenName

    private fun loadIntentExtras() {
        intent?.extras?.let { bundle ->
            val overlay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "extra_donation_payment_intent_data",
                    Overlay::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("extra_donation_payment_intent_data")
            }
            viewModel.otpTicket = overlay
            // A missing countdown or duration gives 0 seconds, and the countdown is still started;
            // without any extras, neither otpTicket nor the countdown is touched.
            val seconds = overlay?.countdown?.duration?.toLong() ?: 0L
            getOtpViewModel().startCountdown(seconds)
        }
    }

    private fun bindOverlayToUi() {
        // Every field is read null-safely, so a null ticket leaves the texts empty and skips the
        // image.
        viewModel.otpTicket.also {
            binding.apply {
                titleText.text = it?.title
                sentToText.text = it?.message
                textPhoneNumber.text = it?.overlayData?.clientGSM
                resendButton.text = it?.positiveButton?.text
                otpView.binding.timeTextView.text = it?.countdown?.text
                // Confirming in the OTP view goes to onConfirmOtp with the entered ticket.
                otpView.setOnOtpConfirmListener(::onConfirmOtp)
                it?.imageUrl?.let { url ->
                    contentView.fillData("image", url)
                }

                setupToolbar(
                    toolbar = toolbarOtp,
                    configBuilder = ConfigBuilder().apply {
                        setNavIcon(com.dorvano.getirfood.R.drawable.ic_close)
                        setDisplayNavIcon(true)
                        setNavButtonListener {
                            finishWithCancel()
                        }
                    }
                )
            }

            // The error prompt is shown only when the ticket carries a non-null error message; the
            // message itself is not passed on here.
            getOtpViewModel().otpTicket?.errorNotification?.message?.also {
                getOtpViewModel().showErrorPrompt()
            }
        }
    }

    fun observeLifecycleFlows() {
        lifecycleScope.launch {
            // CREATED keeps the collection running from creation until destruction, so the timer
            // text keeps updating while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                getOtpViewModel().formattedTimeFlow.collect {
                    binding.otpView.binding.timeTextView.text = it
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                getOtpViewModel().expiredFlow.collect {
                    // A false value never hides the button again; it only appears once expiry is
                    // reported.
                    if (it) {
                        binding.resendButton.setVisible()
                    }
                }
            }
        }
    }

    /**
     * Confirm and resend both finish with RESULT_OK, and the caller can only tell them apart by
     * whether "otp_code_ticket" is null.
     */
    fun onConfirmOtp(otpTicket: String?) {
        Intent().apply {
            putExtra("otp_code_ticket", otpTicket)
            setResult(RESULT_OK, this)
            finish()
        }
    }

    private fun finishWithCancel() {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun initializeScreen() {
        loadIntentExtras()
        bindOverlayToUi()
    }

    fun addKeyboardListener() {
        // The listener is kept in a field so that onDestroy can remove the same instance.
        keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            onKeyboardVisibilityChanged()
        }
        binding.container.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    /**
     * An open keyboard shrinks the image to savedImageSize (or 125dp), and a closed one restores
     * 220dp. savedImageSize is then recomputed from the current view positions for the next
     * opening. For example, with the guideline at y 600 and the back button at y 100, it becomes
     * 500 px; if the title wraps and is 80 px tall, it becomes 420.
     */
    fun adjustImageForKeyboard(view: View, isKeyboardOpen: Boolean) {
        if (isKeyboardOpen) {
            view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = savedImageSize ?: 125.dpToPx()
                width = savedImageSize ?: 125.dpToPx()
            }
        } else {
            view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = 220.dpToPx()
                width = 220.dpToPx()
            }
        }

        if (binding.titleText.lineCount <= 1 && binding.sentToText.lineCount <= 1) {
            // The y positions are floats and are truncated by toInt.
            savedImageSize = (binding.guidelineForKeyboardHeight.y - binding.backButton.y).toInt()
            return
        }
        savedImageSize =
            (binding.guidelineForKeyboardHeight.y - binding.backButton.y).toInt() - binding.titleText.height
    }

    private fun onKeyboardVisibilityChanged() {
        // Nothing is adjusted while the root is hidden.
        if (binding.root.visibility == View.VISIBLE) {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val rootHeight = binding.root.rootView.height
            // For example, a root 2000 px tall with a visible bottom of 1200 gives a difference of
            // 800, which is more than 300, so the keyboard counts as open.
            val heightDiff = rootHeight - rect.bottom
            // keyboard is taken as open when it covers more than 15% of the root height
            val keyboardActive = heightDiff > rootHeight * 0.15

            adjustImageForKeyboard(binding.contentView, keyboardActive)
        }
    }

    /**
     * onCreate calls this 250 ms after setup through a main-looper Handler, not straight away.
     */
    private fun focusOtpAndShowKeyboard() {
        binding.otpView.binding.firstDigitEditText.requestFocus()
        showKeyboardOnFocus()
    }

    fun registerSmsReceiver() {
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        smsReceiver = OneTapSmsReceiver().startListening(
            this,
            oneTapSmsListener,
        )
        // The receiver listens on LocalBroadcastManager for the SMS_RETRIEVED action, and the !!
        // relies on startListening returning a non-null receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver!!, filter)
    }

    private fun handleSmsConsentResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Only an accepted consent is forwarded to the receiver, which then hides the
            // keyboard; any other result does nothing.
            smsReceiver?.onActivityResult(1299, result.resultCode, result.data)
            hideKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeScreen()
        addKeyboardListener()
        registerSmsReceiver()
        observeLifecycleFlows()

        binding.resendButton.setOnClickListener { onResendClicked() }

        Handler(Looper.getMainLooper()).postDelayed({
            focusOtpAndShowKeyboard()
        }, 250L)
    }

    override fun onDestroy() {
        // This removes the listener instance stored by addKeyboardListener.
        binding.container.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        unregisterReceiver(smsReceiver)
        super.onDestroy()
    }

    private fun onResendClicked() {
        with(binding.otpView) {
            // The entered digits are cleared before the activity returns a null ticket.
            clearAll()
        }
        onConfirmOtp(otpTicket = null)
    }

    /**
     * The message is read by index 0 to 5, and any characters past the sixth are ignored. A
     * shorter message throws partway through and is swallowed, so "1234" fills four fields and
     * leaves the last two unchanged.
     */
    fun showOtpDigits(message: String) {
        try {
            with(binding.otpView.binding) {
                firstDigitEditText.setText(message[0].toString())
                secondDigitEditText.setText(message[1].toString())
                thirdDigitEditText.setText(message[2].toString())
                fourthDigitEditText.setText(message[3].toString())
                fifthDigitEditText.setText(message[4].toString())
                sixthDigitEditText.setText(message[5].toString())
            }
        } catch (e: Exception) {
            // do nothing
        }
    }
}
