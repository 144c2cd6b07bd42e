/*
 * Collects a withdrawal amount and submits it through the view model. Any amount change enables
 * the button only for a nonzero value and restores the normal card style. A click submits the
 * amount read at that moment. A Success state opens CardsToRefundActivity, passing the amount and
 * the view model's refund cards as intent extras. An Error whose prompt code is 70028 paints the
 * amount card red before the shared error handling runs, and the next amount change clears that
 * red style.
 */
package com.dorvano.getiraccount.features.withdraw.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.databinding.ActivityWithdrawBinding
import com.dorvano.fintech.base.BaseActivity
import com.dorvano.fintech.base.BaseViewModel
import com.dorvano.fintech.di.components.DaggerWithdrawComponent
import com.dorvano.fintech.extensions.Navigator
import com.dorvano.fintech.extensions.bindDoneAction
import com.dorvano.fintech.extensions.onClick
import com.dorvano.fintech.features.deactivation.states.DeactivationEvent
import com.dorvano.fintech.features.gcurrency.dialogs.GCurrencyDetailDialog
import com.dorvano.fintech.features.withdraw.viewmodels.WithdrawViewModel
import com.dorvano.fintech.helpers.GoDestination
import com.dorvano.getiraccount.utilities.widgets.moneyinputview.MoneyInputView
import kotlinx.coroutines.flow.FlowCollector

class WithdrawActivity : BaseActivity() {

    /**
     * Built lazily on first access with the factory from createViewModelFactory.
     */
    private val viewModel by viewModels<WithdrawViewModel> { createViewModelFactory() }
    private lateinit var binding: ActivityWithdrawBinding

    /**
     * Builds the Dagger component on top of the application's core component and injects this
     * activity's fields.
     */
    override fun injectDependencies() = DaggerWithdrawComponent.builder()
        .coreComponent(GetirApplication.getInstance().coreComponent)
        .build()
        .inject(this)

    override fun inflateBinding() {
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Views and listeners are set up, and collection started, before onScreenLoaded asks the view
     * model to load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        observeWithdrawing()
        viewModel.onScreenLoaded()
    }

    /**
     * The up arrow arrives as android.R.id.home and is routed through Navigator. Other items go to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                Navigator.navigateUp(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reapplies the dashboard each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()

        updateDashboard()
    }

    private fun setupViews() {
        setupToolbar()
        bindWithdrawInfo()
        setupWithdrawButton()
        setupAmountListener()
        setupAmountInput()
    }

    private fun setupAmountInput() {
        binding.amountContainer.otherAmountText.bindDoneAction()
    }

    private fun setupAmountListener() {
        // Each change, for example 0.0, disables the button, while 12.5 enables it. It also resets
        // the card to the normal style, so a red error style lasts only until the amount is next
        // edited.
        binding.amountContainer.otherAmountText.setAmountChangeListener(
            object : MoneyInputView.AmountChangeListener {
                override fun onAmountChanged(value: Double) {
                    binding.withdrawButton.isEnabled =
                        value != 0.0
                    applyNormalCardStyle()
                }
            })
    }

    private fun bindWithdrawInfo() {
        // A null withdrawDetail sets both texts to null. The toolbar amount labels are bound
        // either way.
        val withdrawDetail = viewModel.withdrawDetail
        binding.withdrawInfo.text = withdrawDetail?.withdrawInfoText
        binding.amountContainer.enterAmountText.text = withdrawDetail?.enterAmountText
        binding.toolbarView.amountLabels = viewModel.amountLabels
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarView.toolbar)
        val actionBar = supportActionBar
        actionBar?.run {
            r(R.drawable.ic_arrow_back)
            o(true)
            t(true)
            p(false)
        }
        binding.toolbarView.toolbarTitle = R.string.fintech_withdraw_activity_action_bar_title
    }

    private fun setupWithdrawButton() {
        binding.withdrawButton.onClick {
            // The amount is read from the input at click time, not cached.
            viewModel.submitWithdraw(binding.amountContainer.otherAmountText.getAmount())
        }

        // Clears any shown error, records the click, and shows the detail dialog built from view
        // model data.
        binding.toolbarView.setOnInfoClickListener {
            clearError()
            viewModel.trackGCurrencyInfoClick()
            val gCurrencyDetailDialog = GCurrencyDetailDialog.newInstance(viewModel.buildGCurrencyDetail())
            gCurrencyDetailDialog.show(supportFragmentManager, "gcurrency_detail_dialog_tag")
        }
    }

    private fun observeWithdrawing() {
        // Collection is scoped to this activity's lifecycle.
        lifecycleScope.c {
            viewModel.observeState().collect(WithdrawStateCollector())
        }
    }

    /**
     * Maps each emitted state to loading, navigation or error handling.
     */
    private inner class WithdrawStateCollector : FlowCollector<DeactivationEvent> {
        override suspend fun emit(value: DeactivationEvent) {
            when (value) {
                is DeactivationEvent.Loading -> showLoading()
                is DeactivationEvent.Success -> {
                    hideLoading()
                    navigateToCardsToRefund()
                }
                is DeactivationEvent.Error -> {
                    hideLoading()
                    // Prompt code 70028 marks the entered amount as erroneous
                    if (value.error.prompt?.code == 70028) {
                        // Styling is applied before handleError, so the red card is already shown
                        // when the error is presented.
                        applyErrorCardStyle()
                    }
                    // The prompt's errorAction, possibly null, is turned into a navigation target
                    // for handleError.
                    handleError(value.error, GoDestination.targetFor(value.error.prompt?.errorAction))
                }
            }
        }
    }

    private fun navigateToCardsToRefund() {
        val intent = Intent(this, CardsToRefundActivity::class.java)
        // The amount is read from the input again here, and the keys must match
        // CardsToRefundActivity's readIntentExtras.
        intent.putExtra("withdraw_amount_key", binding.amountContainer.otherAmountText.getAmount())
        // The cards are copied into an ArrayList because putParcelableArrayListExtra takes that
        // type.
        intent.putParcelableArrayListExtra("withdraw_list_key", ArrayList(viewModel.refundCards))
        Navigator.openIntent(this, intent)
    }

    /**
     * Error style: swaps the card background and turns the label and the amount text red.
     */
    private fun applyErrorCardStyle() {
        binding.amountContainer.apply {
            root.background = ContextCompat.getDrawable(this@WithdrawActivity,
                R.drawable.getir_account_withdraw_cardview_error_bg)
            amountLabel.setTextColor(ContextCompat.getColor(this@WithdrawActivity,
                R.color.ga_red))
            otherAmountText.setTextColor(ContextCompat.getColor(this@WithdrawActivity,
                R.color.ga_red))
        }
    }

    /**
     * Reverses applyErrorCardStyle with the default background and black text.
     */
    private fun applyNormalCardStyle() {
        binding.amountContainer.apply {
            root.background = ContextCompat.getDrawable(this@WithdrawActivity, R.drawable.getir_account_withdraw_cardview_bg)
            amountLabel.setTextColor(ContextCompat.getColor(this@WithdrawActivity, R.color.ga_black))
            otherAmountText.setTextColor(ContextCompat.getColor(this@WithdrawActivity, R.color.ga_black))
        }
    }

    /**
     * A null dashboard leaves the toolbar unchanged.
     */
    private fun updateDashboard() {
        viewModel.dashboard?.let {
            binding.toolbarView.dashboard = it
        }
    }
}
