/*
 * Shows the user's payment options in a list and returns the confirmed option to the caller as the
 * activity result. Cards reach the screen through the view model's event flow, where a
 * CardDataLoaded event is handed to the adapter. Loading state comes through a separate flow. The
 * adapter reports user actions back through the click-listener methods, which open a delete
 * prompt, launch MasterPass or finish with a result. The list is fetched again whenever MasterPass
 * returns RESULT_OK or sends one of four local broadcasts, so both paths end in getPaymentOptions.
 * The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.dorvano.subscription.ui.paymentoptions

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.feature.masterpass.v2.MasterPassActivity
import com.dorvano.core.injection.dependencies.CommonPaymentHelper
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel
import com.dorvano.subscription.ui.databinding.ActivitySubscriptionPaymentOptionsBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SubscriptionPaymentOptionsActivity : Hilt_SubscriptionPaymentOptionsActivity(), SubscriptionPaymentOptionRecyclerViewAdapter.SubsPaymentOptionsRecyclerClickListener {
    /**
     * This is lateinit and assigned only in initViews, so initViews must run before
     * setupRecyclerView, initToolbar or getToolbar touch it; otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var binding: ActivitySubscriptionPaymentOptionsBinding
    /**
     * Stays null until setupRecyclerView runs, so showPaymentOptions does nothing for events that
     * arrive earlier.
     */
    private var adapter: SubscriptionPaymentOptionRecyclerViewAdapter? = null

    @Inject
    lateinit var subscriptionPaymentOptionsViewModelFactory: SubscriptionPaymentOptionsViewModel.Factory

    @Inject
    @CommonPaymentHelper
    lateinit var paymentHelper: Lazy<PaymentHelper>
    /**
     * The factory lambda runs only when viewModel is first read, so the Dagger Lazy helper is
     * created at that moment and not at injection.
     */
    private val viewModel: SubscriptionPaymentOptionsViewModel by viewModels {
        SubscriptionPaymentOptionsViewModel.provideFactory(
            subscriptionPaymentOptionsViewModelFactory,
            paymentHelper.get()
        )
    }
    private val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(this)
    /**
     * Ignores the intent's contents; any of the actions registered in registerMasterPassReceiver
     * triggers a full reload.
     */
    private val masterPassReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            viewModel.getPaymentOptions()
        }
    }
    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Cancelled or failed MasterPass results leave the list
     * unchanged.
     */
    private val masterPassLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getPaymentOptions()
            }
        }

    private fun setupRecyclerView() {
        binding.paymentOptionsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.paymentOptionsRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.paymentOptionsRecyclerView.addItemDecoration(ListDividerItemDecoration(this))
        adapter = SubscriptionPaymentOptionRecyclerViewAdapter().also {
            it.setClickListener(this)
        }

        binding.paymentOptionsRecyclerView.adapter = adapter
    }

    private fun initObservers() {
        // Collection pauses below STARTED. Every event other than Loading hides the loading view,
        // so any new non-loading state ends the spinner.
        lifecycleScope.launchWhenStarted {
            viewModel.loadingEvent.collect {
                if (it is SubscriptionPaymentOptionsLoadingEvent.Loading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }

        // Uses launchWhenCreated, unlike the loading collector, so card and failure events are
        // handled while the activity is merely created.
        lifecycleScope.launchWhenCreated {
            viewModel.event.collect {
                when (it) {
                    is SubscriptionPaymentOptionsEvent.CardDataLoaded -> {
                        showPaymentOptions(it.cardList, it.addCardButtonText)
                    }

                    is SubscriptionPaymentOptionsEvent.MasterPassDisabled -> {
                        binding.paymentOptionsRecyclerView.setGone()
                    }

                    is SubscriptionPaymentOptionsEvent.Failure -> {
                        onHandlePrompt(it.promptModel)
                    }

                    is SubscriptionPaymentOptionsEvent.Empty,
                    is SubscriptionPaymentOptionsEvent.DeleteCard -> Unit
                }
            }
        }
    }

    private fun initToolbar() {
        setupToolbar(toolbar = getToolbar(), configBuilder = ConfigBuilder().setDisplayNavIcon(true))
        binding.toolbar.setNavButtonListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * The alias and source extras are still put when null. Callers read them under the same string
     * keys.
     */
    private fun startMasterPassActivity(screenReason: Int, screenAlias: String? = null, source: String? = null) {
        val intent = Intent(this, MasterPassActivity::class.java).apply {
            putExtra("screenReason", screenReason)
            putExtra("screenAlias", screenAlias)
            putExtra("source", source)
        }
        masterPassLauncher.launch(intent)
    }

    private fun registerMasterPassReceiver() {
        val filter = IntentFilter().apply {
            addAction("masterPassRegisterSuccess")
            addAction("masterPassRegisterSuccessWithRedirection")
            addAction("masterPassAccountLinkSuccess")
            addAction("masterPassForgotPassOrUnblockSuccess")
        }
        localBroadcastManager.registerReceiver(masterPassReceiver, filter)
    }

    private fun initSubscribedCard() {
        viewModel.setLastSelectedCardName(
            intent.getStringExtra(SUBSCRIBED_CARD_NAME)
        )
    }

    override fun initViews() {
        binding = ActivitySubscriptionPaymentOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    /**
     * The base handling runs first. Any errorAction other than 2 or 3, including null, gets
     * nothing beyond it.
     */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        // Action 2 retries deleting the payment option, action 3 opens MasterPass to add a card
        if (errorAction == 2) {
            viewModel.deletePaymentOption()
        } else if (errorAction == 3) {
            startMasterPassActivity(2, null, HumanizedNames.NAME_CHECKOUT.value)
        }
    }

    override fun getViewModel(): SubscriptionBaseViewModel = viewModel

    /**
     * Tapping a row does not confirm it. It builds a delete-confirmation prompt from the option's
     * name, which may be null, and shows it through the shared prompt handler.
     */
    override fun onPaymentOptionSelected(paymentOption: PaymentOptionBO?) {
        val prompt = viewModel.buildDeleteConfirmPrompt(paymentOption?.name)
        onHandlePrompt(prompt)
    }

    /**
     * A null list is ignored, so the adapter keeps whatever it last showed.
     */
    fun showPaymentOptions(models: ArrayList<PaymentOptionBO>?, addButtonText: String?) {
        models?.let {
            with(binding) { adapter?.setPaymentOptions(it, addButtonText) }
        }
    }

    /**
     * For example, link = true launches with screenReason 2 and link = false with 0. Both use the
     * payment-methods alias and no source.
     */
    override fun onAddPaymentMethod(link: Boolean) {
        startMasterPassActivity(if (link) 2 else 0, HumanizedNames.NAME_PAYMENT_METHODS.value)
    }

    /**
     * The option is saved through the view model before the result is set. The result is then
     * returned under the SELECTED_PAYMENT_OPTION key and the activity closes.
     */
    override fun onPaymentOptionConfirmed(paymentOption: PaymentOptionBO?) {
        viewModel.saveLastSelectedCard(paymentOption)
        setResult(Activity.RESULT_OK, Intent().putExtra(SELECTED_PAYMENT_OPTION, paymentOption))
        finish()
    }

    /**
     * The card name from the intent is handed to the view model before observers start collecting.
     * The receiver is registered last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSubscribedCard()
        initObservers()
        setupRecyclerView()
        initToolbar()
        registerMasterPassReceiver()
    }

    /**
     * Unregisters before super.onDestroy so the receiver cannot trigger reloads on a destroyed
     * activity.
     */
    override fun onDestroy() {
        localBroadcastManager.unregisterReceiver(masterPassReceiver)
        super.onDestroy()
    }

    /**
     * The keys stay private. Callers build the launch intent and read the result through these
     * getters, so both sides always agree on the same strings.
     */
    companion object {
        internal fun getSelectedPaymentOptionKey() = SELECTED_PAYMENT_OPTION
        internal fun getSubscribedCardNameKey() = SUBSCRIBED_CARD_NAME

        private val SELECTED_PAYMENT_OPTION = "selectedPaymentOption"
        private val SUBSCRIBED_CARD_NAME = "subscribedCardName"
    }
}
