package com.dorvano.food.feature.foodorderlist

import android.os.Looper
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.food.analytics.OrderListAnalytics
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodOrderList.FoodPreviousOrdersUseCase
import com.dorvano.food.domain.usecases.foodOrderList.FoodReOrderUseCase
import com.dorvano.food.feature.common.events.FoodBaseActivityEvent
import com.dorvano.food.feature.foodorderlist.adapter.FoodOrderRecyclerViewAdapter.FoodOrderStatus
import com.dorvano.food.feature.foodorderlist.events.FoodOrderListEvent
import com.dorvano.food.injection.dependencies.FoodDataSourceModule
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSourceImpl
import com.dorvano.food.repository.GetirFoodOrderRepositoryImpl
import com.dorvano.getirfood.R
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.repository.FoodOrderRepository
import com.food.core.foodapi.FoodRestApi
import com.google.common.util.concurrent.MoreExecutors
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class FoodOrderListViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val server = MockWebServer()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val timeZone = TimeZone.getDefault().also { TimeZone.setDefault(TimeZone.getTimeZone("UTC")) }
    private val restarts = mutableListOf<FoodBaseActivityEvent>()
    private val prompts = mutableListOf<Int>()

    // previous orders screen: view model -> use case -> order repository -> data source -> REST service
    private val viewModel by lazy {
        // calls run on the calling thread, so idling the main looper finishes a whole load
        val client = OkHttpClient.Builder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(GsonConverterFactory.create(FoodDataSourceModule.gson())).build()
        val orders = GetirFoodOrderRepositoryImpl(
            FoodOrderDataSourceImpl(retrofit.create(GetirFoodRestAPIDataStore::class.java), retrofit.create(FoodRestApi::class.java)),
            fake<FoodLocalDataSource> { n, _ -> error(n) },
        )
        FoodOrderListViewModel(
            FoodReOrderUseCase(orders, Dispatchers.Main),
            FoodPreviousOrdersUseCase(orders, Dispatchers.Main),
            FoodUpdateCurrentOrderUseCase(fake<FoodOrderRepository> { n, _ -> error(n) }, Dispatchers.Main),
            OrderListAnalytics(fake<AnalyticsHelper> { _, _ -> null }),
        ).apply {
            addressRepository = fake { _, _ -> AddressBO(id = "ad1") }
            configurationRepository = fake { name, _ -> check(name == "getLocale"); Locale.US }
            resourceHelper = fake { name, args -> if (name == "getString") "text#${args[0]}" else if (name == "getDrawableId") 0 else "" }
            scope.launch { restartRequiredFlow.collect { restarts += it } }
            scope.launch { promptFlow.collect { prompts += it.first.code } }
        }
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(timeZone)
        scope.cancel()
        server.shutdown()
    }

    private fun page(page: Int, body: String, status: Int = 200): FoodOrderListEvent {
        viewModel
        shadowOf(Looper.getMainLooper()).idle()
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        viewModel.getOrders(page)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value
    }

    @Test
    fun previousOrdersAreListedWithTheirDateAndStatus() {
        val event = page(0, """{"result":{"code":0},"data":{"foodOrders":[
            {"id":"o1","status":900,"paymentStatus":0,"statusText":"Delivered","checkoutDate":"2024-03-05T18:30:00.000Z"},
            {"id":"o2","status":1500,"statusText":"Canceled"},
            {"id":"o3","status":400}]}}""")

        assertEquals("/food-orders?pageNumber=0&addressId=ad1", server.takeRequest().path)
        val items = (event as FoodOrderListEvent.Success).orderList
        assertEquals(listOf("o1", "o2", "o3"), items.map { it.id })
        assertEquals("05 March 18:30", items[0].formattedDeliverDate)
        assertEquals(listOf(FoodOrderStatus.DELIVERED, FoodOrderStatus.CANCELED, null), items.map { it.adapterStatus })
        assertEquals(listOf("Delivered", "Canceled", null), items.map { it.statusText })
    }

    @Test
    fun aDeliveredOrderShowsItsRefundStateByPaymentStatus() {
        val event = page(0, """{"result":{"code":0},"data":{"foodOrders":[
            {"id":"a","status":900,"paymentStatus":4,"statusText":"Delivered"},
            {"id":"b","status":900,"paymentStatus":5,"statusText":"Delivered"},
            {"id":"c","status":900,"paymentStatus":6,"statusText":"Delivered"},
            {"id":"d","status":900,"paymentStatus":7,"statusText":"Delivered"}]}}""")

        val items = (event as FoodOrderListEvent.Success).orderList
        assertEquals(List(4) { FoodOrderStatus.REFUND }, items.map { it.adapterStatus })
        val pending = "text#${R.string.food_order_list_order_status_pending_refund_text}"
        assertEquals(
            listOf(pending, "text#${R.string.food_order_list_order_status_full_refund_text}",
                "text#${R.string.food_order_list_order_status_partial_refund_text}", pending),
            items.map { it.statusText },
        )
    }

    @Test
    fun anEmptyFirstPageIsEmptyAndAnEmptyLaterPageEndsPaging() {
        assertEquals(FoodOrderListEvent.Empty, page(0, """{"result":{"code":0},"data":{"foodOrders":[]}}"""))
        assertEquals(FoodOrderListEvent.EndPagination, page(3, """{"result":{"code":0},"data":{"foodOrders":[]}}"""))
    }

    @Test
    fun failuresShowAPromptAndAnExpiredSessionRestarts() {
        assertEquals(FoodOrderListEvent.Failure, page(0, """{"result":{"code":8}}"""))
        assertEquals(listOf(8), prompts)
        assertEquals(FoodOrderListEvent.Failure, page(0, "", status = 500))
        assertEquals(2, prompts.size)

        page(0, """{"result":{"code":17}}""")
        assertEquals(listOf<FoodBaseActivityEvent>(FoodBaseActivityEvent.OnRequireRestart), restarts)
    }
}
