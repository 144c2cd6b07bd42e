package com.dorvano.water.temp.features.orderdetail.viewmodels

import android.os.Looper
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.core.data.di.WaterDataStoreModule
import com.dorvano.water.temp.data.repositories.WaterPreviousOrderRepositoryImpl
import com.dorvano.water.temp.domain.mapper.orderdetail.*
import com.dorvano.water.temp.domain.model.orderdetail.*
import com.dorvano.water.temp.domain.model.responseevents.WaterInvoiceUrlEvent
import com.dorvano.water.temp.domain.usecases.*
import com.dorvano.water.temp.features.orderdetail.events.WaterOrderDetailEvent
import com.dorvano.water.temp.features.orderdetail.events.WaterRemoveOrderDetailEvent
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.Dispatchers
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
class WaterOrderDetailViewModelTest {

    private val server = MockWebServer()
    private val configuration = Proxy.newProxyInstance(
        ConfigurationRepository::class.java.classLoader, arrayOf(ConfigurationRepository::class.java)
    ) { _, method, _ -> if (method.name == "getLocale") Locale.ENGLISH else throw UnsupportedOperationException(method.name) } as ConfigurationRepository
    private val names = object : ResourceHelper by unsupported() {
        override fun getStringByName(resourceName: String) = resourceName
    }
    private val repository = WaterPreviousOrderRepositoryImpl(
        WaterDataStoreModule.provideWaterDataStore(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create(WaterDataStoreModule.provideGson())).build()
        )
    )
    private val viewModel = WaterOrderDetailViewModel(
        WaterOrderDetailUseCase(repository, WaterOrderDetailDataMapper(configuration, names, WaterOrderStatusDataMapper()), Dispatchers.IO),
        WaterRemovePreviousOrderUseCase(repository, WaterRemovePreviousOrderDataMapper(), Dispatchers.IO),
        WaterRepeatLastOrderUseCase(unsupported(), unsupported(), unsupported(), unsupported(), Dispatchers.IO),
        // unconfined, so its Loading is shown before the call returns
        WaterInvoiceUrlUseCase(repository, WaterInvoiceUrlDataMapper(), Dispatchers.Unconfined)
    ).apply { orderId = "o1" }

    /** Runs [action] and the main looper until [done] holds (the server answers on its own thread). */
    private fun <T> await(action: () -> Unit, done: () -> Boolean, state: () -> T): T {
        action()
        val deadline = System.currentTimeMillis() + 5_000
        do {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!done() && System.currentTimeMillis() < deadline)
        return state()
    }

    private fun detail() = await({ viewModel.getOrderDetail() }, { viewModel.orderDetailEvents.value != WaterOrderDetailEvent.Loading }) { viewModel.orderDetailEvents.value }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theOrderIsShownOnceWithItsVendorRatingCardCampaignAndProducts() {
        server.enqueue(MockResponse().setBody(
            """{"result":{"code":0},"data":{"order":{"id":"o1","rate":3,"isRateable":true,"statusText":"Delivered",
               "vendorInfo":{"brandName":"Spring","imageURL":"logo"},"paymentType":1,"paymentProductName":"Visa",
               "bkmCard":{"maskedPan":"BKM-1"},"creditCard":{"cardNo":"**** 4242"},
               "campaign":{"title":"","promoPageTitle":"Spring sale","description":"10% off"},
               "products":[{"id":"p1","name":"19 L","count":2,"priceText":"40 TL"}]}}}"""
        ))

        val shown = (detail() as WaterOrderDetailEvent.Success).orderDetailViewItem

        assertEquals("/v1/order-service/client/get-order-detail-and-live-support-by-order-id/o1", server.takeRequest().path)
        assertEquals(VendorViewItem(vendorLogoUrl = "logo", vendorName = "Spring", vendorRating = 3, isOrderRatable = true), shown.vendorViewItem)
        assertEquals(3 to true, viewModel.vendorRating to viewModel.orderRatable)
        assertEquals("**** 4242" to 1, shown.amountViewItem.paymentOption?.cardNo to shown.amountViewItem.paymentOption?.type)
        assertEquals(CampaignViewItem(null, "Spring sale", "10% off"), shown.campaignViewItem)
        assertEquals(listOf(OrderListItem("p1", null, null, "19 L", "40 TL", "2")), shown.orderProductList)
        assertEquals("Delivered", shown.statusText)

        // a second call does not ask again
        viewModel.getOrderDetail()
        assertEquals(1, server.requestCount)
    }

    @Test
    fun removingTheOrderMarksItRemovedAndARefusalOrAnEmptyAnswerFails() {
        fun remove() = await({ viewModel.removePreviousOrder() }, { viewModel.removeOrderDetailEvents.value != WaterRemoveOrderDetailEvent.Loading }) {
            viewModel.removeOrderDetailEvents.value
        }
        server.enqueue(MockResponse().setBody("""{"result":{"code":0}}"""))
        assertEquals(true, remove() is WaterRemoveOrderDetailEvent.Failure)
        server.enqueue(MockResponse().setBody("""{"result":{"code":70020,"toasts":[{"message":"Cannot delete"}]}}"""))
        assertEquals(70020, (remove() as WaterRemoveOrderDetailEvent.Failure).exception.prompt?.code)
        assertEquals(false, viewModel.previousOrderRemoved)

        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{"id":"o1"}}"""))
        assertEquals(WaterRemoveOrderDetailEvent.Success, remove())
        assertEquals(true, viewModel.previousOrderRemoved)
        assertEquals("DELETE /v1/order-service/client/delete-order/o1", server.takeRequest().let { "${it.method} ${it.path}" })
    }

    @Test
    fun theInvoiceOpensItsAddressAndASignedOutUserIsAskedToSignIn() {
        fun invoice() = await({ viewModel.getInvoiceUrl() }, { viewModel.invoiceUrlEvents.value != WaterInvoiceUrlEvent.Loading }) {
            viewModel.invoiceUrlEvents.value
        }
        server.enqueue(MockResponse().setBody("""{"result":{"code":0},"data":{"invoiceUrl":"https://files.example/o1.pdf"}}"""))
        assertEquals("https://files.example/o1.pdf", (invoice() as WaterInvoiceUrlEvent.Success).invoiceUrlUIModel.invoiceUrl)
        assertEquals("/v1/order-service/client/invoice-url?orderId=o1", server.takeRequest().path)

        server.enqueue(MockResponse().setBody("""{"result":{"code":17}}"""))
        assertEquals(true, invoice() is WaterInvoiceUrlEvent.FailureShouldSignIn)
        server.enqueue(MockResponse().setBody("""{"result":{"code":18}}"""))
        assertEquals(true, invoice() is WaterInvoiceUrlEvent.Failure)
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
