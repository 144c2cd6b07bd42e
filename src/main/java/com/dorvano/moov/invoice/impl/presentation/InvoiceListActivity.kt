/*
 * Shows a list of invoice addresses in a RecyclerView and lets the user pick, add, edit or delete
 * one. The list comes from an addresses extra in the launch intent when present, otherwise from
 * the view model's load, and is then kept in sync through the view model's viewState flow. Picking
 * an entry publishes it to MoovInvoiceProvider and closes the screen. Adding or editing opens
 * UpsertInvoiceActivity for a result, and deleting goes through a bottom sheet. Every toast,
 * whether it comes from the launch intent, an upsert result or the view model's toasts flow, also
 * reloads the addresses.
 */
package com.dorvano.moov.invoice.impl.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.core.api.ToastUI
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.ui.ViewEvent
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.invoice.impl.R
import com.dorvano.moov.invoice.impl.databinding.ActivityCorporateInvoiceListBinding
import com.dorvano.moov.invoice.impl.di.getMainHelper
import com.dorvano.moov.invoice.impl.domain.model.ToastUiModel
import com.dorvano.moov.invoice.impl.presentation.adapter.InvoiceAdapter
import com.dorvano.moov.invoice.impl.presentation.view.MoreBottomSheetFragment
import com.dorvano.moov.invoice.shared.MoovInvoiceMainHelper
import com.dorvano.moov.invoice.shared.MoovInvoiceProvider
import com.dorvano.moov.invoice.shared.model.AddressState
import com.dorvano.moov.invoice.shared.model.AddressesUiModel
import com.dorvano.moov.invoice.shared.model.CorporateInvoiceUiModel
import com.dorvano.moov.invoice.shared.model.InvoiceUiState
import com.zaltario.extensions.setupToolbar
import com.zaltario.util.theme.ThemePreferenceProvider
import com.zaltario.util.theme.ThemePreferenceProviderImpl
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InvoiceListActivity : Hilt_InvoiceListActivity() {

    companion object {
        /**
         * Extra key under which the InvoiceUiState is handed to UpsertInvoiceActivity.
         */
        const val KEY_INVOICE_PARAMS = "KEY_INVOICE_PARAMS"
        /**
         * Read both from this activity's own launch intent and from the result data returned by
         * UpsertInvoiceActivity.
         */
        const val KEY_UPSERT_TOAST = "KEY_UPSERT_TOAST"
    }

    private val binding by lazy { ActivityCorporateInvoiceListBinding.inflate(layoutInflater) }
    private val viewModel: InvoiceListViewModel by viewModels()

    @Inject
    lateinit var themePreferenceProvider: ThemePreferenceProvider

    @Inject
    lateinit var loadingHelper: LoadingHelper

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    @Inject
    lateinit var mainHelper: MoovInvoiceMainHelper

    @Inject
    lateinit var toastHelper: ToastHelper

    @Inject
    lateinit var invoiceProvider: MoovInvoiceProvider

    /**
     * Built at construction, but its lambdas only reach the activity when items are clicked, which
     * happens after onCreate.
     */
    private val invoiceAdapter: InvoiceAdapter = InvoiceAdapter(
        onMoreClick = { this.showMoreBottomSheet(it) },
        onClick = { this.popUp(it) },
        onAddClick = { openNewInvoice() }
    )

    /**
     * Registration has to happen before the activity is started, and a field initializer meets
     * that.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onUpsertResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, where Hilt performs injection. That is why applyTheme builds
        // the theme provider itself instead of using the injected one.
        applyTheme()
        super.onCreate(savedInstanceState)
        // A recreated instance restarts the app from the splash screen
        if (savedInstanceState != null) {
            // The splash activity is started in a cleared task, yet the rest of onCreate still
            // runs on this instance.
            navigateToSplash()
        }
        setContentView(binding.root)
        setupToolbar()
        (IntentCompat.getParcelableExtra(intent, "INVOICE_ADDRESSES_KEY", AddressesUiModel::class.java))
            ?.let(viewModel::applyAddresses)
            ?: run { viewModel.loadAddresses() }

        (IntentCompat.getParcelableExtra(intent, KEY_UPSERT_TOAST, ToastUiModel::class.java))?.let { showToast(it) }
        setupRecyclerView()
        observeViewModel()
    }

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before injection, so the locale is read through a helper obtained
        // from newBase rather than the mainHelper field.
        val locale = getMainHelper(newBase).locale
        super.attachBaseContext(newBase.createLocalizedContext(locale))
    }

    private fun applyTheme() {
        themePreferenceProvider = ThemePreferenceProviderImpl(applicationContext)
        // With force set to true, the chosen style overrides any attributes already in the theme.
        theme.applyStyle(themePreferenceProvider.getTheme(R.style.Theme_Getir, false), true)
    }

    private fun navigateToSplash() {
        val intent: Intent = Intent(this, mainHelper.splashActivityClass)
        // NEW_TASK with CLEAR_TASK starts the splash screen as the root of a fresh task.
        // finishAffinity also closes the activities below this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finishAffinity()
    }

    private fun setupToolbar() {
        setupToolbar(
            binding.toolbar,
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setTitle(getString(R.string.corporateInvoiceTitle))
                .setNavButtonListener { finish() }
        )
    }

    private fun setupRecyclerView() {
        binding.recyclerViewInvoices.run {
            adapter = invoiceAdapter
            // Turns off item animations, so each submitList replaces rows without change
            // animations.
            itemAnimator = null
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // The three collectors are cancelled when the activity stops and restarted when it
            // starts again. Each needs its own launch because collecting suspends indefinitely.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeLoadingState() }
                launch { observeAddressesState() }
                launch { observeDeleteAddressEvent() }
            }
        }
    }

    private suspend fun observeLoadingState() {
        viewModel.loading.collectLatest { isLoading ->
            if (isLoading) {
                loadingHelper.showLoading()
            } else {
                loadingHelper.hideLoading()
            }
        }
    }

    private suspend fun observeAddressesState() {
        viewModel.viewState.collectLatest { state ->
            when (state) {
                is ViewState.Failure -> {
                    exceptionHandler.showGenericError(state.throwable)
                }
                is ViewState.Success -> {
                    invoiceAdapter.submitList(state.data.addresses)
                }
                ViewState.Idle -> {
                    /* NoOp */
                }
            }

            // A handled Failure or Success is reset to Idle so it is not acted on twice. Idle
            // itself is skipped, which keeps the reset from triggering itself.
            if (state != ViewState.Idle) {
                viewModel.resetViewState()
            }
        }
    }

    private suspend fun observeDeleteAddressEvent() {
        // Uses collect rather than collectLatest, so every event is handled in order.
        viewModel.toasts.collect { event ->
            when (event) {
                is ViewEvent.Failure -> {
                    exceptionHandler.showGenericError(event.throwable)
                }
                is ViewEvent.Success -> {
                    showToast(event.data)
                }
            }
        }
    }

    private fun showToast(toastUiModel: ToastUiModel) {
        // Each toast reloads the list. On a launch with a toast extra but no addresses extra,
        // loadAddresses is therefore called twice.
        viewModel.loadAddresses()
        toastHelper.show(
            toast = ToastUI(
                "",
                toastUiModel.message,
                toastUiModel.iconUrl,
                -1
            )
        )
    }

    private fun popUp(uiModel: CorporateInvoiceUiModel) {
        // The selection goes back to the caller through the provider's state rather than through
        // an activity result.
        invoiceProvider.updateState(AddressState.Corporate(uiModel))
        finish()
    }

    private fun startUpsertInvoice(item: InvoiceUiState) {
        val intent = Intent(this, UpsertInvoiceActivity::class.java).apply {
            putExtra(KEY_INVOICE_PARAMS, item)
        }
        resultLauncher.launch(intent)
    }

    private fun openNewInvoice() {
        startUpsertInvoice(
            InvoiceUiState(
                info = viewModel.selectedId.value,
                isEditScreen = false
            )
        )
    }

    private fun deleteInvoice(invoiceId: String) {
        viewModel.deleteAddress(invoiceId)
    }

    private fun onUpsertResult(result: ActivityResult) {
        // Only RESULT_OK with a toast extra shows the toast and reloads. A cancelled result, or
        // one without a toast, leaves the list unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val toastUiModel: ToastUiModel? =
                    IntentCompat.getParcelableExtra(data, KEY_UPSERT_TOAST, ToastUiModel::class.java)
                toastUiModel?.let(::showToast)
            }
        }
    }

    private fun onMoreEditRequested(invoice: InvoiceUiState) {
        startUpsertInvoice(
            invoice.copy(
                info = viewModel.selectedId.value,
                isEditScreen = true
            )
        )
    }

    private fun showMoreBottomSheet(item: InvoiceUiState) {
        // The first callback receives the InvoiceUiState to edit, and the second receives an id
        // that deleteInvoice passes to the view model. The delete outcome comes back through the
        // toasts flow.
        MoreBottomSheetFragment.newInstance(
            item,
            { invoice -> onMoreEditRequested(invoice) },
            { deleteInvoice(it) }).show(supportFragmentManager, "MoreBottomSheet")
    }
}
