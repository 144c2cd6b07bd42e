/*
 * Shows the payment options handed over in the launching intent, lets the user pick, add or delete
 * one, and returns the pick to the caller as the activity result. onCreate passes the intent
 * extras to the view model, then sets up the back-press callback, views, collectors and a local
 * broadcast receiver, and finally asks for the first load. Adapter clicks and MasterPass
 * broadcasts are forwarded to the view model. Its uiState stream (list, added card, debit warning,
 * loading flag) and its one-off events stream (prompts, MasterPass routing) are turned into UI
 * actions here. Back presses and the CardAdded state both end in finishWithSelection.
 */
package com.dorvano.water.temp.features.paymentoptions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.feature.masterpass.v2.MasterPassActivity
import com.dorvano.core.injection.dependencies.CommonPaymentHelper
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.core.ui.extensions.startGaActivity
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.ActivityWaterPaymentOptionsBinding
import com.dorvano.water.temp.features.paymentoptions.adapter.WaterPaymentOptionAdapter
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaterPaymentOptionsActivity : Hilt_WaterPaymentOptionsActivity() {

    @Inject
    lateinit var paymentViewModelFactor: WaterPaymentOptionsViewModel.Factory

    @Inject
    @CommonPaymentHelper
    lateinit var paymentHelper: PaymentHelper

    private lateinit var binding: ActivityWaterPaymentOptionsBinding
    private val localBroadcastManager = LocalBroadcastManager.getInstance(this)

    /**
     * The factory lambda runs only on first access, which happens in readIntentExtras after
     * super.onCreate, so both injected fields are set by then.
     */
    private val viewModel by viewModels<WaterPaymentOptionsViewModel> {
        WaterPaymentOptionsViewModel.createFactory(paymentViewModelFactor, paymentHelper)
    }

    /**
     * Routes each adapter click type to its handler: the add-card and BKM clicks go to the view
     * model, a row tap selects and leaves, and a delete asks for confirmation first.
     */
    private val adapter = WaterPaymentOptionAdapter {
        when (it) {
            is WaterPaymentOptionAdapter.ClickListener.OnAddCardClick -> {
                viewModel.addNewCardClicked(it.value)
            }
            WaterPaymentOptionAdapter.ClickListener.OnAddBkmClick -> {
                viewModel.addBkmCard()
            }
            is WaterPaymentOptionAdapter.ClickListener.OnPaymentOptionSelected -> {
                selectPaymentOption(it.paymentOption)
            }
            is WaterPaymentOptionAdapter.ClickListener.OnDeletePaymentOptionClick -> {
                // Nothing is deleted until the user confirms the view model's dialog. A null name
                // is sent as an empty string, and the item's selected flag goes along with the
                // request.
                it.paymentOption.let { paymentOption ->
                    showCustomDialog(viewModel.buildErrorDialog()) {
                        viewModel.deletePaymentOption(
                            type = paymentOption.type,
                            name = paymentOption.name.orEmpty(),
                            selected = paymentOption.isSelected
                        )
                    }
                }
            }
        }
    }

    /**
     * A missing amount extra becomes 0 and a missing list extra arrives as null. Both are stored
     * in the view model before the first loadPaymentOptions call in onCreate.
     */
    private fun readIntentExtras() {
        val masterPassAmount = intent.getLongExtra(
            "masterPassAmount",
            0
        )

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val paymentOptions = intent.getParcelableArrayListExtra<PaymentOptionBO>(
            "extraPaymentOptions"
        )

        viewModel.amount = masterPassAmount
        viewModel.setPaymentOptions(paymentOptions)
    }

    /**
     * Enabled from creation, so system back never simply finishes. The first item the adapter
     * marks as selected, or null when none is, becomes the result.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val selectedCard = adapter.currentList.find { it.isSelected }
            finishWithSelection(selectedCard)
        }
    }

    /**
     * Reacts to MasterPass outcomes from another screen. Both register-success actions ask the
     * reload to wait, tracking whether a redirect happened. The forgot-password action matches no
     * branch, so it only triggers the reload.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            var needToWait = false
            when (intent.action) {
                "masterPassRegisterSuccess" -> {
                    needToWait = true
                    viewModel.trackMasterPassRedirected(false)
                }
                "masterPassRegisterSuccessWithRedirection" -> {
                    needToWait = true
                    viewModel.trackMasterPassRedirected(true)
                }
                "masterPassAccountLinkSuccess" -> {
                    viewModel.trackMasterPassInfoAddCardClicked()
                }
            }
            // Every broadcast clears the deletion flag before reloading, so the reload is never
            // treated as the aftermath of a delete.
            viewModel.lastOperationWasDeletion = false
            viewModel.loadPaymentOptions(needToWait = needToWait)
        }
    }

    /**
     * Each collector starts when the activity reaches STARTED and is cancelled when it drops
     * below, so no view updates arrive while stopped. Exceptions are printed rather than crashing
     * the activity.
     */
    private fun initObservers() {
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .uiState
                    .collect {
                        when (it.state) {
                            WaterPaymentOptionsViewModel.State.Initial -> {
                            }
                            is WaterPaymentOptionsViewModel.State.PaymentOptionsGot -> {
                                // The adapter diffs the submitted list against its current one.
                                adapter.submitList((it.state as WaterPaymentOptionsViewModel.State.PaymentOptionsGot).paymentOptions)
                            }
                            is WaterPaymentOptionsViewModel.State.CardAdded -> {
                                // A newly added card closes the screen at once, returning that
                                // card as the selection.
                                finishWithSelection((it.state as WaterPaymentOptionsViewModel.State.CardAdded).selectedCard)
                            }
                            is WaterPaymentOptionsViewModel.State.DebitCardWarningUpdate -> {
                                (it.state as WaterPaymentOptionsViewModel.State.DebitCardWarningUpdate).also { state ->
                                    binding.secureInfoText.isVisible = state.debitWarningInfoVisible
                                    binding.secureInfoText.text = state.debitWarningInfoText
                                }
                            }
                        }
                        // The loading flag is applied on every emission, whichever state it
                        // carries, including Initial.
                        if (it.isLoading) {
                            showProgressDialog()
                        } else {
                            dismissProgressDialog()
                        }
                    }
            }
        }

        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .events
                    .collect {
                        when (it) {
                            is WaterPaymentOptionsViewModel.Event.ShowPrompt -> {
                                // Clears the view model's loading flag before the error is
                                // handled.
                                viewModel.setLoading(false)
                                handleException(it.exception)
                            }
                            is WaterPaymentOptionsViewModel.Event.RouteToMasterPass -> {
                                // The reason code is passed on to MasterPassActivity as its
                                // screenReason extra.
                                openMasterPass(it.reason)
                            }
                        }
                    }
            }
        }
    }

    private fun setupViews() {
        setupToolbar(
            this,
            binding.toolbar,
            ConfigBuilder()
                .setTitle(getString(R.string.paymentoptions_toolbarTitleTextForSelection))
                .setDisplayNavIcon(true)
        )
        with(binding.recyclerPaymentOptions) {
            addItemDecoration(
                ListDividerItemDecoration(context)
            )
            // With no item animator, selection and list changes redraw without change animations.
            itemAnimator = null
            adapter = this@WaterPaymentOptionsActivity.adapter
        }
    }

    /**
     * All four MasterPass actions are delivered to the same receiver, including the
     * forgot-password/unblock one.
     */
    private fun registerReceiver() {
        val intentFilterActions: Set<String> = setOf(
            "masterPassRegisterSuccess",
            "masterPassRegisterSuccessWithRedirection",
            "masterPassAccountLinkSuccess",
            "masterPassForgotPassOrUnblockSuccess"
        )
        val intentFilter = IntentFilter()
        intentFilterActions.forEach { intentFilter.addAction(it) }
        localBroadcastManager.registerReceiver(
            broadcastReceiver,
            intentFilter
        )
    }

    override fun initLayout() {
        binding = ActivityWaterPaymentOptionsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * The base class handles the button first, and only the BKM code adds behaviour here. A null
     * error code does nothing extra.
     */
    override fun onClickPositiveDialogButton(
        errorAction: Int?,
        dialog: DialogFragment,
        errorCode: Int?,
        data: Any?
    ) {
        super.onClickPositiveDialogButton(errorAction, dialog, errorCode, data)
        errorCode?.let {
            // -237: the BKM account has to be added
            if (errorCode == -237) {
                viewModel.addBkmCard()
            }
        }
    }

    /**
     * Gives the base class the same view model instance this screen uses.
     */
    override val waterViewModel: BaseWaterViewModel get() = viewModel

    /**
     * The screen alias is sent empty, and the source marks the payment-methods screen as the
     * origin.
     */
    private fun openMasterPass(RC: Int) {
        val intent = GAIntent().apply {
            putExtra("screenReason", RC)
            putExtra("screenAlias", "")
            putExtra(
                "source",
                HumanizedNames.NAME_PAYMENT_METHODS.value
            )
            setClass(this@WaterPaymentOptionsActivity, MasterPassActivity::class.java)
        }
        startGaActivity(intent)
    }

    /**
     * Marks the option in the adapter and then dispatches back. That reaches backPressedCallback,
     * which reads the adapter's selected item and finishes with it.
     */
    private fun selectPaymentOption(paymentCard: PaymentOptionBO) {
        viewModel.trackCardChanged()
        adapter.selectOption(paymentCard)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        viewModel.trackPaymentOptionsScreen()
        setupViews()
        initObservers()
        registerReceiver()
        viewModel.loadPaymentOptions(needToWait = false)
    }

    /**
     * The repository refresh is requested before the base teardown, and the receiver is
     * unregistered afterwards.
     */
    override fun onDestroy() {
        viewModel.refreshRepository()
        super.onDestroy()
        localBroadcastManager.unregisterReceiver(broadcastReceiver)
    }

    /**
     * The result is RESULT_OK even when selectedCard is null. The ignoreCardSelection extra
     * carries whether the view model reports the options as loaded.
     */
    private fun finishWithSelection(selectedCard: PaymentOptionBO?) {
        Intent().also {
            it.putExtra("paymentSelectedArgKey", selectedCard)
            it.putExtra(
                "ignoreCardSelection",
                viewModel.isPaymentOptionsLoaded()
            )
            setResult(RESULT_OK, it)
        }
        finish()
    }

    companion object
}
