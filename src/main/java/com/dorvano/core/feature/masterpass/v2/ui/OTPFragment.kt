/*
 * Shows a one-time-code entry screen that verifies the code through MasterPassViewModel and
 * reports the resulting token to an OTPCallback. setupViews wires the input so that six entered
 * characters start verification, and sets up a cancel row that leaves the screen in one of three
 * ways. setupObservers collects the prompt, loading and verify flows while the view is at least
 * STARTED. Two flags keep the prompt handling and the completion callback from repeating: the
 * error dialog hooks clear promptShown, and onDestroyView clears verifyCompleted.
 */
package com.dorvano.core.feature.masterpass.v2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.R
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonlibrary.extensions.hideSoftInput
import com.dorvano.commonlibrary.extensions.showKeyboard
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.feature.masterpass.v2.MasterPassViewModel
import com.dorvano.databinding.FragmentOtpBinding
import com.mirovia.turkiye.view.MPTextType
import com.zaltario.extensions.gone
import com.zaltario.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OTPFragment : Hilt_OTPFragment() {

    private lateinit var binding: FragmentOtpBinding

    /**
     * The factory is built from both injected fields, so this lazy delegate must not be read
     * before injection has set them, or the lateinit access throws.
     */
    private val viewModel: MasterPassViewModel by viewModels {
        MasterPassViewModel.provideFactory(
            masterPassViewModelFactory,
            paymentHelper
        )
    }

    /**
     * Same instance as viewModel, typed as the base class so the progress dialog helpers can take
     * it.
     */
    val baseViewModel: CoreBaseViewModel
        get() = viewModel

    private var callback: OTPCallback? = null

    /**
     * Keeps onComplete from firing more than once for the same view.
     */
    private var verifyCompleted = false
    /**
     * After the first prompt, further prompts are ignored until the error dialog is retried or
     * dismissed.
     */
    private var promptShown = false

    /**
     * Set only by newInstance; on cancel, true uses the back dispatcher and false pops the parent
     * back stack.
     */
    private var useBackPressOnClose: Boolean = false

    @Inject
    lateinit var masterPassViewModelFactory: MasterPassViewModel.Factory

    @Inject
    lateinit var paymentHelper: PaymentHelper

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super.onViewCreated runs setupViews and setupObservers.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupViews() {
        binding.apply {
            otpText.setType(MPTextType.OTP)
            otpText.setSelection(0)
            this@OTPFragment.showKeyboard(otpText)
            // Runs after every edit, so each change that leaves exactly six characters calls
            // verify, including retyping after a deletion.
            otpText.doAfterTextChanged {
                // Verify as soon as the full 6-digit code is entered
                if (otpText.length() == 6) {
                    showProgressDialog(baseViewModel)
                    viewModel.verify(otpText)
                    context?.hideSoftInput(otpText)
                }
            }
            infoTextView.text = getString(R.string.masterpass_infoSms)
            resendCodeLinearLayout.gone()
            cancelLinearLayout.visible()
            cancelLinearLayout.setOnClickListener {
                binding.otpText.clearComposingText()
                // Read from the hosting activity's intent; -1 when the extra is absent, which
                // falls to the else branch.
                val screenReasArgument = activity?.intent?.getIntExtra("screenReason", -1)
                when (screenReasArgument) {
                    // Reason 2 closes through the activity's back handling whatever
                    // useBackPressOnClose says.
                    2 -> {
                        activity?.onBackPressed()
                    }
                    else -> {
                        if (useBackPressOnClose) {
                            activity?.onBackPressedDispatcher?.onBackPressed()
                        } else {
                            parentFragmentManager.popBackStack()
                        }
                    }
                }
            }
        }
        // Runs on each setupViews call, so once per created view.
        viewModel.sendPaymentMethodOTPScreenEvent()
    }

    override fun setupObservers() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle restarts this collection on every return to STARTED, so the
                // promptShown flag is what stops a repeated prompt.
                viewModel.promptEvents.collect { prompt ->
                    if (!promptShown) {
                        promptShown = true
                        onHandlePrompt(prompt)
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingEventsFlow.collect {
                    // True shows the shared progress dialog and false hides it.
                    if (it) showProgressDialog(baseViewModel) else dismissProgressDialog()
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.verifyEvents.collect {
                    if (it && !verifyCompleted) {
                        verifyCompleted = true
                        // The token is taken from verifyToken at the moment verifyEvents emits
                        // true, not from the event value.
                        callback?.onComplete(viewModel.verifyToken.value as String)
                    }
                }
            }
        }
    }

    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        // Reopens the prompt gate so the next prompt event is handled.
        promptShown = false
    }

    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        super.onDismissError(errorAction, dialog)
        promptShown = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets a recreated view complete verification and call onComplete again.
        verifyCompleted = false
    }


    interface OTPCallback {
        fun onComplete(verifyToken: String)
        fun onError(errorMessage: String)
    }

    companion object {
        private const val BACK_PRESS_ON_CLICK_OF_CLOSE = false

        /**
         * By default cancel pops the back stack; the token goes into the arguments bundle under
         * otpFragmentToken, while the callback and the flag are set as fields.
         */
        fun newInstance(jToken: String, callback: OTPCallback, shouldUseOnBackPressOnCloseClick: Boolean = BACK_PRESS_ON_CLICK_OF_CLOSE) = OTPFragment().apply {
            this.callback = callback
            this.arguments = bundleOf("otpFragmentToken" to jToken)
            this.useBackPressOnClose = shouldUseOnBackPressOnCloseClick
        }
    }
}
