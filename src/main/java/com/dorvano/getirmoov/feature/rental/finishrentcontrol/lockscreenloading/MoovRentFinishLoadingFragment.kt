/*
 * Shows a full-screen loading screen while a rental is being finished, driven by three event
 * streams: logout events from its own view model, and finish-rent and animation-status events from
 * the view model it shares with its activity. Finish-rent events either start a logout, raise a
 * prompt, or after success hand off to the rating screen and close the activity. Prompt buttons
 * come back through onDialogAction, whose action codes open the QR scanner, dial customer service
 * or feed a null QR result to the view model. Back presses are swallowed at first and again after
 * success, and allowed after any other non-idle finish-rent event.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.lockscreenloading

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.common.MoovNavigator
import com.dorvano.getirmoov.databinding.FragmentMoovRentFinishLoadingBinding
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.MoovRentFinishControlViewModel
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovFinishRentEvent
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovFinishRentLottieStatusEvent
import com.dorvano.getirmoov.util.extension.createTemporaryServerErrorPrompt
import com.dorvano.moov.checkout.shared.MoovCheckoutCommunicator
import com.dorvano.moov.common.MoovLoginHelper
import com.dorvano.moov.common.MoovLogoutEvent
import com.dorvano.moov.rate.shared.MoovRateCommunicator
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovRentFinishLoadingFragment : Hilt_MoovRentFinishLoadingFragment() {

    companion object {
        /**
         * Codes compared with the errorAction a dialog reports to onDialogAction; any other value,
         * or null, gets only the superclass handling.
         */
        private const val ERROR_ACTION_DISMISS = 0
        private const val ERROR_ACTION_CALL_CS = 14
        private const val ERROR_ACTION_SHOW_QR = 25
        private const val ERROR_ACTION_TURN_HANDLED_BACK_TO_IDLE = 26
    }

    private var _binding: FragmentMoovRentFinishLoadingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var moovNavigator: MoovNavigator

    @Inject
    lateinit var moovLoginHelper: MoovLoginHelper

    @Inject
    lateinit var moovRateCommunicator: MoovRateCommunicator

    @Inject
    lateinit var checkoutCommunicator: MoovCheckoutCommunicator

    /**
     * Obtained with activityViewModels, so every fragment of the hosting activity that asks for it
     * gets this same instance.
     */
    private val viewModel: MoovRentFinishControlViewModel by activityViewModels()
    private val logoutViewModel: MoovRentFinishLoadingLogoutViewModel by viewModels()

    /**
     * Registered as a field initializer because the activity-result API requires registration
     * before the fragment is created.
     */
    private val qrScannerLauncher = registerForActivityResult(
        StartActivityForResult(),
        ::onQrScanResult
    )

    private fun onQrScanResult(result: ActivityResult) {
        // A cancelled or failed scan passes null, and so does an OK result whose intent lacks the
        // QR_CODE extra.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val qrCodeString = data?.getStringExtra("QR_CODE")
            viewModel.handleQrCodeResult(qrCodeString)
        } else {
            viewModel.handleQrCodeResult(null)
        }
    }

    private val dialLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), ::navigateHomeOnResult)

    /**
     * The dialer's result is ignored; whatever the user does there, coming back always opens the
     * home screen.
     */
    private fun navigateHomeOnResult(result: ActivityResult) {
        moovNavigator.startHomeActivity(null, true)
    }

    private fun openQrScanner() {
        moovNavigator.startQRScannerActivity(qrScannerLauncher)
    }

    /**
     * Starts enabled, so back presses do nothing until handleFinishRentEvent changes isEnabled.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // nothing to do
        }
    }

    override fun setupScreen() {
        // Bound to viewLifecycleOwner so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        binding.root.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_splash_drive
        )
    }

    override fun observeViewModels() {
        // Each collector runs only while the fragment is at least STARTED and is suspended below
        // that.
        lifecycleScope.launchWhenStarted {
            logoutViewModel
                .logoutEvents
                .collect { handleLogoutEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel
                .finishRentEvent
                .collect { event -> handleFinishRentEvent(event, this) }
        }

        lifecycleScope.launchWhenStarted {
            viewModel
                .lottieStatusEvent
                .collect { handleLottieStatus(it) }
        }
    }

    private fun handleLogoutEvent(event: MoovLogoutEvent) {
        when (event) {
            MoovLogoutEvent.Idle -> Unit
            is MoovLogoutEvent.Error,
            is MoovLogoutEvent.ErrorWithCode -> onHandlePrompt(requireContext().createTemporaryServerErrorPrompt())
            is MoovLogoutEvent.Success -> {
                // A successful logout is followed by a fresh login flow and an app restart.
                moovLoginHelper.login()
                restartApplication(requireActivity())
            }
            is MoovLogoutEvent.RestartRequired -> restartApplication(requireActivity())
        }
    }

    private fun handleFinishRentEvent(event: MoovFinishRentEvent, scope: CoroutineScope) {
        // Idle leaves back handling unchanged; Success keeps back blocked during the hand-off, and
        // any other event, such as Failure, disables the callback so back works normally.
        if (event != MoovFinishRentEvent.Idle) {
            backPressedCallback.isEnabled = event is MoovFinishRentEvent.Success
        }

        when (event) {
            MoovFinishRentEvent.Idle -> Unit
            MoovFinishRentEvent.Logout -> logoutViewModel.logout()
            is MoovFinishRentEvent.Success -> {
                scope.launch {
                    // Waits 3000 ms, then opens the rating screen with the rent ID under the key
                    // from getScreenName (null if result is null), sets RESULT_OK and finishes the
                    // activity.
                    delay(3000L)
                    val intent = Intent(requireActivity(), moovRateCommunicator.getTargetClass())
                    intent.putExtra(moovRateCommunicator.getScreenName(), event.result?.rentID)
                    requireActivity().startActivity(intent)
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
            MoovFinishRentEvent.FailureDefault -> onHandlePrompt(requireContext().createTemporaryServerErrorPrompt())
            is MoovFinishRentEvent.Failure -> onHandlePrompt(event.promptModel)
            is MoovFinishRentEvent.GeneralError -> onHandlePrompt(event.promptModel)
            is MoovFinishRentEvent.CustomerService -> {
                // If uiModel or its popup is null, the generic temporary server error prompt is
                // shown instead of a view model-built alert.
                val prompt = event.uiModel
                    ?.popup
                    ?.let(viewModel::createAlertPrompt)
                    ?: requireContext().createTemporaryServerErrorPrompt()

                onHandlePrompt(prompt)
            }
            is MoovFinishRentEvent.CloseWithQR -> onHandlePrompt(event.promptModel)
        }
    }

    private fun handleLottieStatus(event: MoovFinishRentLottieStatusEvent) {
        binding.run {
            when (event) {
                MoovFinishRentLottieStatusEvent.Idle -> Unit
                // Door-lock phase: hide the success group and show the loading animation group.
                MoovFinishRentLottieStatusEvent.ActivateDoorLockLottie -> {
                    binding.successfulPageGroup.setGone()
                    binding.loadingLottiePageGroup.setVisible()
                }
                MoovFinishRentLottieStatusEvent.ActivateCompleteRentLottie -> {
                    binding.successfulPageGroup.setVisible()
                    // Completion swaps the splash drawable from setupScreen for a solid colour and
                    // shows the success group.
                    binding.root.background = null
                    binding.root.setBackgroundColor(requireContext().getOnPrimaryDarkColor())
                    binding.loadingLottiePageGroup.setGone()
                }
            }
        }
    }

    override fun onDialogAction(errorAction: Int?, dialog: DialogFragment) {
        // Superclass handling runs first, then the code picks the follow-up step.
        super.onDialogAction(errorAction, dialog)
        when (errorAction) {
            ERROR_ACTION_SHOW_QR -> openQrScanner()
            ERROR_ACTION_CALL_CS -> dialCustomerService()
            // Resetting and dismissing both send a null QR result to the view model, the same call
            // a cancelled scan makes.
            ERROR_ACTION_TURN_HANDLED_BACK_TO_IDLE -> resetRentState()
            ERROR_ACTION_DISMISS -> dismissErrorState()
        }
    }

    private fun dialCustomerService() {
        // Builds a tel URI from the view model's number; ACTION_DIAL opens the dialer prefilled
        // without placing the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", viewModel.customerServicePhoneNumber, null))
        dialLauncher.launch(intent)
    }

    private fun resetRentState() {
        viewModel.handleQrCodeResult(null)
    }

    private fun dismissErrorState() {
        viewModel.handleQrCodeResult(null)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding views that are being destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentMoovRentFinishLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }
}
