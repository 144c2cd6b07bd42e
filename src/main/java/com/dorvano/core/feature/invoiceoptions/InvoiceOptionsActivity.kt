/*
 * Shows a list of invoice options that the view model loads and a RecyclerView adapter renders,
 * then either returns a chosen option to the caller or opens InvoiceAddActivity to add or edit
 * one. setupScreen reads intent extras into the view model's selectedIndex, isEditing and
 * isUpdating flags before the adapter is built, so those flags shape both the rows and what a
 * click does. uiState emissions fill the list or send back the result, and errorEvents show
 * prompts. Results from the add/edit screen either finish this screen with that invoice or reload
 * the list.
 */
package com.dorvano.core.feature.invoiceoptions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.core.base.CoreBaseActivity
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.feature.invoiceadd.InvoiceAddActivity
import com.dorvano.core.feature.invoiceoptions.adapter.InvoiceOptionRecyclerViewAdapter
import com.dorvano.core.feature.invoiceoptions.event.InvoiceOptionsErrorEvent
import com.dorvano.core.feature.invoiceoptions.event.InvoiceOptionsUiState
import com.dorvano.databinding.ActivityInvoiceoptionsBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InvoiceOptionsActivity : Hilt_InvoiceOptionsActivity(), InvoiceOptionRecyclerViewAdapter.OnItemClickListener {
    /**
     * viewModels() scopes the view model to this activity, so its flags survive configuration
     * changes; getViewModel hands it to the base class.
     */
    private val invoiceOptionsViewModel: InvoiceOptionsViewModel by viewModels()
    override fun getViewModel(): CoreBaseViewModel =
        invoiceOptionsViewModel

    private lateinit var binding: ActivityInvoiceoptionsBinding
    private lateinit var paymentOptionAdapter: InvoiceOptionRecyclerViewAdapter

    // region Generic
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupScreen runs first because a uiState emission calls populateInvoiceOptions, which
        // needs the lateinit paymentOptionAdapter that setupRecyclerView creates.
        setupScreen()
        initObservers()
    }

    private fun initObservers() {
        with(lifecycleScope) {
            launch(CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
                // Collection pauses below STARTED, and collectLatest cancels handling of an older
                // state once a newer one arrives.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    invoiceOptionsViewModel.uiState.collectLatest {
                        when (it) {
                            is InvoiceOptionsUiState.GotAllInvoiceInfoList -> populateInvoiceOptions(it.invoiceBOS)
                            InvoiceOptionsUiState.OnSelectedInfoUpdated -> returnSelectedInvoice()
                            InvoiceOptionsUiState.Idle -> {
                                // no-op
                            }
                        }
                    }
                }
            }
            launch(CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }) {
                // Unlike uiState, errors are collected from CREATED, so prompts are still handled
                // while the activity is stopped.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    invoiceOptionsViewModel.errorEvents.collectLatest {
                        if (it is InvoiceOptionsErrorEvent.Error) {
                            onHandlePrompt(it.getirPrompt)
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        binding = ActivityInvoiceoptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    // endregion

    // region InvoiceOption
    override fun onItemClick(invoiceOption: InvoiceBO) {
        // Type -1 only comes from the row that addSelectionOption appends, so that row opens the
        // add screen. Other rows are selected when isUpdating is set and opened for editing
        // otherwise.
        if (invoiceOption.type == -1) {
            openAddInvoice()
        } else if (invoiceOptionsViewModel.isUpdating) {
            selectInvoiceOption(invoiceOption)
        } else {
            // editing an option
            openEditInvoice(invoiceOption)
        }
    }

    /**
     * Inserting at itemCount places this row after the loaded invoices and any standard option, so
     * it is always the last row.
     */
    private fun addSelectionOption() {
        paymentOptionAdapter.insertInvoiceOption(
            pos = paymentOptionAdapter.itemCount,
            invoiceOption = InvoiceBO(
                id = "1",
                name = getString(R.string.invoiceadd_toolbarTitleTextForSelection),
                maskedVkn = "",
                type = -1
            )
        )
    }

    private fun addStandardInvoiceOption() {
        // This runs right after the loaded invoices are inserted, so zero means there are no saved
        // invoices and the plain standard title is used. With two saved invoices the count is 2,
        // and the "don't use registered detail" title is used instead.
        val standardInvoiceBO = if (paymentOptionAdapter.itemCount == 0) {
            InvoiceBO(
                id = "2",
                name = getString(R.string.invoiceadd_titleTextForStandardInvoice),
                maskedVkn = "",
                type = 4
            )
        } else {
            InvoiceBO(
                id = "2",
                name = getString(R.string.invoiceadd_titleDontUseRegisteredInvoiceDetail),
                maskedVkn = "",
                type = 4
            )
        }
        // Position 0 puts the standard option above the saved invoices.
        paymentOptionAdapter.insertInvoiceOption(
            pos = 0,
            invoiceOption = standardInvoiceBO
        )
    }

    private fun populateInvoiceOptions(invoiceBOS: List<InvoiceBO>) {
        // Clearing first keeps a reload after onActivityResult from duplicating rows.
        paymentOptionAdapter.clearInvoiceOptions()
        paymentOptionAdapter.addInvoiceOptions(0, invoiceBOS)
        if (invoiceOptionsViewModel.isUpdating) {
            addStandardInvoiceOption()
        }
        addSelectionOption()
    }
    // endregion

    // region UI
    private fun returnSelectedInvoice() {
        finishWithResult(paymentOptionAdapter.getSelectedInvoice())
    }

    private fun setupScreen() {
        setupToolbar(
            toolbar = getToolbar(),
            configBuilder = ConfigBuilder()
                .setDisplayNavIcon(true)
        )
        // A missing extra leaves selectedIndex at -1. Only the value 7 turns on isUpdating, which
        // must be set before setupRecyclerView because the adapter receives it.
        invoiceOptionsViewModel.selectedIndex = intent.getIntExtra("invoiceOptionsSourcePageId", -1)
        invoiceOptionsViewModel.isEditing = intent.getBooleanExtra("shouldLimitCountriesToUserCountry", false)
        if (invoiceOptionsViewModel.selectedIndex == 7) {
            invoiceOptionsViewModel.isUpdating = true
        }

        setupRecyclerView(ArrayList())
    }

    private fun setupRecyclerView(invoiceOptionList: ArrayList<InvoiceBO>) {
        paymentOptionAdapter = InvoiceOptionRecyclerViewAdapter(this, invoiceOptionList, invoiceOptionsViewModel.isUpdating)
        paymentOptionAdapter.setOnItemClickListener(this)
        binding.invoiceoptionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@InvoiceOptionsActivity)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(ListDividerItemDecoration(this@InvoiceOptionsActivity))
            adapter = paymentOptionAdapter
        }
    }
    // endregion

    // region Events
    private fun selectInvoiceOption(clickedInvoiceOption: InvoiceBO?) {
        // The adapter keeps the selection, and the view model receives the adapter's resulting
        // choice. When it later emits OnSelectedInfoUpdated, the observer returns that choice.
        paymentOptionAdapter.selectInvoice(clickedInvoiceOption)
        invoiceOptionsViewModel.setSelectedInvoiceOption(paymentOptionAdapter.getSelectedInvoice())
    }
    // endregion

    // region Navigation
    private fun finishWithResult(selectedInvoice: InvoiceBO?) {
        val intent = Intent()
        // The key "invoiceData" is the same one openEditInvoice sends and onActivityResult reads,
        // and the value may be null if nothing is selected.
        intent.putExtra("invoiceData", selectedInvoice)
        this.setResult(RESULT_OK, intent)
        finish()
    }

    private fun openAddInvoice() {
        val intent = Intent(this, InvoiceAddActivity::class.java)
        intent.putExtra("shouldLimitCountriesToUserCountry", invoiceOptionsViewModel.isEditing)
        // Add and edit use the same request code, and onActivityResult does not check it, so both
        // are handled alike.
        startActivityForResult(intent, 3007)
    }

    private fun openEditInvoice(invoiceOption: InvoiceBO) {
        val intent = Intent(this, InvoiceAddActivity::class.java)
        intent.putExtra("invoiceData", invoiceOption)
        intent.putExtra("shouldLimitCountriesToUserCountry", invoiceOptionsViewModel.isEditing)
        startActivityForResult(intent, 3007)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // when opened from source page 7 and the action is 1, return the invoice right away;
        // otherwise reload the list
        if (resultCode == RESULT_OK) {
            // A result without an "action" extra counts as action 1. Canceled results fall through
            // and change nothing.
            if (data != null && data.getIntExtra("action", 1) == 1 &&
                invoiceOptionsViewModel.selectedIndex == 7
            ) {
                // The as? cast gives null when the extra is missing or not an InvoiceBO, so the
                // caller then receives a null invoice.
                finishWithResult(data.getParcelableExtra<Parcelable>("invoiceData") as? InvoiceBO)
            } else {
                // When the invoice is not returned straight away, a fresh load is expected to emit
                // GotAllInvoiceInfoList, which rebuilds the rows.
                invoiceOptionsViewModel.loadInvoiceOptions()
            }
        }
    }
    // endregion

    companion object
}
