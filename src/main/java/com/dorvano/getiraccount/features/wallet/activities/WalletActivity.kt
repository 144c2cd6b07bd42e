/*
 * Shows the wallet screen: balances, recent transactions and campaign banners, with links to
 * top-up, full history, options and campaign details. onCreate builds the views from values the
 * view model already holds, such as dashboard texts, campaigns and the currency filter, and then
 * starts collecting three flows. onResume asks the view model to load and fetch again each time
 * the screen returns. Three nested collector classes turn the transaction state, summary and
 * refresh-state flows into view changes through the shared binding.
 */
package com.dorvano.getiraccount.features.wallet.activities

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.GAIntent
import com.dorvano.databinding.ActivityWalletBinding
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import com.dorvano.fintech.base.BaseActivity
import com.dorvano.fintech.base.BaseViewModel
import com.dorvano.fintech.di.component.WalletComponentFactory
import com.dorvano.fintech.features.transactions.adapter.TransactionAdapter
import com.dorvano.fintech.features.transactions.dialog.GCurrencyDetailDialog
import com.dorvano.fintech.features.transactions.dialog.TransactionDetailBottomSheet
import com.dorvano.fintech.features.transactions.state.TransactionUiState
import com.dorvano.fintech.features.transactions.state.WalletRefreshState
import com.dorvano.fintech.features.wallet.adapter.WalletCampaignPagerAdapter
import com.dorvano.fintech.features.wallet.viewmodel.WalletViewModel
import com.dorvano.fintech.model.DashboardModel
import com.dorvano.fintech.model.GoDestination
import com.dorvano.fintech.util.navigateBack
import com.dorvano.fintech.util.navigateTo
import com.dorvano.fintech.util.navigateWithIntent
import com.dorvano.fintech.util.onClick
import com.dorvano.fintech.util.onTypedClick
import com.dorvano.getiraccount.features.topup.TopupActivity
import com.dorvano.getiraccount.features.transactions.activities.TransactionActivity
import com.dorvano.getiraccount.features.walletoptions.activities.WalletOptionsActivity
import com.dorvano.getiraccount.network.model.AccountType
import com.dorvano.getiraccount.network.model.WalletTransaction
import com.dorvano.getirartisan.feature.promodetail.ArtisanCampaignActivity
import com.dorvano.getirfood.feature.promodetail.FoodCampaignActivity
import com.dorvano.getirmarket.feature.promodetail.MarketCampaignActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements WalletView so the campaign pager can report banner taps back through
 * onCampaignClicked.
 */
class WalletActivity : BaseActivity(), WalletCampaignPagerAdapter.WalletView {

    /**
     * lateinit, so reading it before inflateBinding has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityWalletBinding

    // Resolved lazily from this activity's store with the factory supplied by the base activity
    private val viewModelDelegate: Lazy<WalletViewModel> =
        ViewModelLazy(WalletViewModel::class, { viewModelStore }, { getViewModelFactory() })

    /**
     * Stays null until setupTransactionList runs; updateTransactionsVisibility uses a safe call,
     * so list updates that arrive before then are dropped.
     */
    private var transactionAdapter: TransactionAdapter? = null

    /**
     * The first call creates the view model, or gets it from viewModelStore, and later calls
     * return that same instance.
     */
    private fun requireViewModel(): WalletViewModel = viewModelDelegate.value

    /**
     * Builds the wallet component on top of the application's core component and injects into this
     * activity.
     */
    override fun injectDependencies() {
        val builder = WalletComponentFactory.builder()
        builder.coreComponent(GetirApplication.getInstance().coreComponent)
        builder.build().inject(this)
    }

    override fun getBaseViewModel(): BaseViewModel? = requireViewModel()

    override fun inflateBinding() {
        binding = ActivityWalletBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * initViews reads view model values synchronously, and the flow collectors are started only
     * after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        observeViewModel()
    }

