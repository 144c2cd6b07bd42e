package com.dorvano.market.feature.orderlist

import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.AccessibilityHelper
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.commonlibrary.network.base.Result
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.model.business.RateObject
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.market.api.model.OrdersResponse
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.common.event.MarketBaseActivityEvent
import com.dorvano.market.common.event.PromptEvent
import com.dorvano.market.domain.usecase.common.GetAddressUseCase
import com.dorvano.market.domain.usecase.common.GetCountryUseCase
import com.dorvano.market.domain.usecase.common.GetLocaleUseCase
import com.dorvano.market.domain.usecase.orderlist.GetOrderListUseCase
import com.dorvano.market.domain.usecase.orderlist.GetOrderPageLimitUseCase
import com.dorvano.market.feature.orderlist.OrderListViewModel.UiEventModel
import com.dorvano.market.feature.orderlist.OrderListViewModel.UiStateModel
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderListViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { name, _ -> error("unexpected $name") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a.orEmpty().toList()) } as T

    private val pages = mutableListOf<Int>()
    private var answer: Resource<BaseResponse<OrdersResponse>> = Resource.Success(BaseResponse(OrdersResponse(emptyList()), Result(0)))
    private var pageLimit: Int? = 20
    private var address: AddressBO? = AddressBO(id = "a1")

    private val orders = fake<MarketOrderRepository> { name, args ->
        check(name == "getPreviousOrders"); pages.add(args[0] as Int); answer
    }
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getCurrentActiveService" -> 1
            "getCurrentCountry" -> "TR"
            "getConfig" -> ConfigBO(previousOrderPageLimit = pageLimit ?: 0)
            else -> error(name)
        }
    }
    private val texts = fake<ResourceHelper> { name, args -> if (name == "getStringByName") "[${args[0]}]" else 0 }

    private val viewModel = OrderListViewModel(
        GetOrderListUseCase(fake { _, _ -> orders }, configuration, Dispatchers.Unconfined),
        GetOrderPageLimitUseCase(configuration, Dispatchers.Unconfined),
        GetCountryUseCase(configuration, Dispatchers.Unconfined),
        GetLocaleUseCase(fake<LanguageHelper> { _, _ -> Locale.UK }, Dispatchers.Unconfined),
        GetAddressUseCase(fake<AddressRepository> { _, _ -> address }, Dispatchers.Unconfined),
        MarketDependencyProvider(
            fake<AnalyticsHelper>(), fake<ClientRepository>(), configuration, fake<Logger>(), fake<MarketOrderWorkerProvider>(),
            fake<MarketRepositoryProvider>(), texts, fake<KeyValueDataStore>(), fake<AccessibilityHelper>(),
        ),
    )

    private val scope = CoroutineScope(Job() + Dispatchers.Main.immediate)
    private val events = mutableListOf<Any>()

    init {
        scope.launch { viewModel.getUiEvents().collect { events.add(it) } }
        scope.launch { viewModel.promptEventFlow.collect { events.add(it) } }
        scope.launch { viewModel.activityEventFlow.collect { events.add(it) } }
    }

    @After
    fun stop() = scope.cancel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun order(id: String, createdAt: java.util.Date?) =
        GetirMergeOrderBO(formattedCreatedAt = "kept").also {
            it.id = id
            // the date arrives from the server; the model has no public setter for it
            BaseOrderBO::class.java.getDeclaredField("createdAt").apply { isAccessible = true }.set(it, createdAt)
        }

    @Test
    fun anEmptyFirstPageShowsTheEmptyStateAndAPageOfOrdersShowsThemWithTheirDate() {
        viewModel.getOrders()
        idle()
        assertEquals(UiStateModel.EmptyOrderList, viewModel.getUiState().value)

        val date = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 14, 7) }.time
        answer = Resource.Success(BaseResponse(OrdersResponse(listOf(order("o1", date), order("o2", null))), Result(0)))
        viewModel.getOrders(1)
        idle()

        assertEquals(listOf(0, 1), pages)
        val shown = (viewModel.getUiState().value as UiStateModel.OrderList).orders
        assertEquals(listOf("05 Mar 2024 14:07", "kept"), shown.map { it.formattedCreatedAt })
    }

    @Test
    fun theNextPageIsAskedOnlyWhenTheEndIsVisibleAndTheLastPageWasFull() {
        viewModel.loadMoreOrders(15, 5, 40)
        viewModel.loadMoreOrders(30, 10, 45)
        idle()
        assertEquals(emptyList<Int>(), pages)

        viewModel.loadMoreOrders(35, 5, 40)
        idle()
        assertEquals(listOf(2), pages)

        pageLimit = null
        viewModel.loadMoreOrders(55, 5, 60)
        idle()
        assertEquals(listOf(2), pages)
    }

    @Test
    fun aRatingIsTiedToTheOrderOpenedForRatingAndReorderingWithoutAnAddressAsksForOne() {
        val rate = RateObject(rating = 5)
        viewModel.updateOrderRate(rate)
        val model = OrderRateModel("o7", null, null, null, null)
        viewModel.onRateOrderClicked(model)
        viewModel.updateOrderRate(rate)
        val old = order("o1", null)
        viewModel.onReorderClicked(old)
        idle()
        assertEquals(listOf(UiEventModel.RouteToRate(model), UiEventModel.ChangeOrderRate("o7", rate), UiEventModel.RouteToReorder(old)), events)

        events.clear()
        address = null
        viewModel.onReorderClicked(old)
        idle()
        val prompt = events.single() as PromptEvent
        assertEquals("[reorder_no_address_title]", prompt.promptModel?.dialog?.title)
        prompt.promptClickCallback!!.onClicked(1, "")
        prompt.promptClickCallback!!.onClicked(0, "")
        idle()
        assertEquals(UiEventModel.RouteToAddress, events.last())
        assertEquals(2, events.size)
    }

    @Test
    fun loadingIsShownWhileAskingARestartCodeRestartsTheAppAndAFailedRequestShowsItsErrorCode() {
        answer = Resource.Success(BaseResponse(null, Result(17)))
        viewModel.getOrders()
        idle()
        assertEquals(listOf(MarketBaseActivityEvent.StartLoading, MarketBaseActivityEvent.EndLoading, MarketBaseActivityEvent.Restart), events)

        answer = Resource.Failure(com.dorvano.commonlibrary.model.GetirError(code = -270))
        viewModel.getOrders(1)
        idle()
        assertEquals(-270, (events.last() as PromptEvent).promptModel?.code)
        assertEquals(UiStateModel.Default, viewModel.getUiState().value)
    }
}
