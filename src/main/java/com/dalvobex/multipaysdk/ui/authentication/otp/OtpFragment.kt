/*
 * Drives the one-time-password screen for login and registration. It reads the phone number,
 * verification code and countdown length from its arguments, runs a countdown, and sends the code
 * to OtpViewModel once the PIN field reaches the configured length. Three LiveData streams from
 * the view model are observed. A successful confirmation opens WalletActivity and finishes the
 * host activity, while a successful resend rebuilds otpNavigationArgs and restarts the countdown.
 * The view model must exist before onViewCreated subscribes, and the timer must have been started
 * before onDestroyView cancels it.
 */
package com.dalvobex.multipaysdk.ui.authentication.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.R
import com.dalvobex.multipaysdk.base.BaseFragment
import com.dalvobex.multipaysdk.data.api.ApiService
import com.dalvobex.multipaysdk.data.model.EventObserver
import com.dalvobex.multipaysdk.data.model.Resource
import com.dalvobex.multipaysdk.data.model.request.RegisterRequest
import com.dalvobex.multipaysdk.data.model.type.OtpDirectionFrom
import com.dalvobex.multipaysdk.databinding.FragmentOtpMultipaySdkBinding
import com.dalvobex.multipaysdk.repository.AuthenticationRepository
import com.dalvobex.multipaysdk.repository.OtpRepository
import com.dalvobex.multipaysdk.ui.wallet.WalletActivity
import com.dalvobex.multipaysdk.util.Formatter
import com.dalvobex.multipaysdk.util.hideKeyboard
import com.dalvobex.multipaysdk.util.showKeyboard
import com.dalvobex.multipaysdk.util.showMessage
import com.dalvobex.multipaysdk.util.setToolbarTitleRes
import com.dalvobex.multipaysdk.util.setupBackButton
import com.dalvobex.multipaysdk.util.showToolbar
import com.dalvobex.multipaysdk.view.listener.SimpleTextWatcher
import java.util.concurrent.TimeUnit

internal class OtpFragment : BaseFragment<FragmentOtpMultipaySdkBinding>() {

    /**
     * Created in onCreateView, so it is ready before onViewCreated subscribes to it and before the
     * text watcher can fire.
     */
    private lateinit var viewModel: OtpViewModel

    private var emailOrGsm: String? = null
    private var registerRequest: RegisterRequest? = null
    /**
     * Replaced after each successful resend, so the watcher and the countdown then use the new
     * verification code and remaining time.
     */
    private var otpNavigationArgs: OtpNavigationArgs? = null
    private var otpDirectionFrom: OtpDirectionFrom? = null
    /**
     * Assigned only by startCountDown; onDestroyView and the 23503 failure branch cancel it and
     * rely on onViewCreated having started it.
     */
    private lateinit var countDownTimer: CountDownTimer

    /**
     * Resolved from the SDK component when the fragment object is constructed, and shared by both
     * repositories built in onCreateView.
     */
    private val apiService: ApiService = MultiPaySdk.getComponent().provideApiService()

