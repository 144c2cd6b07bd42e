/*
 * Runs a card-registration and account-linking flow by swapping fragments in the embedded
 * container, driven by MasterPassViewModel. onCreate inflates the binding and hands the intent
 * extras to the view model, then starts collectors for its flows. Those collectors finish the
 * screen on success, show popups, toggle loading and route dialog states to fragments. OTP events
 * also set the dialog info and the toolbar title. Every successful exit, whether from the flag
 * flow, the OTP fragment or the 3D Secure fragment, goes through finishWithResult.
 */
package com.dorvano.core.feature.masterpass.v2

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.R
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.ui.dialog.GetirDialogFragment
import com.dorvano.commonlibrary.util.dialog.GetirDialogButtonListener
import com.dorvano.core.base.CoreBaseActivity
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.feature.masterpass.v2.model.DialogUIState
import com.dorvano.core.feature.masterpass.v2.ui.CardRegisterFragment
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment
import com.dorvano.databinding.ActivityMasterpassBinding
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MasterPassActivity : Hilt_MasterPassActivity() {

    companion object {}

    lateinit var binding: ActivityMasterpassBinding
    /**
     * The factory uses the injected lateinit fields below, so the first access must come after
     * injection. Reading it earlier throws UninitializedPropertyAccessException.
     */
    val viewModel: MasterPassViewModel by viewModels {
        MasterPassViewModel.provideFactory(masterPassViewModelFactory, paymentHelper)
    }

    @Inject
    lateinit var masterPassViewModelFactory: MasterPassViewModel.Factory

    @Inject
    lateinit var paymentHelper: PaymentHelper


    override fun getOutput(): BaseInteractorInput? {
        return null
    }

    /**
     * Back from the OTP step normally pops only that fragment, returning to the previous one. When
     * screenReason is 2 it skips that and falls through to the stack-count check. A missing extra
     * reads as -1 and counts as not 2.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.embedded)
        val screenReason = intent.getIntExtra("screenReason", -1)

        if (fragment is OTPFragment && screenReason != 2) {
            supportFragmentManager.popBackStackImmediate()
            return
        }

        // With one entry or fewer, only the first fragment pushed by loadFragment remains. Popping
        // it would leave the container empty, so the activity is finished through the router
        // instead.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            router.finishActivity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMasterpassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        readIntentExtras()
        setupScreenObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the card-registration state the view model holds when this activity is destroyed.
        viewModel.resetCardRegisterState()
    }

    fun getViewModel(): CoreBaseViewModel = viewModel

    private fun readIntentExtras() {
        intent.also { intent ->
            val reason = intent.getIntExtra("screenReason", -1)
            val screenAlias = intent.getStringExtra("screenAlias")
            val source = intent.getStringExtra("source")
            // Absent extras fall back to -1 for reason and 1 for paymentType. setToolbarTitle maps
            // -1 to the add-card title through its else branch.
            val paymentType = intent.getIntExtra("paymentType", 1)
            viewModel.emitOtp(reason)
            viewModel.setStatusMessage(screenAlias)
            viewModel.setSelectedValue(source)
            viewModel.setPaymentType(paymentType)
        }
    }

    fun setupScreenObservers() {
        lifecycleScope.launch {
            // The collectors run only while the activity is at least STARTED. They are cancelled
            // on stop and launched again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.flag.collect { success ->
                        if (success) {
                            finishWithResult()
                        }
                    }
                }

                launch {
                    viewModel.promptEvents.collect { event ->
                        showPopup(event.popup)
                    }
                }

                launch {
                    viewModel.loadingEventsFlow.collect { isLoading ->
                        if (isLoading) {
                            onLoadingStarted()
                        } else {
                            onLoadingEnded()
                        }
                    }
                }

                launch {
                    viewModel.dialogEventsFlow.collect { dialogState ->
                        handleDialogState(dialogState)
                    }
                }

                launch {
                    viewModel.otpEvents.collect { value ->
                        // 0: add card, 2: link account
                        when (value) {
                            // Reason 0 opens card registration: dialog id 1 is the
                            // CardRegisterFragment case in handleDialogState. Reason 2 only starts
                            // linking, and dialog id 2 (OTP) is set later when linkEvents reports
                            // true. Any other value only sets the toolbar title.
                            0 -> {
                                viewModel.updateDialogInfo(
                                    dialogId = 1,
                                    screenTitle = getString(R.string.addCard_title)
                                )
                                viewModel.openedForAddCard()
                            }

                            2 -> {
                                viewModel.linkToMerchant()
                            }
                        }

                        setToolbarTitle(value)
                    }
                }

                launch {
                    viewModel.linkEvents.collect { isCompleted ->
                        if (isCompleted) {
                            viewModel.updateDialogInfo(
                                dialogId = 2,
                                screenTitle = getString(R.string.masterpass_titleLinkAccount)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps newDialogId to a fragment: 1 is card register, 2 is OTP and 0 is 3D Secure. For
     * example, id 2 builds an OTPFragment from the state's token. An id such as 3 yields null, so
     * nothing is loaded and loading is left unchanged.
     */
    fun handleDialogState(dialogUIState: DialogUIState) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.embedded)

        // 1: card register, 2: OTP, 0: 3D secure
        val newDialogId = dialogUIState.newDialogId
        // Repeated id 1 states would otherwise replace the form with a fresh one and add a back
        // stack entry each time.
        if (newDialogId == 1 && currentFragment is CardRegisterFragment) {
            // Fragment already exists. No need to recreate it
            return
        }

        val fragment = when (newDialogId) {
            1 -> {
                CardRegisterFragment()
            }

            2 -> {
                OTPFragment.newInstance(
                    jToken = dialogUIState.token.toString(),
                    callback = object : OTPFragment.OTPCallback {
                        override fun onComplete(verifyToken: String) {
                            finishWithResult()
                        }

                        override fun onError(errorMessage: String) {
                            // Errors are not handled here
                        }
                    }
                )
            }

            0 -> {
                // The analytics event is sent before the 3D Secure fragment is created. Its url is
                // the selectedValue set from the "source" extra.
                viewModel.sendRedirectionEventOnSegment(
                    webViewUrl = null,
                    url = viewModel.selectedValue.value,
                    type = PaymentUserActions.ACTION_CARD_ADDING.value,
                    status = HumanizedNames.NAME_MASTERPASS.value
                )
                Secure3DFragment.newInstance(
                    jToken = dialogUIState.token.toString(),
                    authentication3dUrl = dialogUIState.url3DSecure.toString(),
                    callback = object : Secure3DFragment.Secure3DCallback {
                        override fun onComplete() {
                            finishWithResult()
                        }

                        override fun onError(errorMessage: String) {
                            // Errors are not handled here
                        }

                    })
            }

            else -> {
                null
            }
        }

        // Loading is turned off only after a fragment has been loaded; an unknown id leaves it as
        // it was.
        if (fragment != null) {
            loadFragment(fragment) {
                viewModel.setLoading(false)
            }
        }
    }

    /**
     * Every call replaces the container and adds one back stack entry, which is what onBackPressed
     * counts. executePendingTransactions runs the commit right away. That way onComplete fires
     * after the fragment is in place, and later findFragmentById calls see it.
     */
    fun loadFragment(fragment: Fragment, onComplete: (() -> Unit)? = null) {
        supportFragmentManager.beginTransaction().also { fTransition ->
            fTransition.replace(R.id.embedded, fragment)
            fTransition.addToBackStack(null)
            fTransition.commit()
        }
        supportFragmentManager.executePendingTransactions()
        if (onComplete != null) onComplete()
    }

    fun setToolbarTitle(reason: Int) {
        // Only reason 2 gets the link-account title; 0 and every other value show the add-card
        // title.
        val toolbarTitle = when (reason) {
            0 -> {
                getString(R.string.addCard_title)
            }

            2 -> {
                getString(R.string.masterpass_titleLinkAccount)
            }

            else -> {
                getString(R.string.addCard_title)
            }
        }

        setupToolbar(
            toolbar = binding.toolbar,
            configBuilder = ConfigBuilder()
                .setTitle(toolbarTitle)
                .setDisplayNavIcon(true)
        )
    }

    /**
     * A null popup is ignored. Of the button callbacks, only retry acts, closing the activity
     * through the router; the rest do nothing.
     */
    fun showPopup(dialog: Popup?) {
        if (dialog == null) return
        val getirDialogFragment = GetirDialogFragment.newInstance(dialog)
        getirDialogFragment.showDialog(
            fragmentManager = supportFragmentManager,
            tag = "getir_dialog_tag",
            callback = object : GetirDialogButtonListener {
                override fun onConfirmError(errorAction: Int?, dialog: DialogFragment) {

                }

                override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
                    router.finishActivity()
                }

                override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {

                }

                override fun onInputConfirmed(inputText: String, dialog: DialogFragment) {
                }

                override fun onLinkClicked(
                    linkHtmlContext: String?,
                    linkHtmlUrl: String?,
                    clickedLinkKey: String?,
                    dialog: DialogFragment
                ) {

                }
            }
        )
    }

    /**
     * Reached from the success flag and from OTP or 3D Secure completion. The keyboard is hidden
     * before finishing. The local broadcast is sent only when the isPresent check on the action
     * string passes. No activity result is set here, so callers are told through the broadcast, if
     * at all.
     */
    fun finishWithResult() {
        hideKeyboardFromFocus()
        if ("masterPassRegisterSuccess".isPresent()) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("masterPassRegisterSuccess"))
        }

        finish()
    }
}
