/*
 * Runs the one-time-code step of onboarding: it shows where the code was sent, runs a resend
 * countdown, reads an incoming code from SMS into four digit fields, and sends the finished code
 * for confirmation. State comes from the activity-scoped view model (phone hint, content, tokens,
 * countdown deadline), while confirmation goes through the fragment's own view model. A completed
 * code flows from the otp view to confirmOtp, and the results come back on confirmOtpResults,
 * where they become loading changes, prompts and navigation clicks on the activity view model. SMS
 * consent results pass from the receiver through the consent launcher and back to the receiver
 * before the digits are filled.
 */
package com.dorvano.core.feature.onboarding.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.R
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.commonlibrary.extensions.showKeyboardOnFocus
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.commonlibrary.ui.dialog.GetirToastFragment
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.feature.onboarding.activities.base.OnboardingBaseActivity
import com.dorvano.core.feature.onboarding.enums.NavigationClicks
import com.dorvano.core.feature.onboarding.model.ConfirmOtpUiModel
import com.dorvano.core.feature.onboarding.model.GetOtpUiModel
import com.dorvano.core.feature.onboarding.viewmodels.OnboardingOtpViewModel
import com.dorvano.core.feature.onboarding.viewmodels.OnboardingViewModel
import com.dorvano.databinding.FragmentOnboardingOtpBinding
import com.dorvano.sms.OneTapSmsListener
import com.dorvano.sms.OneTapSmsReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingOtpFragment : Hilt_OnboardingOtpFragment() {

    private val otpViewModel: OnboardingOtpViewModel by viewModels()
    /**
     * Shared with the host activity, so prompts, loading and navigation set here are handled
     * outside this fragment.
     */
    private val activityViewModel: OnboardingViewModel by activityViewModels()

    /**
     * Results other than RESULT_OK are dropped, so the receiver only sees accepted consent; 1299
     * is passed through as given.
     */
    private val smsConsentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            smsReceiver?.onActivityResult(1299, result.resultCode, result.data)
            hideKeyboard()
        }
    }

    /**
     * Bridges the receiver to the UI: a consent intent is launched through smsConsentLauncher, and
     * a read code goes straight into the digit fields.
     */
    private val smsListener = object : OneTapSmsListener {
        override fun onConsentIntentReceived(intent: Intent) {
            smsConsentLauncher.launch(intent)
        }

        override fun onCodeReceived(receivedCode: String) {
            showOtpDigits(receivedCode)
        }
    }

    private var _binding: FragmentOnboardingOtpBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so it is only used while the view
     * exists.
     */
    private val binding: FragmentOnboardingOtpBinding get() = _binding!!
    /**
     * Kept so onDestroyView can remove the same listener instance it added.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Null until the first onResume; resizeImageView then falls back to 125dp.
     */
    private var otpTopOffset: Int? = null
    private var smsReceiver: OneTapSmsReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before _binding is cleared, because the binding getter is needed to reach the
        // scroll view.
        binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        activity?.unregisterReceiver(smsReceiver)
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModelObservables()
        setupSmsReceiver()
        with(binding) {
            otpView.binding.resendCodeTextView.text = getString(R.string.onboarding_otp_resend_text)
            otpView.setOnConfirmListener(::onOtpComplete)

            contentView.fillData(activityViewModel.otpScreenContent.contentType, activityViewModel.otpScreenContent.contentURL)
            addScrollViewKeyboardListener()

            backButton.setOnClickListener(::onContinueWithPhoneClicked)
            // delayMillis is treated as an absolute epoch time, so subtracting now gives the time
            // left; a deadline 60000 ms ahead starts a 60-second countdown.
            setupCountdownTimer(activityViewModel.delayMillis - Calendar.getInstance().timeInMillis)
            textPhoneNumber.text = activityViewModel.phoneNumberHint
            resendButton.setOnClickListener(::onEditNumberClicked)
            // Focus waits 250 ms on the main looper so the digit field is laid out before the
            // keyboard is asked for.
            Handler(Looper.getMainLooper()).postDelayed({ focusFirstOtpDigit(this) }, 250)
        }
    }

    override fun onResume() {
        super.onResume()
        otpViewModel.trackOtpScreen(activityViewModel.source)
        // Pixel gap from the back button down to the keyboard guideline, used as the image size
        // while the keyboard is open; with guideline y 600 and button y 40 it is 560, and if the
        // title or sent-to text wraps the title's height is taken off (height 120 gives 440).
        otpTopOffset = with(binding) {
            if (titleText.lineCount <= 1 && sentToText.lineCount <= 1) {
                (keyboardGuideline.y - backButton.y).toInt()
            } else (keyboardGuideline.y - backButton.y).toInt() - titleText.height
        }
    }

    private fun onContinueWithPhoneClicked(view: View) {
        activityViewModel.setNavigationClick(NavigationClicks.CONTINUE_WITH_PHONE)
    }

    private fun onEditNumberClicked(view: View) {
        // Clears the entered digits before a new code is requested; the fresh countdown arrives as
        // a Success on otpEventsFlow.
        binding.otpView.clearAll()
        activityViewModel.sendOtpRequest()
    }

    private fun setupViewModelObservables() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.otpEventsFlow.collect {
                    when (it) {
                        is GetOtpUiModel.Success -> {
                            setupCountdownTimer(it.getRemainingMillis())
                            // The button is passed true only when the new deadline has already
                            // passed, so a live countdown keeps it hidden.
                            binding.resendButton.updateVisibility(it.getRemainingMillis() <= 0L)
                        }
                        is GetOtpUiModel.Failure -> {
                            // Failures without a prompt model are ignored here.
                            it.promptModel?.let { promptModel -> activityViewModel.setPrompt(promptModel) }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                otpViewModel.confirmOtpResults.collect {
                    // Every confirm result clears the digits and hides the keyboard first,
                    // including Loading.
                    binding.otpView.clearAll()
                    hideKeyboard()
                    when (it) {
                        is ConfirmOtpUiModel.DirectRegister -> {
                            stopLoading()
                            activityViewModel.setNavigationClick(NavigationClicks.REGISTER)
                        }
                        is ConfirmOtpUiModel.Failure -> {
                            stopLoading()
                            it.promptModel?.let { promptModel ->
                                activityViewModel.setPrompt(promptModel)
                                // The error is tracked only when a prompt exists, with its code
                                // turned into a string.
                                otpViewModel.trackOtpError("${promptModel.code}", activityViewModel.source)
                            }
                        }
                        is ConfirmOtpUiModel.RestartApp -> {
                            stopLoading()
                            activityViewModel.trackLoginSuccessful()
                            activityViewModel.trackClientAndDate()
                            // Navigation happens only when the result carries a prompt; when the
                            // activity reports back press as handled the next step is
                            // NOTIFICATION_PERMISSION, otherwise RESTART.
                            it.promptModel?.let { promptModel ->
                                activityViewModel.setPrompt(promptModel)
                                activityViewModel.setNavigationClick(
                                    when ((activity as OnboardingBaseActivity).isBackPressHandled()) {
                                        true -> NavigationClicks.NOTIFICATION_PERMISSION
                                        else -> NavigationClicks.RESTART
                                    }
                                )
                            }
                        }
                        is ConfirmOtpUiModel.Loading -> activityViewModel.setLoading(true)
                    }
                }
            }
        }
        with(otpViewModel) {
            val confirmOtpResults = confirmOtpResults
            // A second collector on the same results, tied to the fragment's CREATED state rather
            // than the view's STARTED state; it shows failure toasts, and any exception in it is
            // only printed.
            viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
                this@OnboardingOtpFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    confirmOtpResults.collect {
                        if (it is ConfirmOtpUiModel.Failure) onHandlePrompt(convertPrompt(it.promptModel))
                    }
                }
            }
        }
    }

    /**
     * A missing pending email or otp hint is sent as an empty string, while both tokens are passed
     * through as they are.
     */
    private fun onOtpComplete(code: String) {
        with(otpViewModel) {
            confirmOtp(
                activityViewModel.pendingEmail ?: "",
                activityViewModel.otpHint ?: "",
                code,
                activityViewModel.facebookAccessToken,
                activityViewModel.googleIdToken)
        }
    }

    /**
     * The second argument is a lambda that makes the resend button visible.
     */
    private fun setupCountdownTimer(timeValueMillis: Long) = with(binding.otpView) {
        setCountdownConfiguration(timeValueMillis,
            { showResendButton() },
        )
    }

    private fun focusFirstOtpDigit(binding: FragmentOnboardingOtpBinding) {
        binding.otpView.binding.firstDigitEditText.requestFocus()
        activity?.showKeyboardOnFocus()
    }

    /**
     * The keyboard height is found as the root view height minus the bottom of the visible window
     * frame: on a 2000 px screen with the frame ending at 1200 px, 800 px is above the 300 px
     * threshold, so the image shrinks.
     */
    private fun addScrollViewKeyboardListener() {
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Layout passes while the fragment is not visible leave the image size unchanged.
            if (isVisible) {
                val rect = Rect()
                binding.root.getWindowVisibleDisplayFrame(rect)
                val screenHeight = binding.root.rootView.height
                val keyboardHeight = screenHeight - rect.bottom
                val imageView = binding.contentView

                // The keyboard counts as open once it covers more than 15% of the screen
                resizeImageView(imageView, keyboardHeight > screenHeight * 0.15)
            }
        }
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    private fun showResendButton() {
        binding.resendButton.setVisible()
    }

    /**
     * A null prompt or null toast list shows nothing, and each toast in the list is shown as its
     * own fragment.
     */
    private fun onHandlePrompt(promptModel: GetirPrompt?) {
        promptModel?.toasts?.forEach {
            showToast(it)
        }
    }

    private fun stopLoading() {
        activityViewModel.setLoading(false)
    }

    /**
     * When the keyboard is open the image becomes a square of otpTopOffset pixels, so it fits
     * above the digits; otherwise it returns to a fixed 220dp square.
     */
    private fun resizeImageView(view: View, isKeyboardOpen: Boolean) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams

        if (isKeyboardOpen) {
            layoutParams.height = otpTopOffset ?: 125.dpToPx()
            layoutParams.width = otpTopOffset ?: 125.dpToPx()
            view.layoutParams = layoutParams
        } else {
            layoutParams.height = 220.dpToPx()
            layoutParams.width = 220.dpToPx()
            view.layoutParams = layoutParams
        }
    }

    private fun showToast(toast: Toast) {
        val toastFragment = GetirToastFragment.fromToast(toast)
        // Every toast is added under the same tag.
        toastFragment.show(childFragmentManager, "getir_toast_tag")
    }

    /**
     * expirationDate is an absolute epoch time. When it is null, the result is 1000 ms left, so
     * the resend button stays hidden until the countdown ends.
     */
    private fun GetOtpUiModel.Success.getRemainingMillis() =
        (expirationDate ?: Calendar.getInstance().timeInMillis + 1000L) - Calendar.getInstance().timeInMillis

    /**
     * A receiver is only created when the host is an OnboardingBaseActivity, and it is registered
     * as not exported for SMS_RETRIEVED_ACTION only.
     */
    private fun setupSmsReceiver() {
        val activity = activity as? OnboardingBaseActivity

        if (activity != null) {
            smsReceiver = OneTapSmsReceiver().startListening(activity, smsListener)
        }

        ContextCompat.registerReceiver(
            requireActivity(),
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Only the first four characters are used, so a longer code is cut short; a shorter one like
     * "12" fills the first two fields before indexing fails.
     */
    private fun showOtpDigits(otpCode: String) {
        try {
            binding.otpView.binding.apply {
                firstDigitEditText.setText(otpCode[0].toString())
                secondDigitEditText.setText(otpCode[1].toString())
                thirdDigitEditText.setText(otpCode[2].toString())
                fourthDigitEditText.setText(otpCode[3].toString())
            }
        } catch (exception: Exception) {
            // Codes that cannot fill all four digits are ignored
        }
    }

    companion object
}
