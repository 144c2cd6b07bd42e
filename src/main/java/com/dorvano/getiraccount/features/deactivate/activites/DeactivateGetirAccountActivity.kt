/*
 * Runs the account deactivation screen: a summary of balances, an optional list of cards to
 * refund, and a close-account button. onCreate builds the views, starts two collectors on the view
 * model's flows, and requests the refund cards only when the view model reports some. Refund card
 * events fill the adapter. Deactivation states end in a prompt that goes back to main, or in an
 * error. The lateinit binding is read by every setup method, so initBinding must have run before
 * onCreate calls initViews.
 */
package com.dorvano.getiraccount.features.deactivate.activites

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.accountcore.base.BaseActivity
import com.dorvano.accountcore.base.BaseViewModel
import com.dorvano.accountcore.di.component.DeactivateComponentFactory
import com.dorvano.accountcore.features.deactivate.adapter.WalletAccountAdapter
import com.dorvano.accountcore.features.deactivate.state.DeactivationEvent
import com.dorvano.accountcore.features.deactivate.state.DeactivationState
import com.dorvano.accountcore.features.deactivate.viewmodel.DeactivateGetirAccountViewModel
import com.dorvano.accountcore.model.GoDestination
import com.dorvano.accountcore.navigation.Navigator
import com.zaltario.extensions.gone
import com.dorvano.databinding.ActivityDeactivateGetirAccountBinding
import com.dorvano.getiraccount.network.model.AccountType
import com.dorvano.getiraccount.utilities.widgets.AccountItemDivider
import kotlinx.coroutines.flow.collect

class DeactivateGetirAccountActivity : BaseActivity() {

    /**
     * Created on first access with viewModelFactory, so that factory must be injected before
     * anything reads viewModel.
     */
    private val viewModel: DeactivateGetirAccountViewModel by viewModels { viewModelFactory }
    private lateinit var binding: ActivityDeactivateGetirAccountBinding
    /**
     * Stays null until setupRecyclerView runs; the safe call on Success would drop items that
     * arrived before then.
     */
    private var walletAccountAdapter : WalletAccountAdapter? = null

