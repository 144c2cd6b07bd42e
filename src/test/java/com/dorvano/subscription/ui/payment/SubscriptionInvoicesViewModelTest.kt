package com.dorvano.subscription.ui.payment

import android.os.Looper
import com.dorvano.commonlibrary.network.*
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.subscription.data.di.SubscriptionDataModule
import com.dorvano.subscription.data.di.SubscriptionNetworkModule
import com.dorvano.subscription.data.mapper.payment.*
import com.dorvano.subscription.data.model.response.payment.*
import com.dorvano.subscription.data.remote.api.SubscriptionApiService
import com.dorvano.subscription.domain.usecase.payment.*
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionInvoicesViewModelTest {

    private var prefix: String? = null
    private val configuration = Proxy.newProxyInstance(
        ConfigurationRepository::class.java.classLoader, arrayOf(ConfigurationRepository::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getLocale" -> Locale.ENGLISH
            "getConfig" -> ConfigBO(invoiceUrlPrefix = prefix)
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ConfigurationRepository

    /** The payment endpoints of the subscription service. */
    private var invoices: NetworkResponse<BaseResponse<SubscriptionInvoicesResponse>> = NetworkResponse.Success(BaseResponse(null, null))
    private var invoice: NetworkResponse<BaseResponse<SubscriptionOrderInvoiceResponse>> = NetworkResponse.Success(BaseResponse(null, null))
    private val askedOrders = mutableListOf<String>()
    private val api = object : SubscriptionApiService by unsupported() {
        override suspend fun getInvoices() = invoices
        override suspend fun getInvoice(orderId: String) = invoice.also { askedOrders += orderId }
    }

    private val viewModel by lazy {
        val repository = SubscriptionDataModule.providePaymentRepository(
            SubscriptionNetworkModule.provideRemoteDataSource(api),
            SubscriptionInvoicesMapper(SubscriptionInvoiceMapper()), SubscriptionOrderInvoiceMapper()
        )
        SubscriptionInvoicesViewModel(
            GetInvoicesUseCase(repository, Dispatchers.Unconfined),
            GetOrderInvoiceUseCase(repository, Dispatchers.Unconfined),
            SubscriptionRepositoryProvider(unsupported(), configuration, unsupported(), unsupported(), unsupported(), unsupported(), unsupported())
        )
    }

    private fun shown(action: () -> Unit = {}): SubscriptionInvoicesEvent {
        viewModel
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.getEvents().value
    }

    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun theInvoicesAreListedWithCardDateAndOrderAndAClickAsksForThatOrder() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        invoices = NetworkResponse.Success(BaseResponse(SubscriptionInvoicesResponse(listOf(
            SubscriptionInvoiceResponse("**** 4242", 1710504000000L, "order-1"), // 15 March 2024, noon UTC
            SubscriptionInvoiceResponse(null, null, null)
        )), null))

        val items = (shown() as SubscriptionInvoicesEvent.InvoicesRetrieved).invoices

        assertEquals(listOf("**** 4242" to "order-1", "" to ""), items.map { it.cardNo to it.orderId })
        assertEquals(listOf("15 March 2024", "01 January 1970"), items.map { it.date })
        items[0].clickAction!!.invoke(items[0].orderId)
        assertEquals("order-1", (viewModel.getEvents().value as SubscriptionInvoicesEvent.ItemClicked).orderId)
    }

    @Test
    fun noInvoicesShowTheEmptyStateAndARefusalShowsItsPrompt() {
        invoices = NetworkResponse.Success(BaseResponse(SubscriptionInvoicesResponse(emptyList()), null))
        assertEquals(SubscriptionInvoicesEvent.EmptyListRetrieved, shown())

        invoices = NetworkResponse.Success(BaseResponse(SubscriptionInvoicesResponse(null), null))
        assertEquals(SubscriptionInvoicesEvent.EmptyListRetrieved, shown { viewModel.fetchInvoices() })

        invoices = NetworkResponse.Failure(Error(code = 60, errorAction = 2, errorType = ErrorType.Server.HandledException))
        val prompt = (shown { viewModel.fetchInvoices() } as SubscriptionInvoicesEvent.Failure).prompt
        assertEquals(60 to 2, prompt?.errorCode to prompt?.errorAction)
    }

    @Test
    fun anOrdersInvoiceOpensBehindTheConfiguredPrefixElseInTheDocumentViewer() {
        invoice = NetworkResponse.Success(BaseResponse(SubscriptionOrderInvoiceResponse("https://files.example/inv.pdf"), null))

        prefix = "https://viewer.example/?src="
        val ownViewer = shown { viewModel.fetchInvoice("order-1") } as SubscriptionInvoicesEvent.URLRetrieved
        assertEquals("https://viewer.example/?src=https://files.example/inv.pdf", ownViewer.invoiceURL)
        assertEquals(listOf("order-1"), askedOrders)

        prefix = ""
        val docs = shown { viewModel.fetchInvoice("order-1") } as SubscriptionInvoicesEvent.URLRetrieved
        assertEquals("http://docs.google.com/viewer?url=https://files.example/inv.pdf", docs.invoiceURL)

        // an invoice without its address opens nothing
        invoice = NetworkResponse.Success(BaseResponse(SubscriptionOrderInvoiceResponse(null), null))
        assertEquals(SubscriptionInvoicesEvent.Idle, shown { viewModel.fetchInvoice("order-2") })
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
