/*
 * Shows a list of subscription invoices on a toolbar screen and opens a chosen invoice's web
 * address in another app. One coroutine collects the view model's events and handleEvent
 * dispatches them. Loading states toggle the progress display, and a retrieved list replaces the
 * recycler adapter. An empty result swaps the list for an empty view, and a clicked item's orderId
 * is passed back to the view model. The binding must exist before any view setup or event handling
 * touches it.
 */
package com.dorvano.subscription.ui.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.subscription.ui.base.SubscriptionBaseActivity
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel
import com.dorvano.subscription.ui.databinding.ActivitySubscriptionInvoicesBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.GAListDividerItemDecoration
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionInvoicesActivity: Hilt_SubscriptionInvoicesActivity() {

    private lateinit var binding: ActivitySubscriptionInvoicesBinding

    private lateinit var invoicesAdapter: InvoicesAdapter

    /**
     * Scoped to this activity; getViewModel also hands this same instance to the base class.
     */
    private val invoicesViewModel by viewModels<SubscriptionInvoicesViewModel>()

    fun onNavBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Views are configured before observers start, so the first event finds the toolbar and list
     * ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupInvoicesViews()
        initObservers()
    }

    private fun initObservers() {
        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            invoicesViewModel.getEvents().collect { handleEvent(it) }
        }
    }

    private fun handleEvent(event: SubscriptionInvoicesEvent) {
        when (event) {
            is SubscriptionInvoicesEvent.Idle -> hideLoading()
            is SubscriptionInvoicesEvent.Loading -> showLoading()
            is SubscriptionInvoicesEvent.ItemClicked -> invoicesViewModel.fetchInvoice(event.orderId)
            is SubscriptionInvoicesEvent.InvoicesRetrieved -> {
                // Each retrieved list builds a new adapter instead of updating the previous one.
                invoicesAdapter = InvoicesAdapter(event.invoices)
                binding.recyclerView.adapter = invoicesAdapter
            }
            is SubscriptionInvoicesEvent.EmptyListRetrieved -> {
                binding.recyclerView.setGone()
                binding.emptyView.setVisible()
            }
            is SubscriptionInvoicesEvent.URLRetrieved -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // The text/html type points the intent at apps that render web pages, such as a
                // browser.
                intent.setDataAndType(Uri.parse(event.invoiceURL), "text/html")
                startActivity(intent)
            }
            is SubscriptionInvoicesEvent.Failure -> onHandlePrompt(event.prompt)
        }
    }

    override fun initViews() {
        binding = ActivitySubscriptionInvoicesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupInvoicesViews() {
        setupToolbar(getToolbar(), ConfigBuilder().setDisplayNavIcon(true))

        // Toolbar back clicks go through the back dispatcher, the same path as the system back
        // action.
        binding.toolbar.setNavButtonListener { onNavBackClick(it) }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(GAListDividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        }
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    override fun getViewModel(): SubscriptionBaseViewModel = invoicesViewModel
}
