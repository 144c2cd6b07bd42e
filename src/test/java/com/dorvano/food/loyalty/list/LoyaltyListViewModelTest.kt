package com.dorvano.food.loyalty.list

import android.os.Looper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.food.feature.common.events.FoodBaseActivityEvent
import com.dorvano.getirfood.api.datastore.GetirFoodAPIDataStore
import com.dorvano.getirfood.repository.LoyaltyRepositoryImpl
import com.google.common.util.concurrent.MoreExecutors
import java.lang.reflect.Proxy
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class LoyaltyListViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val server = MockWebServer()
    private val scope = CoroutineScope(Dispatchers.Main)
    private var destination: AddressBO? = AddressBO(id = "a1", lat = 41.0, lon = 29.0)
    private val restarts = mutableListOf<FoodBaseActivityEvent>()
    private val prompts = mutableListOf<Int>()

    // loyalty list: view model -> loyalty worker -> loyalty repository -> REST service
    private val viewModel by lazy {
        // calls run on the calling thread, so the repository's callbacks reach the view model at once
        val client = OkHttpClient.Builder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build()
        val api = Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(GetirFoodAPIDataStore::class.java)
        LoyaltyListViewModel(LoyaltyRepositoryImpl(api)).apply {
            addressRepository = fake { check(it == "getDestinationAddress"); destination }
            clientRepository = fake { check(it == "getClientLocation"); null as LatLon? }
            configurationRepository = fake { check(it == "getCurrentActiveService"); 2 }
            scope.launch { restartRequiredFlow.collect { restarts += it } }
            scope.launch { promptFlow.collect { prompts += it.first.code } }
        }
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    private fun load(body: String?, paymentType: Int = -1, status: Int = 200) {
        viewModel
        shadowOf(Looper.getMainLooper()).idle()
        body?.let { server.enqueue(MockResponse().setResponseCode(status).setBody(it)) }
        viewModel.loadLoyaltyList("promo-1", 1, paymentType)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCampaignsNearTheDestinationAreListedAndCanBeShownAgain() {
        load("""{"result":{"code":0},"data":{"items":[{"type":1,"data":{"id":"c1","title":"Stamp card"}},
            {"type":7,"data":{"id":"ignored"}}]}}""")

        assertEquals("/loyalties?lat=41.0&lon=29.0", server.takeRequest().path)
        assertEquals("promo-1", viewModel.selectedPromoId)
        val items = viewModel.getItems().value!!.getContentIfNotHandled()!!
        assertEquals(listOf("c1"), items.map { (it as CampaignBO).id })

        viewModel.reloadItems("tab")
        assertEquals(listOf("c1"), viewModel.getItems().value!!.getContentIfNotHandled()!!.map { (it as CampaignBO).id })
        assertNull(viewModel.getEmpty().value)
    }

    @Test
    fun theCheckoutsPaymentChoiceIsShiftedToTheListsNumbering() {
        assertEquals(listOf(0, 1, 2, 5), listOf(-1, 0, 1, 5).map { viewModel.convertPaymentOption(it) })
        load("""{"result":{"code":17}}""", paymentType = 1)
        assertEquals(2, viewModel.selectedPaymentOption)
    }

    @Test
    fun errorsShowTheEmptyStateAndAnInfoCodeShowsItsPrompt() {
        load("""{"result":{"code":5}}""")
        assertNotNull(viewModel.getEmpty().value!!.getContentIfNotHandled())
        load("", status = 500)
        assertNotNull(viewModel.getEmpty().value!!.getContentIfNotHandled())
        assertNull(viewModel.getItems().value)

        load("""{"result":{"code":65}}""")
        assertEquals(listOf(65), prompts)
    }

    @Test
    fun anEmptyListOrNoLocationRestartsTheFoodFlow() {
        load("""{"result":{"code":17}}""")
        assertEquals(listOf<FoodBaseActivityEvent>(FoodBaseActivityEvent.OnRequireRestart), restarts)

        destination = null
        load(null)
        assertEquals(2, restarts.size)
        assertEquals(1, server.requestCount)
    }
}
