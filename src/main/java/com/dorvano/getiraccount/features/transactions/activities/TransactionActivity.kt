/*
 * Shows a paged list of wallet transactions with pull-to-refresh, an empty-state view, a filter
 * screen and a detail sheet for each row. onCreate builds the views, starts collecting the view
 * model's uiState, then asks for the first load. Each Loading, Success or Error state toggles the
 * refresh spinner and clears the view model's isLoading flag, and the pagination listener reads
 * that flag. Filters go to TransactionFilterActivity as intent extras and come back under request
 * code 4444. Applying or clearing a filter empties the adapter, resets paging to page 0 and
 * reloads.
 */
package com.dorvano.getiraccount.features.transactions.activities

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import com.dorvano.databinding.ActivityTransactionBinding
import com.dorvano.fintech.base.BaseActivity
import com.dorvano.fintech.base.BaseViewModel
import com.dorvano.fintech.di.component.DaggerTransactionComponent
import com.dorvano.fintech.features.transactions.adapter.PaginationScrollListener
import com.dorvano.fintech.features.transactions.adapter.TransactionAdapter
import com.dorvano.fintech.features.transactions.detail.TransactionDetailBottomSheet
import com.dorvano.fintech.features.transactions.state.TransactionUiState
import com.dorvano.fintech.features.transactions.viewmodel.TransactionViewModel
import com.dorvano.fintech.navigation.GoDestination
import com.dorvano.fintech.util.goBack
import com.dorvano.fintech.util.startForResult
import com.dorvano.getiraccount.network.model.TransactionData
import com.dorvano.getiraccount.network.model.WalletTransaction
import java.util.Date

class TransactionActivity : BaseActivity() {

    /**
     * Created lazily on first access with viewModelFactory. The first access happens in initViews
     * during onCreate.
     */
    private val viewModel: TransactionViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityTransactionBinding

    /**
     * Stays null until setupRecyclerView runs, so the safe calls in showTransactions and
     * resetTransactions do nothing before then.
     */
    private var transactionAdapter: TransactionAdapter? = null

    /**
     * Every step reads binding, so this must run only after inflateBinding has set it.
     */
    private fun initViews() {
        setupToolbar()
        bindHeaderTexts()
        setupRecyclerView()
        bindClickListeners()
    }

    /**
     * The text models may be null, which leaves the labels empty. Assigning paintFlags replaces
     * any existing flags rather than adding the underline to them.
     */
    private fun bindHeaderTexts() {
        val showAllTransactionModel = viewModel.showAllTransactionsDetail
        binding.accountActivityText.text = showAllTransactionModel?.accountActivityText
        binding.filterText.text = showAllTransactionModel?.filterText
        binding.clearText.text = showAllTransactionModel?.resetText
        binding.clearText.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        val noTransactionModel = viewModel.noTransactionDetail
        binding.noTransactionGroup.noTransactionText.text = noTransactionModel?.noTransactionText
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbarLayout.toolbarTitle.text =
            getString(R.string.fintech_transaction_activity_toolbar_text)
    }

    private fun showTransactions(data: TransactionData) {
        // An empty result only swaps the visible views and leaves the adapter as it is. Whatever
        // rows it held stay hidden behind the no-transaction group.
        if (data.transactions.isNotEmpty()) {
            hide(binding.noTransactionGroup.root)
            show(binding.transactionsRecyclerView)
            // The adapter gets its own copy, so it does not share the list held in data.
            transactionAdapter?.replaceItems(ArrayList(data.transactions))
        } else {
            hide(binding.transactionsRecyclerView)
            show(binding.noTransactionGroup.root)
        }

        // The total count is updated whether or not the page had rows.
        binding.totalCountText.text = data.pagination.totalCountText
    }

