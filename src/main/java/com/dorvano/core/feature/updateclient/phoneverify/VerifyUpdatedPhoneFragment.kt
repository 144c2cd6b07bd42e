/*
 * Runs the screen where the user confirms a new phone number by entering a code sent by SMS.
 * onViewCreated sets up the views, starts collecting state from two view models, registers an SMS
 * receiver and asks the screen view model for its content. The view model shared with the host
 * activity supplies the country code, phone number and resend expiry, and it also confirms and
 * resends codes. An SMS consent intent goes out through the result launcher and comes back into
 * the receiver, and a code passed to onCodeReceived fills the digit fields. onResume stores a
 * guideline position that the layout listener later uses to size the content view while the
 * keyboard is open.
 */
package com.dorvano.core.feature.updateclient.phoneverify

import android.app.Activity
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.commonlibrary.extensions.showKeyboardOnFocus
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity
import com.dorvano.core.feature.updateclient.UpdateClientInfoViewModel
import com.dorvano.core.feature.updateclient.phone.EditClientPhoneUiState
import com.dorvano.databinding.FragmentVerifyUpdatedPhoneBinding
import com.dorvano.sms.OneTapSmsListener
import com.dorvano.sms.OneTapSmsReceiver
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyUpdatedPhoneFragment : Hilt_VerifyUpdatedPhoneFragment() {

    private var _binding: FragmentVerifyUpdatedPhoneBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must stay inside the
     * view lifecycle.
     */
    val binding get() = _binding!!

    /**
     * Scoped to this fragment; the second view model is shared with the host activity and owns the
     * phone number, country code and code requests.
     */
    val viewModel: VerifyUpdatedPhoneViewModel by viewModels()
    val updateClientInfoViewModel: UpdateClientInfoViewModel by activityViewModels()

    /**
     * Registered at field initialisation because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(result)
    }

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var oneTapSmsReceiver: OneTapSmsReceiver? = null

    private val listener: OneTapSmsListener = object : OneTapSmsListener {
        override fun onConsentIntentReceived(intent: Intent) {
            // Shows the system consent screen; its result returns through handleActivityResult.
            activityResultLauncher.launch(intent)
        }

        override fun onCodeReceived(code: String) {
            showOtp(code)
        }
    }

    private fun showOtp(otp: String) {
        // A code shorter than four characters throws an index exception here; it is swallowed, and
        // any digits already set stay in place.
        try {
            binding.otpView.apply {
                binding.firstDigitEditText.setText(otp[0].toString())
                binding.secondDigitEditText.setText(otp[1].toString())
                binding.thirdDigitEditText.setText(otp[2].toString())
                binding.fourthDigitEditText.setText(otp[3].toString())
            }
        } catch (_: Exception) {
        }
    }

    private fun registerSmsReceiver() {
        (activity as? UpdateClientInfoActivity)?.let {
            // The receiver is created only when the host is UpdateClientInfoActivity; otherwise
            // the field keeps its previous value.
            oneTapSmsReceiver = OneTapSmsReceiver().startListening(it, smsListener = listener)
        }
        // Not exported, so only broadcasts from inside the app or the system can reach it.
        ContextCompat.registerReceiver(
            requireActivity(),
            oneTapSmsReceiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    private fun handleActivityResult(result: ActivityResult) {
        // Only an accepted consent is forwarded to the receiver; a cancelled or failed result is
        // ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            oneTapSmsReceiver?.onActivityResult(
                1299,
                result.resultCode,
                result.data
            )
            hideKeyboard()
        }
    }

    private fun addKeyboardListener() {
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Fragment.isVisible, so layout passes while the fragment is hidden leave the content
            // size untouched.
            val isVisible = isVisible
            if (!isVisible) {
                return@OnGlobalLayoutListener
            }
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.root.rootView.height
            val rootHeight = screenHeight - r.bottom
            // The keyboard counts as open when more than 15% of the root height lies below the
            // visible frame. With a 2000 px root and a frame bottom at 1200, 800 is above 300, so
            // it is open; with a bottom at 1950, 50 is below 300, so it is closed.
            val isKeyBoardOpen = rootHeight > screenHeight * 0.15
            adjustContentSize(binding.contentView, isKeyBoardOpen)
        }
        // This listener must be removed in onDestroyView, before the binding is cleared, because
        // it reads the binding.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun startCountdown(expirationDate: Long) {
        // Receives a remaining duration from both callers; the block passed in shows the resend
        // button, and the OTP view decides when to run it.
        binding.otpView.setCountdownConfiguration(expirationDate) {
            binding.resendButton.setVisible()
        }
    }

    private fun setViewModelObservers() {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        // The two collections run separately, so a failure in one is only printed and does not
        // stop the other.
        viewLifecycleOwner.lifecycleScope.launch(coroutineExceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops the handling of an older state when a newer one arrives, and
                // repeatOnLifecycle stops collecting below STARTED.
                viewModel.uiState.collectLatest { state ->
                    when (state) {
                        is VerifyUpdatedPhoneUiState.GotOtpScreenData -> {
                            binding.contentView.fillData(state.contentType, state.contentURL)
                        }

                        VerifyUpdatedPhoneUiState.Idle -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(coroutineExceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateClientInfoViewModel.phoneUiState.collectLatest { state ->
                    when (state) {
                        is EditClientPhoneUiState.SendOtpSuccess -> {
                            // A success after a resend restarts the countdown. The button's
                            // visibility then follows whether the new expiry has already passed.
                            startCountdown(remainingMillis(state.resendExpTime))
                            binding.resendButton
                                .updateVisibility(remainingMillis(state.resendExpTime) <= 0)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun adjustContentSize(contentView: View, keyboardOpened: Boolean) {
        if (keyboardOpened) {
            contentView.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Uses the guideline y saved in onResume, so the open-keyboard size depends on
                    // onResume having run. It falls back to 125 dp when nothing is stored yet.
                    height = viewModel.pendingCode ?: 125.dpToPx()
                    width = viewModel.pendingCode ?: 125.dpToPx()
                }
            }
        } else {
            contentView.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // With the keyboard closed the content goes back to a fixed 220 dp square.
                    height = 220.dpToPx()
                    width = 220.dpToPx()
                }
            }
        }
    }

    // Without an expiration date the code counts as valid for one more second.
    fun remainingMillis(expirationDate: Long?): Long {
        val activeCodeExpirationDate = expirationDate
            ?: (Calendar.getInstance().timeInMillis + 1000)
        // An expiry 30000 ms from now gives 30000; a past expiry gives a negative value.
        return activeCodeExpirationDate - Calendar.getInstance().timeInMillis
    }

    fun resendOtp() {
        updateClientInfoViewModel.sendOtpRequest(true)
    }

    fun setupViews() {
        // Captured in a local so the delayed focus block and the click handlers hold this binding
        // instance.
        val binding = this.binding
        binding.otpView.binding.resendCodeTextView.text =
            getString(R.string.onboarding_otp_resend_text)
        binding.otpView.setOnConfirmListener {
            updateClientInfoViewModel.confirmOtp(
                updateClientInfoViewModel.getCountryCode().orEmpty(),
                updateClientInfoViewModel.getPhoneNumber().orEmpty(),
                it
            )
        }
        addKeyboardListener()
        // Starts the countdown from the expiry already held in the shared view model, before any
        // new send succeeds.
        startCountdown(updateClientInfoViewModel.getResendExpTime() - Calendar.getInstance().timeInMillis)

        binding.textPhoneNumber.text = updateClientInfoViewModel.getOtp()

        binding.resendButton.setOnClickListener {
            // Entered digits are wiped before a new code is requested.
            binding.otpView.clearAll()
            resendOtp()
        }

        // The 250 ms delay lets the view settle before the first digit field takes focus and the
        // keyboard opens.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.otpView.binding.firstDigitEditText.requestFocus()
            activity?.showKeyboardOnFocus()
        }, 250)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentVerifyUpdatedPhoneBinding.inflateWithParent(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before the binding is released because both teardown steps read the binding or
        // listener state that the view owns.
        binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        activity?.unregisterReceiver(oneTapSmsReceiver)
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val isTitleTextLesThan2Line = binding.titleText.lineCount <= 1
        val isSentTextExceed2Line = binding.sentToText.lineCount <= 1
        val keyBoardY: Int?
        if (isTitleTextLesThan2Line && isSentTextExceed2Line) {
            keyBoardY = binding.keyboardGuideline.y.toInt()
        } else {
            keyBoardY = binding.keyboardGuideline.y.toInt() - binding.titleText.height
        }
        viewModel.pendingCode = keyBoardY
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setViewModelObservers()
        registerSmsReceiver()
        // Its GotOtpScreenData result is delivered to the first collector, which fills the content
        // view.
        viewModel.getOtpData(updateClientInfoViewModel.getCountryCode())
    }

    companion object
}