    /**
     * Sends a confirmation each time the typed text length equals the otp_length integer resource.
     * The verification code is read from otpNavigationArgs at that moment, so after a resend the
     * new code is sent. Clearing the field on resend gives length zero and sends nothing.
     */
    private var textWatcher: TextWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val otpPin = s.toString()
            if (otpPin.length == resources.getInteger(R.integer.otp_length_multipay_sdk)) {
                viewModel.confirmOtp(otpNavigationArgs?.getVerificationCodeValue(), otpPin)
            }
        }
    }

    companion object {
        private const val ARG_EMAIL_OR_GSM = "arg_email_or_gsm"
        private const val ARG_OTP_NAVIGATION = "arg_otp_navigation"
        private const val ARG_OTP_DIRECTION_FROM_MODEL = "arg_otp_direction_from"
        private const val ARG_OTP_REGISTER_MODEL = "arg_otp_register_model"

        /**
         * registerRequest defaults to null, but onResendClick asserts it is non-null for the
         * REGISTER direction, so register callers must pass it.
         */
        fun newInstance(
            emailOrGsm: String,
            otpNavigationArgs: OtpNavigationArgs,
            registerRequest: RegisterRequest? = null,
            otpDirectionFrom: OtpDirectionFrom
        ): OtpFragment {
            return OtpFragment().apply {
                // These keys must match those read back in onViewCreated.
                arguments = Bundle().apply {
                    putString(ARG_EMAIL_OR_GSM, emailOrGsm)
                    putParcelable(ARG_OTP_NAVIGATION, otpNavigationArgs)
                    putParcelable(ARG_OTP_DIRECTION_FROM_MODEL, otpDirectionFrom)
                    putParcelable(ARG_OTP_REGISTER_MODEL, registerRequest)
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentOtpMultipaySdkBinding {
        return FragmentOtpMultipaySdkBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val otpRepository = OtpRepository(apiService)
        val authRepository = AuthenticationRepository(apiService)
        val viewModelFactory =
            OtpViewModelFactory(otpRepository = otpRepository, authRepository = authRepository)
        // Scoping the provider to this fragment keeps the same OtpViewModel across configuration
        // changes; the factory supplies both repositories.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OtpViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Detaching the watcher and cancelling the timer before the view goes keeps either from
        // touching a destroyed binding.
        requireBinding().viewPinMultipaySdk.removeTextChangedListener(textWatcher)
        countDownTimer.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        showToolbar()
        setupBackButton()
        setToolbarTitleRes(R.string.otp_navigation_title_multipay_sdk)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered with viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        subscribeToConfirmOtp()
        subscribeToResendOtp()
        subscribeToResendOtpFromRegister()

        // Arguments are read before the watcher is attached and the countdown starts, since both
        // depend on otpNavigationArgs.
        arguments?.let {
            emailOrGsm = it.getString(ARG_EMAIL_OR_GSM)
            otpNavigationArgs = it.getParcelable(ARG_OTP_NAVIGATION)
            otpDirectionFrom = it.getParcelable(ARG_OTP_DIRECTION_FROM_MODEL)
            registerRequest = it.getParcelable(ARG_OTP_REGISTER_MODEL)
        }

        requireBinding().viewPinMultipaySdk.addTextChangedListener(textWatcher)

        requireBinding().titleText.text = HtmlCompat.fromHtml(
            getString(
                R.string.otp_description_multipay_sdk,
                Formatter.formatGsm(otpNavigationArgs?.getGsm(), true)
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        requireBinding().viewPinMultipaySdk.showKeyboard()
        startCountDown()

        requireBinding().resendButton.setOnClickListener {
            onResendClick(it)
        }
    }

    private fun onResendClick(view: View) {
        // LOGIN resends through login with emailOrGsm, and REGISTER through register with
        // registerRequest; any other or null direction sends no request.
        when (otpDirectionFrom) {
            OtpDirectionFrom.LOGIN -> {
                viewModel.login(emailOrGsm!!)
            }
            OtpDirectionFrom.REGISTER -> {
                viewModel.register(registerRequest!!)
            }
            else -> Unit
        }

        // The PIN is cleared and the resend button is hidden until a new countdown, started on a
        // successful resend, finishes and shows it again.
        requireBinding().viewPinMultipaySdk.setText("")
        requireBinding().resendButton.visibility = View.GONE
    }

    private fun startCountDown() {
        // Falls back to 100 seconds when no remaining time is given
        val remainingSeconds = otpNavigationArgs?.getRemainingSeconds() ?: 100
        // Cancelling the previous timer keeps two countdowns from writing the label and toggling
        // the button at once.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        // Example: 90 seconds gives a 90000 ms timer ticking every 1000 ms. A tick at 89500 ms
        // left shows 89, because integer division drops the fraction.
        countDownTimer = object : CountDownTimer(
            TimeUnit.SECONDS.toMillis(remainingSeconds.toLong()), 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                requireBinding().remainingTimeText.text =
                    getString(R.string.otp_remaining_time_multipay_sdk).format(
                        millisUntilFinished / 1000
                    )
            }

            override fun onFinish() {
                requireBinding().resendButton.visibility = View.VISIBLE
            }
        }.also {
            it.start()
        }
    }

    private fun subscribeToConfirmOtp() {
        with(viewModel) {
            confirmOtpResult.observe(viewLifecycleOwner, EventObserver { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        setLoadingVisibility(View.VISIBLE)
                    }
                    is Resource.Success -> {
                        // Both directions open WalletActivity and finish the host activity; they
                        // differ only in the isRegistered flag.
                        when (otpDirectionFrom) {
                            OtpDirectionFrom.LOGIN -> {
                                startActivity(
                                    WalletActivity.newIntent(
                                        requireActivity(), isRegistered = false
                                    )
                                )
                                requireActivity().finish()
                            }
                            OtpDirectionFrom.REGISTER -> {
                                startActivity(
                                    WalletActivity.newIntent(
                                        requireActivity(), isRegistered = true
                                    )
                                )
                                requireActivity().finish()
                            }
                            else -> Unit
                        }
                        // Still runs after finish, since finish only schedules the activity's
                        // teardown.
                        setLoadingVisibility(View.GONE)
                    }
                    is Resource.Failure -> {
                        this@OtpFragment.showMessage(message = resource.peekError().message)
                        setLoadingVisibility(View.GONE)
                        // For error code 23503 the countdown is stopped, the keyboard is hidden
                        // and resend is offered at once instead of after the timer runs out.
                        if (resource.peekError().code == 23503) {
                            countDownTimer.cancel()
                            requireBinding().viewPinMultipaySdk.hideKeyboard()
                            requireBinding().resendButton.visibility = View.VISIBLE
                        }
                    }
                }
            })
        }
    }

    private fun subscribeToResendOtp() {
        with(viewModel) {
            loginResult.observe(viewLifecycleOwner, EventObserver { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        setLoadingVisibility(View.VISIBLE)
                    }
                    is Resource.Success -> {
                        // The login response is mapped through its alias getters. A null payload
                        // gives arguments with all three fields null, and the countdown then falls
                        // back to 100 seconds.
                        resource.peekData().let { successModel ->
                            this@OtpFragment.otpNavigationArgs = OtpNavigationArgs(
                                verificationCode = successModel?.getVerificationCodeAlias(),
                                gsmNumber = successModel?.getGsmAlias(),
                                remainingTime = successModel?.getRemainingTimeAlias()
                            )
                        }
                        startCountDown()
                        setLoadingVisibility(View.GONE)
                    }
                    is Resource.Failure -> {
                        this@OtpFragment.showMessage(message = resource.peekError().message)
                        setLoadingVisibility(View.GONE)
                    }
                }
            })
        }
    }

    private fun subscribeToResendOtpFromRegister() {
        with(viewModel) {
            registerResult.observe(viewLifecycleOwner, EventObserver { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        setLoadingVisibility(View.VISIBLE)
                    }
                    is Resource.Success -> {
                        // The register response is mapped through its value getters, with the same
                        // null handling as the login resend.
                        resource.peekData().let { successModel ->
                            this@OtpFragment.otpNavigationArgs = OtpNavigationArgs(
                                verificationCode = successModel?.getVerificationCodeValue(),
                                gsmNumber = successModel?.getGsmValue(),
                                remainingTime = successModel?.getRemainingTimeValue()
                            )
                        }
                        startCountDown()
                        setLoadingVisibility(View.GONE)
                    }
                    is Resource.Failure -> {
                        this@OtpFragment.showMessage(message = resource.peekError().message)
                        setLoadingVisibility(View.GONE)
                    }
                }
            })
        }
    }

    private fun setLoadingVisibility(visibility: Int) {
        // Shows or hides the root of the included progress layout; every request path sets VISIBLE
        // on Loading and GONE on Success or Failure.
        requireBinding().progress.root.visibility = visibility
    }

}