    override fun inflateBinding() {
        binding = ActivityTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun injectDependencies() {
        DaggerTransactionComponent
            .builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .build()
            .inject(this)
    }

    /**
     * The collector is set up before the first load is asked for. Because of launchWhenStarted, it
     * only begins collecting once the activity reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        observeViewModel()
        viewModel.loadTransactions()
    }

    private fun observeViewModel() {
        // Collection is suspended whenever the lifecycle drops below STARTED and resumes when it
        // returns.
        lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { state ->
                when (state) {
                    is TransactionUiState.Loading -> binding.swipeRefresh.isRefreshing = true
                    is TransactionUiState.Success -> {
                        // isLoading is cleared after rendering, so the scroll listener may request
                        // the next page again.
                        showTransactions(state.data)
                        viewModel.isLoading = false
                        binding.swipeRefresh.isRefreshing = false
                    }
                    is TransactionUiState.Error -> {
                        // The flag is cleared on failure too; otherwise paging would stay blocked
                        // after an error.
                        viewModel.isLoading = false
                        binding.swipeRefresh.isRefreshing = false
                        // If the error has no prompt, fromErrorAction receives null.
                        showError(
                            state.error,
                            GoDestination.fromErrorAction(state.error.prompt?.errorAction)
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.filterButton.setOnClickListener(::onFilterClicked)
        binding.clearText.setOnClickListener(::onClearClicked)
    }

    /**
     * Pull-to-refresh restarts from page 0 and drops the rows already shown.
     */
    private fun onRefresh() {
        resetTransactions()
        viewModel.loadTransactions()
    }

    private fun onFilterClicked(view: View) {
        openFilter()
    }

    /**
     * Hides the tapped clear link itself and resets the icon, then reloads. resetFilterState runs
     * only after the reload has been requested.
     */
    private fun onClearClicked(view: View) {
        hide(view)
        viewModel.clearFilters()
        binding.filterIcon.setImageResource(R.drawable.ic_transaction_filter)
        resetTransactions()
        viewModel.loadTransactions()
        viewModel.resetFilterState()
    }

    /**
     * After this, the next loadTransactions starts again from page 0 with paging re-enabled,
     * because isLastPage now reads false.
     */
    private fun resetTransactions() {
        transactionAdapter?.clearItems()
        viewModel.setPage(0)
        viewModel.setLastPage(false)
    }

    /**
     * The icon and the clear link both follow isFilterApplied. For example, when it is false the
     * default icon is shown and the link is hidden.
     */
    private fun updateFilterIcon() {
        if (viewModel.isFilterApplied) {
            binding.filterIcon.setImageResource(R.drawable.ic_transaction_filter_applied)
            show(binding.clearText)
        } else {
            binding.filterIcon.setImageResource(R.drawable.ic_transaction_filter)
            hide(binding.clearText)
        }
    }

    private fun setupRecyclerView() {
        // Starts with an empty list. The currency is read once here, so a later change in the view
        // model does not reach the adapter.
        transactionAdapter = TransactionAdapter(
            context = this,
            transactions = ArrayList(),
            transactionClickListener = object : TransactionAdapter.TransactionClickListener {
                override fun onTransactionClick(transaction: WalletTransaction) {
                    // The view model is told about the selection before the detail sheet is shown.
                    viewModel.onTransactionSelected()
                    TransactionDetailBottomSheet.newInstance(
                        transaction = transaction,
                        currency = viewModel.currency,
                        locale = viewModel.locale
                    )
                        .show(supportFragmentManager, "transaction_detail_tag")
                }
            },
            currency = viewModel.currency
        )

        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        with(binding.transactionsRecyclerView) {
            this.layoutManager = layoutManager
            adapter = transactionAdapter
            // Both guards below read view model flags. isLoading is cleared in observeViewModel on
            // Success or Error.
            addOnScrollListener(object :
                PaginationScrollListener(layoutManager) {

                override fun isLastPage(): Boolean {
                    return viewModel.isLastPage
                }

                override fun isLoading(): Boolean {
                    return viewModel.isLoading
                }

                // Uses the same call as the first load; the page to fetch is tracked in the view
                // model.
                override fun loadMoreItems() {
                    viewModel.loadTransactions()
                }

            })
        }
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    private fun openFilter() {
        // Sends the current date range, last selected option and type list, so the filter screen
        // receives the state already applied.
        val intent = Intent(this, TransactionFilterActivity::class.java).apply {
            putExtra("fintechTransactionStartDateFilterKey", viewModel.startDateFilter)
            putExtra("fintechTransactionEndDateFilterKey", viewModel.endDateFilter)
            putExtra(
                "fintechTransactionLastSelectedFilterKey",
                viewModel.lastSelectedFilter
            )
            putParcelableArrayListExtra(
                "fintechTransactionTypeListFilterKey",
                viewModel.transactionTypeFilter
            )
        }
        // 4444 is the request code checked in onActivityResult
        startForResult(
            intent,
            4444
        )
    }

    /**
     * The toolbar's up arrow goes back through goBack; every other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                goBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only OK results for code 4444 are handled. A cancelled filter screen leaves the
            // filters and the list unchanged.
            4444 -> {
                if (resultCode == RESULT_OK) {
                    show(binding.clearText)

                    // A missing extra, or a null data intent, gives null dates. The last selected
                    // option falls back to -1.
                    val startDateFilter =
                        data?.getSerializableExtra("fintechTransactionStartDateFilterKey") as Date?
                    val endDateFilter =
                        data?.getSerializableExtra("fintechTransactionEndDateFilterKey") as Date?
                    viewModel.setStartDateFilter(startDateFilter)
                    viewModel.setEndDateFilter(endDateFilter)
                    viewModel.setLastSelectedFilter(
                        data?.getIntExtra("fintechTransactionLastSelectedFilterKey", -1) ?: -1
                    )
                    // The type filter is replaced only when the list extra is present; otherwise
                    // the previous list stays.
                    data?.getParcelableArrayListExtra<Parcelable>(
                        "fintechTransactionTypeListFilterKey"
                    )?.let {
                        viewModel.setTransactionTypeFilter(it)
                    }

                    // The reload is requested before isFilterApplied is updated.
                    resetTransactions()
                    viewModel.loadTransactions()

                    // A missing flag counts as false. In that case updateFilterIcon hides the
                    // clear link that was shown at the top of this block and restores the default
                    // icon.
                    viewModel.setFilterApplied(
                        data?.getBooleanExtra(
                            "fintechTransactionIsFilterAppliedKey",
                            false
                        )
                            ?: false
                    )
                    updateFilterIcon()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is notified on every resume, including the first one after onCreate.
        viewModel.onScreenResumed()
    }
}
