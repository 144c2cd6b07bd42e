package com.dorvano.food.feature.criteria

import android.os.Looper
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.domain.usecases.foodCriteria.FoodCriteriaUseCase
import com.dorvano.food.feature.criteria.events.FoodCriteriaEvent
import com.dorvano.food.injection.dependencies.FoodDataSourceModule
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSourceImpl
import com.dorvano.food.repository.GetirFoodOrderRepositoryImpl
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.food.core.foodapi.FoodRestApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.google.common.util.concurrent.MoreExecutors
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
class FoodCriteriaViewModelTest {

    private val server = MockWebServer()
    private val scope = CoroutineScope(Dispatchers.Main)

    // criteria sheet: view model -> use case -> repository -> data source -> REST service
    private val viewModel by lazy {
        // calls run on the calling thread, so idling the main looper finishes a whole load
        val client = OkHttpClient.Builder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(GsonConverterFactory.create(FoodDataSourceModule.gson())).build()
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FoodLocalDataSource::class.java)) { _, _, _ -> error("no local reads") } as FoodLocalDataSource
        val dataSource = FoodOrderDataSourceImpl(retrofit.create(GetirFoodRestAPIDataStore::class.java), retrofit.create(FoodRestApi::class.java))
        FoodCriteriaViewModel(FoodCriteriaUseCase(GetirFoodOrderRepositoryImpl(dataSource, local), Dispatchers.Main))
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    private fun load(body: String): FoodCriteriaEvent {
        server.enqueue(MockResponse().setBody(body))
        val events = mutableListOf<FoodCriteriaEvent>()
        scope.launch { viewModel.getEventFlow().collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.loadCriteria()
        shadowOf(Looper.getMainLooper()).idle()
        return events.single()
    }

    @Test
    fun theCriteriaAreShownAsABulletListUnderTheirTitle() {
        val event = load("""{"result":{"code":0,"errorAction":0},"data":{"criteriaData":[
            {"title":"How we rate","description":"Read first","criteria":["Taste","Speed","Service"]},{"title":"ignored"}]}}""")

        assertEquals("/evaluation-criteria-reviews", server.takeRequest().path)
        val dto = (event as FoodCriteriaEvent.Success).data!!
        assertEquals("How we rate", dto.title)
        assertEquals("Read first", dto.description)
        assertEquals(listOf("• Taste\n\n", "• Speed\n\n", "• Service"), dto.sentences)
    }

    @Test
    fun aServerPromptFailsTheSheet() {
        assertEquals(FoodCriteriaEvent.Failed, load("""{"result":{"code":5,"errorAction":1}}"""))
    }
}
