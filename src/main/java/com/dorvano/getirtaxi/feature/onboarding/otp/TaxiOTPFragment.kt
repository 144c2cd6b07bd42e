/*
 * Runs the one-time-password step of taxi onboarding. Entered codes go to
 * TaxiOTPViewModel.verifyOtp and resend taps go to generateOtp, and the fragment reacts to the
 * TaxiOTPEvent stream it collects. The activity-scoped shared view model holds the loading flag,
 * which is set true before each request and false on every event. It also triggers the move to the
 * home page after a successful verification. While a verification is pending, the code input and
 * resend link are disabled, and resetCodeInput re-enables them on either outcome.
 */
package com.dorvano.getirtaxi.feature.onboarding.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.R
import com.dorvano.databinding.FragmentTaxiOTPBinding
import com.dorvano.getirtaxi.base.TaxiBaseFragment
import com.dorvano.getirtaxi.common.extensions.hideKeyboard
import com.dorvano.getirtaxi.feature.onboarding.TaxiOnboardingSharedViewModel

internal class TaxiOTPFragment : TaxiBaseFragment(), View.OnClickListener {
    private var binding: FragmentTaxiOTPBinding? = null
    /**
     * Throws if binding is null, so it may only be read between createContentView and
     * onDestroyView.
     */
    private val requireBinding: FragmentTaxiOTPBinding
        get() = binding!!
    private val viewModel: TaxiOTPViewModel by viewModels()
    private val sharedViewModel: TaxiOnboardingSharedViewModel by activityViewModels()

    private fun observeEvents() {
        // Collection pauses while the view is below STARTED and ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collect { event ->
                sharedViewModel.setLoading(false)
                when (event) {
                    is TaxiOTPEvent.OTPVerified -> {
                        resetCodeInput()
                        onHandlePrompt(event.promptModel)

                        // Compared with true so that a null otpVerified counts as not verified.
                        if (event.otpVerified == true)
                            sharedViewModel.goToHomePage()
                    }
                    is TaxiOTPEvent.OTPGeneratedFailure -> onHandlePrompt(event.promptModel)
                    is TaxiOTPEvent.OTPGenerated -> onHandlePrompt(event.promptModel)
                    is TaxiOTPEvent.OTPVerifiedFailure -> {
                        resetCodeInput()
                        onHandlePrompt(event.promptModel)
                    }
                    TaxiOTPEvent.Idle -> Unit
                }
            }
        }
    }

    private fun setupViews() {
        requireBinding.oneTimePassword.apply {
            codeEditText.setCodeEnterCallback {
                // The input is disabled and the resend listener detached so that no second code or
                // resend request starts while verification is pending.
                codeEditText.resetAndSetEnabled(false)
                hideKeyboard()
                sharedViewModel.setLoading(true)
                viewModel.verifyOtp(it!!)
                resendCodeLayout.setOnClickListener(null)
            }
            resendCodeLayout.setOnClickListener(this@TaxiOTPFragment)
            // A null gsm shows as an empty string in the message.
            infoTextView.text = getString(R.string.gtonboarding_otp_info, viewModel.clientRepository.getClient().gsm.orEmpty())
            requireBinding.oneTimePassword.codeEditText.setPlaceHolder("0000")
        }
    }

    private fun resetCodeInput() {
        requireBinding.oneTimePassword.codeEditText.resetAndSetEnabled(true)
        requireBinding.oneTimePassword.resendCodeLayout.setOnClickListener(this@TaxiOTPFragment)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the resend layout is handled, and clicks from any other view are ignored.
            requireBinding.oneTimePassword.resendCodeLayout.id -> {
                hideKeyboard()
                sharedViewModel.setLoading(true)
                viewModel.generateOtp()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return requireBinding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeEvents()
        viewModel.navigateToOtp()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentTaxiOTPBinding.inflate(inflater, container, false)
        return requireBinding.getRoot()
    }
}