    /**
     * The adapter starts with an empty list, and rows come only later through updateItems on a
     * Success event.
     */
    private fun setupRecyclerView() = with(binding.deactivateWalletContent.deactivateWalletCardsContainer.recyclerview) {
        walletAccountAdapter = WalletAccountAdapter(this@DeactivateGetirAccountActivity, emptyList())
        layoutManager = LinearLayoutManager(this@DeactivateGetirAccountActivity)
        addItemDecoration(AccountItemDivider(ContextCompat.getDrawable(context, R.drawable.getir_account_base_recyclerview_item_divider)))
        adapter = walletAccountAdapter
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.deactivateWalletToolbar.toolbar)
        // Shows a back arrow and hides the text title, because the logo set below takes the
        // title's place.
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.deactivateWalletToolbar.apply {
            toolbarTitle.visibility = View.GONE
            toolbarLogo.visibility = View.VISIBLE
            toolbarLogo.setImageDrawable(ContextCompat.getDrawable(this@DeactivateGetirAccountActivity, R.drawable.ic_getir_money))
        }
    }

    private fun observeViewModel() {
        // Each flow gets its own coroutine because collect suspends until its flow ends, so
        // collecting both in one block would starve the second. launchWhenStarted pauses
        // collection while the activity is below the started state.
        lifecycleScope.launchWhenStarted {
            viewModel.refundCardsFlow().collect { event ->
                when (event) {
                    is DeactivationEvent.Loading -> showLoading()
                    is DeactivationEvent.Success -> {
                        // The list is filled before the loader is hidden.
                        walletAccountAdapter?.updateItems(event.items)
                        hideLoading()
                    }
                    is DeactivationEvent.Error -> {
                        // The error action may be null, and it is passed to fromErrorAction as it
                        // is.
                        showError(event.error, GoDestination.fromErrorAction(event.error.promptModel?.errorAction))
                        hideLoading()
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.deactivationFlow().collect { state ->
                when (state) {
                    is DeactivationState.Loading -> showLoading()
                    is DeactivationState.Success -> {
                        hideLoading()
                        // Every successful deactivation leads to the prompt with GO_BACK_TO_MAIN,
                        // whatever the data holds.
                        showPrompt(state.data, GoDestination.GO_BACK_TO_MAIN)
                    }
                    is DeactivationState.Error -> {
                        hideLoading()
                        showError(state.error, GoDestination.fromErrorAction(state.error.promptModel?.errorAction))
                    }
                }
            }
        }
    }

    /**
     * This only hides views. When there are cards to refund, nothing is touched and the layout's
     * own visibility applies. The warning text sits on the root binding rather than the content
     * binding.
     */
    private fun showRefundSection() = with(binding.deactivateWalletContent) {
        if (!viewModel.hasCardsToRefund()) {
            deactivateWalletCardsToRefundText.gone()
            deactivateWalletCardsContainer.recyclerviewContainer.gone()
            binding.deactivateWalletRefundWarningText.gone()
        }
    }

    /**
     * Uses the same check as showRefundSection, so no fetch is made for a section that is hidden.
     */
    private fun loadAccountIfNeeded() {
        if (viewModel.hasCardsToRefund())
            viewModel.fetchCardsToRefund()
    }

    private fun bindClickListeners() = with(binding) {
        // Every tap calls deactivateAccount again, and the result arrives through
        // deactivationFlow.
        deactivateWalletCloseAccountButton.setOnClickListener { viewModel.deactivateAccount() }
    }

    private fun bindSummary() {
        // This may be null, and every field below is read with safe calls, so the labels then
        // receive null text.
        val summaryDetailResponse = viewModel.getDeactivationDetail()

        with(binding.deactivateWalletContent.deactivateWalletSummary) {
            Glide.with(this@DeactivateGetirAccountActivity)
                .load(summaryDetailResponse?.image).into(summaryImage)

            summaryHeaderText.text = summaryDetailResponse?.summaryDetails?.summaryHeaderText
            balanceTotalLabel.text = summaryDetailResponse?.summaryDetails?.balanceTotalText
            balanceTlLabel.text = summaryDetailResponse?.summaryDetails?.balanceTLText
            balanceGCurrencyLabel.text = summaryDetailResponse?.summaryDetails?.balanceGCurrencyText
        }

        with(binding.deactivateWalletContent) {
            deactivateWalletGCurrencyDeleteInfoText.text = summaryDetailResponse?.summaryDetails?.gCurrencyDeleteInfoText
            deactivateWalletCardsToRefundText.text = summaryDetailResponse?.summaryDetails?.withdrawableCardsText
        }

        binding.deactivateWalletCloseAccountButton.text = summaryDetailResponse?.summaryDetails?.closeAccountText

        // The amount labels are filled only when wallet detail exists. Otherwise the values keep
        // whatever the layout had.
        viewModel.getWalletDetail()?.apply {
            with(binding.deactivateWalletContent.deactivateWalletSummary) {
                apiNameText.text = apiName
                // Takes the first balance whose type is TL. Null entries and a missing match give
                // null text.
                balanceTlValue.text = balances?.firstOrNull { it?.type == AccountType.TL }?.balanceText
                balanceGCurrencyValue.text = balances?.firstOrNull { it?.type == AccountType.GCURRENCY }?.balanceText
            }
        }
    }

    /**
     * bindSummary still sets the cards-to-refund text even when showRefundSection has already
     * hidden it.
     */
    private fun initViews() {
        setupToolbar()
        showRefundSection()
        setupRecyclerView()
        bindSummary()
        bindClickListeners()
    }

    override fun initBinding() {
        binding = ActivityDeactivateGetirAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun injectDependencies() {
        val builder = DeactivateComponentFactory.builder()
        builder.coreComponent(GetirApplication.getInstance().coreComponent)
        builder.build().inject(this)
    }

    /**
     * initViews creates the adapter before the collectors are launched. The collectors only start
     * collecting once the activity reaches started, after the fetch has been requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        observeViewModel()
        loadAccountIfNeeded()
        viewModel.onScreenOpened()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes through Navigator.goBack, and returning true marks the item
        // as handled.
        if (item.itemId == android.R.id.home) {
            Navigator.goBack(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
