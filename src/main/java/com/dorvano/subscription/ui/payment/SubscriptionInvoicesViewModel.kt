/*
 * Loads the user's subscription invoices and the document link for a single order, and reports
 * every outcome through one state flow that the screen collects. Each fetch sets the state to
 * Loading, then to Idle, and then to a result event or to Failure. The invoice list loads once
 * when the view model is created and again on each call to fetchInvoices. Clicking an item emits
 * ItemClicked, and the screen can pass that order id to fetchInvoice.
 */
package com.dorvano.subscription.ui.payment

import androidx.lifecycle.viewModelScope
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.formatDate
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.subscription.domain.model.payment.SubscriptionInvoicesDomainModel
import com.dorvano.subscription.domain.model.payment.SubscriptionOrderInvoiceDomainModel
import com.dorvano.subscription.domain.usecase.payment.GetInvoicesUseCase
import com.dorvano.subscription.domain.usecase.payment.GetOrderInvoiceUseCase
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider
import com.dorvano.subscription.ui.model.payment.InvoiceUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionInvoicesViewModel @Inject constructor(
    private val getInvoicesUseCase: GetInvoicesUseCase,
    private val getOrderInvoiceUseCase: GetOrderInvoiceUseCase,
    override val repositoryProvider: SubscriptionRepositoryProvider
) : SubscriptionBaseViewModel(repositoryProvider) {

    /**
     * Only this class writes the state, and collectors get the read-only view. A StateFlow keeps
     * just its latest value, so a collector that subscribes late sees only the most recent event.
     */
    private val eventState = MutableStateFlow<SubscriptionInvoicesEvent>(SubscriptionInvoicesEvent.Idle)
    private val eventStateFlow: StateFlow<SubscriptionInvoicesEvent> = eventState

    init {
        // The fetch starts at construction, so the first collector may already see Loading or a
        // finished result.
        fetchInvoices()
    }

    fun getEvents(): StateFlow<SubscriptionInvoicesEvent> = eventStateFlow

    fun fetchInvoices() {
        viewModelScope.launch {
            eventState.value = SubscriptionInvoicesEvent.Loading
            when (val resp = getInvoicesUseCase.execute(Unit)) {
                is Resource.Success -> {
                    eventState.value = SubscriptionInvoicesEvent.Idle
                    // A null payload, a null list or an empty list all lead to EmptyListRetrieved.
                    if (!resp.data.data?.list.isNullOrEmpty()) {
                        resp.data.data?.list?.let { list ->
                            val items = list.map {
                                // A null card number or order id becomes an empty string, so every
                                // row still renders. The trailing lambda turns a row click into an
                                // ItemClicked event with that row's id.
                                InvoiceUIModel(
                                    it.cardNo ?: "",
                                    it.createdDate.formatDate(
                                        repositoryProvider.configurationRepository.getLocale(),
                                        "dd MMMM yyy"
                                    ),
                                    it.orderId ?: "",
                                    CommonHelperImpl.getPaymentMethodIcon(1, it.cardNo)
                                ) { id -> eventState.value = SubscriptionInvoicesEvent.ItemClicked(id) }
                            }
                            // The Idle set above is replaced here by the list event.
                            eventState.value = SubscriptionInvoicesEvent.InvoicesRetrieved(items)
                        }
                    } else {
                        // This is the only outcome in which Success emits no list.
                        eventState.value = SubscriptionInvoicesEvent.EmptyListRetrieved
                    }
                }
                is Resource.Failure -> {
                    eventState.value = SubscriptionInvoicesEvent.Idle
                    // Idle is set just before Failure, but a collector may observe only Failure
                    // because the flow keeps only the latest value.
                    eventState.value = SubscriptionInvoicesEvent.Failure(resp.error.toGetirPromptFromError())
                }
                is Resource.Loading -> Unit
            }
        }
    }

    fun fetchInvoice(orderId: String) {
        viewModelScope.launch {
            eventState.value = SubscriptionInvoicesEvent.Loading
            when (val resp = getOrderInvoiceUseCase.execute(GetOrderInvoiceUseCase.Param(orderId))) {
                is Resource.Success -> {
                    eventState.value = SubscriptionInvoicesEvent.Idle
                    // If the payload or its invoiceURL is null, the state stays Idle and no URL
                    // event is emitted.
                    resp.data.data?.run {
                        invoiceURL?.run {
                            val config = repositoryProvider.configurationRepository.getConfig()
                            // Without a configured prefix, the invoice is opened through the Google Docs viewer
                            val url = if (config?.invoiceUrlPrefix.isPresent()) {
                                // Inside this run block, this is the invoice URL string. With
                                // prefix P and invoice URL U, the emitted link is the plain
                                // concatenation PU.
                                config?.invoiceUrlPrefix ?: ""
                            } else {
                                "http://docs.google.com/viewer?url="
                            }
                            eventState.value = SubscriptionInvoicesEvent.URLRetrieved(url + this)
                        }
                    }
                }
                is Resource.Failure -> {
                    eventState.value = SubscriptionInvoicesEvent.Idle
                    // Failure follows the same order as in fetchInvoices, so the screen can handle
                    // both failures the same way.
                    eventState.value = SubscriptionInvoicesEvent.Failure(resp.error.toGetirPromptFromError())
                }
                is Resource.Loading -> Unit
            }
        }
    }
}