    /**
     * Runs on every return to the foreground, so wallet data is requested again each time, not
     * just at creation.
     */
    override fun onResume() {
        super.onResume()
        loadWallet()
        requireViewModel().fetchWallet()
        requireViewModel().onScreenResumed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.fintect_wallet_options_menu, menu)
        return true
    }

    /**
     * Home navigates back and consumes the event. The options item records the click and opens the
     * options screen, then returns whatever super returns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateBack(this)
                return true
            }
            R.id.action_wallet_options -> {
                requireViewModel().onWalletOptionsClicked()
                navigateTo(this, WalletOptionsActivity::class)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The position is stored in the view model before openCampaign reads campaignType and
     * navigates.
     */
    override fun onCampaignClicked(campaignId: String, position: Int?) {
        requireViewModel().setCampaignPosition(position)
        openCampaign(campaignId)
    }

    /**
     * Each flow gets its own coroutine, so a flow that is slow to emit does not hold up the
     * others. launchWhenStarted suspends collection while the activity is below STARTED.
     */
    private fun observeViewModel() {
        lifecycleScope.launchWhenStarted {
            requireViewModel().uiStateFlow.collect(WalletStateCollector(this@WalletActivity))
        }
        lifecycleScope.launchWhenStarted {
            requireViewModel().summaryFlow.collect(WalletSummaryCollector(this@WalletActivity))
        }
        lifecycleScope.launchWhenStarted {
            requireViewModel().refreshStateFlow.collect(WalletRefreshCollector(this@WalletActivity))
        }
    }

    /**
     * bindDashboard and setupCampaignBanners read walletDashboard and campaigns once, so later
     * changes to those values are not shown by these setups.
     */
    private fun initViews() {
        setupToolbar()
        bindDashboard()
        setupTransactionList()
        setupCampaignBanners()
        setupClickListeners()
        setupSwipeRefresh()
    }

    private fun loadWallet() {
        requireViewModel().loadWalletData()
    }

    /**
     * Handles a successful load. The list or the empty state is chosen by list size, the section
     * title is shown, the error views are hidden and the shimmer is stopped.
     */
    private fun updateTransactions(transactions: List<WalletTransaction>) {
        updateTransactionsVisibility(transactions)
        with(binding.content) {
            lastActionsTitle.show()
            retryText.hide()
            fetchErrorText.hide()
        }
        hideShimmer()
    }

    /**
     * An empty list hides the list and the show-all link and shows the empty-state group. A
     * non-empty list reverses that and passes the items to the adapter.
     */
    private fun updateTransactionsVisibility(transactions: List<WalletTransaction>) {
        if (transactions.isEmpty()) {
            with(binding.content) {
                transactionList.hide()
                showAllItemText.hide()
                noTransactionGroup.root.show()
            }
        } else {
            with(binding.content) {
                noTransactionGroup.root.hide()
                showAllItemText.show()
                transactionList.show()
                showAllItemText.show()
            }
            // ArrayList(transactions) gives the adapter a new list, not the one the view model
            // emitted.
            transactionAdapter?.updateItems(ArrayList(transactions))
        }
    }

    private fun showShimmer() {
        binding.content.shimmerLayout.run {
            startShimmer()
            show()
        }
    }

    private fun hideShimmer() {
        binding.content.shimmerLayout.run {
            stopShimmer()
            hide()
        }
    }

    private fun hideTransactionList() {
        binding.content.transactionList.hide()
    }

    private fun hideNoTransactions() {
        binding.content.noTransactionGroup.root.hide()
    }

    /**
     * INVISIBLE keeps the title and link in the layout. The shimmer animation stops, but its
     * visibility is left as it is.
     */
    private fun showFetchError() {
        with(binding.content) {
            lastActionsTitle.visibility = View.INVISIBLE
            showAllItemText.visibility = View.INVISIBLE
            retryText.show()
            fetchErrorText.show()
            shimmerLayout.stopShimmer()
        }
    }

    /**
     * Sets a back arrow as the up indicator and shows the title. The toolbar's title image is
     * replaced by the logo drawable.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.header.toolbar.toolbarView)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setHomeButtonEnabled(false)
        }
        binding.header.toolbar.run {
            titleImage.visibility = View.GONE
            logoImage.visibility = View.VISIBLE
            logoImage.setImageDrawable(ContextCompat.getDrawable(this@WalletActivity, R.drawable.ic_getir_money))
        }
    }

    private fun setupSwipeRefresh() {
        binding.header.swipeRefresh.setOnRefreshListener {
            reloadOnRefresh()
        }
    }

    /**
     * Both dashboard and wallet are requested again. The refresh spinner is cleared only by
     * WalletRefreshCollector, on Refreshed or Failed.
     */
    private fun reloadOnRefresh() {
        requireViewModel().refreshDashboard()
        requireViewModel().fetchWallet()
    }

    /**
     * walletDashboard may be null. Each text then receives null through the safe-call chain.
     */
    private fun bindDashboard() {
        val dashboard = requireViewModel().walletDashboard

        binding.header.fintechSubToolbar.run {
            tlBalanceText.setText(dashboard?.balanceInfoDetails?.balanceTl)
            balanceGCurrencyText.setText(dashboard?.balanceInfoDetails?.balanceGCurrency)
            topUpButton.setText(dashboard?.balanceInfoDetails?.topupButton)
        }
        binding.content.run {
            lastActionsTitle.setText(dashboard?.accountActivityDetails?.accountActivityText)
            showAllItemText.setText(dashboard?.accountActivityDetails?.showAllText)
            // Plain assignment, so underline becomes the only paint flag on this view.
            showAllItemText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            noTransactionGroup.noTransactionText.setText(dashboard?.accountActivityDetails?.noTransactionText)
            fetchErrorText.setText(dashboard?.accountActivityDetails?.serverErrorText)
        }
    }

    /**
     * The adapter starts with an empty list and is filled later by updateTransactionsVisibility. A
     * tap records the click and opens a detail sheet with the transaction, the currency filter and
     * the detail info.
     */
    private fun setupTransactionList() {
        transactionAdapter = TransactionAdapter(this, arrayListOf(), object : TransactionAdapter.TransactionClickListener {
            override fun onTransactionClicked(transaction: WalletTransaction) {
                requireViewModel().onTransactionClicked()
                TransactionDetailBottomSheet
                    .newInstance(
                        transaction,
                        requireViewModel().currencyFilter,
                        requireViewModel().detailInfo
                    ).show(supportFragmentManager, "transaction_detail_tag")
            }
        }, requireViewModel().currencyFilter)

        binding.content.transactionList.run {
            layoutManager = LinearLayoutManager(
                this@WalletActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = transactionAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * With null campaigns no pager adapter is set. With exactly one campaign the tab indicator is
     * hidden, but the pager is still set up and auto-scrolls.
     */
    private fun setupCampaignBanners() {
        val campaigns = requireViewModel().campaigns
        if (campaigns != null) {
            if (campaigns.size == 1) {
                binding.campaignTab.hide()
            }
            val adapter = WalletCampaignPagerAdapter(campaigns, supportFragmentManager)
            binding.campaignPager.apply {
                setAdapter(adapter)
                startAutoScroll()
                setInterval(5000)
                setScrollDurationFactor(3.0)
            }

            binding.campaignTab.run {
                setupWithViewPager(this@WalletActivity.binding.campaignPager)
                tabRippleColor = null
            }
        }
    }

    /**
     * Top-up uses an explicit Intent, while show-all and options go through navigateTo. Retry only
     * calls fetchWallet.
     */
    private fun setupClickListeners() {
        onClick(binding.header.fintechSubToolbar.topUpButton) {
            requireViewModel().onTopUpClicked()
            val intent = Intent()
            intent.setClass(this@WalletActivity, TopupActivity::class.java)
            startActivity(intent)
        }

        onTypedClick(binding.content.showAllItemText) {
            requireViewModel().onViewAllClicked()
            navigateTo(this@WalletActivity, TransactionActivity::class)
        }

        onTypedClick(binding.header.fintechSubToolbar.gCurrencyInfoButton) {
            requireViewModel().onGCurrencyInfoClicked()
            val dialog = GCurrencyDetailDialog.newInstance(requireViewModel().gCurrencyInfo)
            dialog.show(supportFragmentManager, "gcurrency_detail_dialog_tag")
        }
        onTypedClick(binding.content.retryText) {
            requireViewModel().fetchWallet()
        }
    }

    /**
     * Uses the first account of each type for the balance texts. The progress view gets the TL
     * balance and progressRatio, each 0.0 when missing. For example, null accounts leave both
     * texts set to null and give progress (0.0, 0.0).
     */
    private fun bindBalance(dashboard: DashboardModel) = with(binding) {
        header.fintechSubToolbar.run {
            titleText.setText(dashboard.title)
            tlAccountBalanceText.setText(dashboard.accounts?.first { it?.type == AccountType.TL }?.balanceText)
            gCurrencyAccountBalanceText.setText(dashboard.accounts?.first { it?.type == AccountType.GCURRENCY }?.balanceText)
            binding.header.fintechSubToolbar.balanceProgressView.setProgressFromRatio(
                dashboard.accounts?.first { it?.type == AccountType.TL }?.balance ?: 0.0, dashboard.progressRatio ?: 0.0
            )
        }
    }

    /**
     * Picks the target screen from the view model's campaignType: 2 opens food, 3, 4 and 10 open
     * market, and 6 opens artisan. Any other value opens nothing. The intent carries the campaign
     * id, isOnlyId=true and source "Banner".
     */
    private fun openCampaign(id: String) {
        val destination = when (requireViewModel().campaignType) {
            2 -> FoodCampaignActivity::class.java
            3, 4 -> MarketCampaignActivity::class.java
            6 -> ArtisanCampaignActivity::class.java
            10 -> MarketCampaignActivity::class.java
            else -> null
        }

        destination?.let {
            GAIntent().apply {
                putExtra("campaignId", id)
                putExtra("isOnlyId", true)
                putExtra("source", "Banner")
                setClass(this@WalletActivity, it)
                navigateWithIntent(this@WalletActivity, this)
            }
        }
    }

    /**
     * Loading hides the list and the empty state and shows the shimmer. Error first passes the
     * error and a destination derived from its prompt's errorAction to showDeactivationError, then
     * switches to the fetch-error views.
     */
    private class WalletStateCollector(private val activity: WalletActivity) : FlowCollector<TransactionUiState> {
        override suspend fun emit(value: TransactionUiState) {
            when (value) {
                is TransactionUiState.Loading -> {
                    activity.hideNoTransactions()
                    activity.hideTransactionList()
                    activity.showShimmer()
                }
                is TransactionUiState.Success -> {
                    activity.updateTransactions(value.data.transactions)
                }
                is TransactionUiState.Error -> {
                    activity.showDeactivationError(value.error, GoDestination.fromErrorAction(value.error.prompt?.errorAction))
                    activity.showFetchError()
                }
            }
        }
    }

    /**
     * A null summary is ignored, so the balances shown earlier stay on screen.
     */
    private class WalletSummaryCollector(private val activity: WalletActivity) : FlowCollector<DashboardModel?> {
        override suspend fun emit(value: DashboardModel?) {
            value?.let {
                activity.bindBalance(it)
            }
        }
    }

    /**
     * Refreshing shows the spinner. Refreshed hides it and rebinds the balances from the new
     * dashboard. Failed only hides it and leaves the old values in place.
     */
    private class WalletRefreshCollector(private val activity: WalletActivity) : FlowCollector<WalletRefreshState> {
        override suspend fun emit(value: WalletRefreshState) {
            when (value) {
                is WalletRefreshState.Refreshing ->
                    activity.binding.header.swipeRefresh.isRefreshing = true
                is WalletRefreshState.Refreshed -> {
                    activity.binding.header.swipeRefresh.isRefreshing = false
                    activity.bindBalance(value.dashboard)
                }

                is WalletRefreshState.Failed -> {
                    activity.binding.header.swipeRefresh.isRefreshing = false
                }
            }
        }
    }
}
