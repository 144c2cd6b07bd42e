/*
 * Shows the cards that a confirmed withdrawal will be refunded to, and lets the user continue. In
 * onCreate, the amount and card list from the intent go to the view model first. The views are
 * then built from view model data, state collection starts, and the view model is told the screen
 * has loaded. Each emitted state drives the loading indicator, a success message with a dashboard
 * refresh, or error handling. Any dialog result then opens WalletActivity.
 */
package com.dorvano.getiraccount.features.withdraw.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.databinding.ActivityCardsToRefundBinding
import com.dorvano.fintech.base.BaseActivity
import com.dorvano.fintech.base.BaseViewModel
import com.dorvano.fintech.di.components.DaggerCardsToRefundComponent
import com.dorvano.fintech.extensions.Navigator
import com.dorvano.fintech.extensions.onClick
import com.dorvano.fintech.features.gcurrency.dialogs.GCurrencyDetailDialog
import com.dorvano.fintech.features.withdraw.adapters.CardsToRefundAdapter
import com.dorvano.fintech.features.withdraw.models.RefundCard
import com.dorvano.fintech.features.withdraw.states.CardsToRefundState
import com.dorvano.fintech.features.withdraw.viewmodels.CardsToRefundViewModel
import com.dorvano.fintech.helpers.GoDestination
import com.dorvano.getiraccount.features.wallet.activities.WalletActivity
import kotlinx.coroutines.flow.FlowCollector

class CardsToRefundActivity : BaseActivity() {

    /**
     * Created lazily on first access with the factory from createViewModelFactory, so it is not
     * built before something reads it.
     */
    private val viewModel: CardsToRefundViewModel by viewModels { createViewModelFactory() }
    private lateinit var binding: ActivityCardsToRefundBinding
    /**
     * Stays null when the view model has no refund card list, and the RecyclerView then gets no
     * adapter.
     */
    private var adapter: CardsToRefundAdapter? = null

    /**
     * Builds the Dagger component on top of the application's core component and injects this
     * activity's fields.
     */
    override fun injectDependencies() =
        DaggerCardsToRefundComponent.builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .build()
            .inject(this)

    /**
     * After the base handling, every dialog result opens WalletActivity, whatever the code or
     * dialog. A null code is included.
     */
    override fun onDialogResult(code: Int?, dialog: DialogFragment) {
        super.onDialogResult(code, dialog)
        Navigator.openActivity(this@CardsToRefundActivity, WalletActivity::class)
    }

    override fun inflateBinding() {
        binding = ActivityCardsToRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * The view model gets the intent extras before setupViews reads its data and before
     * onScreenLoaded starts work. State collection is also started before onScreenLoaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readIntentExtras()
        setupViews()
        observeViewModel()
        viewModel.onScreenLoaded()
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and is handled by Navigator. Other items
     * fall through to the default handling.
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
     * Reapplies the dashboard on every resume, so returning to this screen shows whatever
     * dashboard the view model holds now.
     */
    override fun onResume() {
        super.onResume()

        updateDashboard()
    }

    private fun readIntentExtras() {
        // A missing amount extra reads as 0.0, and a missing list reads as null. Both are passed
        // on unchanged, and the keys match the ones WithdrawActivity writes.
        val selectedAmount = intent.getDoubleExtra("withdraw_amount_key", 0.0)
        val refundCards = intent.getParcelableArrayListExtra<RefundCard>("withdraw_list_key")

        viewModel.apply {
            setWithdrawAmount(selectedAmount)
            setRefundCards(refundCards)
        }
    }

    private fun setupViews() {
        setupToolbar()
        bindRefundInfo()
        setupRecyclerView()
        setupButtons()
    }

    private fun setupButtons() {
        binding.continueButton.onClick {
            viewModel.onContinueClick()
        }

        // Clears any shown error, records the info click, then shows the detail dialog built from
        // view model data under a fixed tag.
        binding.toolbarView.setOnInfoClickListener {
            clearError()
            viewModel.trackGCurrencyInfoClick()
            val gCurrencyDetailDialog = GCurrencyDetailDialog.newInstance(viewModel.buildGCurrencyDetail())
            gCurrencyDetailDialog.show(supportFragmentManager, "gcurrency_detail_dialog_tag")
        }
    }

    private fun setupRecyclerView() {
        binding.cardsContainer.recyclerView.layoutManager = LinearLayoutManager(this,
            RecyclerView.VERTICAL,
            false
        )
        binding.cardsContainer.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )

        // When refundCards is null, let is skipped and adapter stays null.
        adapter = viewModel.refundCards?.let { CardsToRefundAdapter(this, it) }
        binding.cardsContainer.recyclerView.adapter = adapter
    }

    private fun bindRefundInfo() {
        // A null withdrawDetail sets the text to null.
        binding.refundInfo.text = viewModel.withdrawDetail?.refundInfoText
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
        binding.toolbarView.toolbarTitle = R.string.fintech_withdraw_cards_to_refund_action_bar_title
    }

    private fun observeViewModel() {
        // Collection runs in lifecycleScope, so it is tied to this activity's lifecycle.
        lifecycleScope.c {
            viewModel.observeState().collect(StateCollector())
        }
    }

    private inner class StateCollector : FlowCollector<CardsToRefundState> {
        override suspend fun emit(value: CardsToRefundState) {
            when (value) {
                is CardsToRefundState.Loading -> showLoading()
                is CardsToRefundState.Success -> {
                    // The loading indicator is hidden in both terminal branches before their own
                    // handling.
                    hideLoading()
                    showMessage(value.data)
                    updateDashboard()
                }
                is CardsToRefundState.Error -> {
                    hideLoading()
                    // The prompt's errorAction, which may be null, is mapped to a destination that
                    // handleError uses next to the error itself.
                    handleError(value.error, GoDestination.targetFor(value.error.prompt?.errorAction))
                }
            }
        }
    }

    /**
     * A null dashboard leaves the toolbar's current dashboard in place.
     */
    private fun updateDashboard() {
        viewModel.dashboard?.let {
            binding.toolbarView.dashboard = it
        }
    }
}
