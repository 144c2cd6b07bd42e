package com.dorvano.common.services.features.postordernotification

import com.dorvano.common.services.datastore.ClientApiGatewayDataStore
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.common.services.features.postordernotification.model.ui.PostOrderNotificationUIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PostOrderNotificationUseCaseImplTest {

    private val server = MockWebServer()

    /** Wired as PostOrderNotificationFeatureModule does, on a gateway data store over a local server. */
    private val useCase by lazy {
        // the gateway's call adapter factory is internal to the app; it is built the way Retrofit meets it
        val adapters = Class.forName("com.dorvano.commonlibrary.network.retrofit.GetirNetworkResponseAdapterFactory")
            .getDeclaredConstructor().newInstance() as CallAdapter.Factory
        val dataStore = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(adapters)
            .build().create(ClientApiGatewayDataStore::class.java)
        val module = PostOrderNotificationFeatureModule()
        module.providePostOrderNotificationUseCase(
            module.providePostOrderNotificationRepository(dataStore), Dispatchers.IO, module.providePostOrderNotificationUIMapper()
        )
    }

    private fun fetch(): Resource<UIDetail<PostOrderNotificationUIModel>> =
        runBlocking { useCase(PostOrderNotificationUseCase.Param(screenType = 1, orderId = "o1", domainType = 2)) }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theOrdersNotificationIsAskedAndMappedForTheBarAndTheSheet() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"active":true,
                   "bar":{"content":"Courier is late","iconUrl":"bar.png","action":{"type":3}},
                   "bottomSheet":{"bottomSheetTitle":"Sorry","title":"Late order","content":"We apologise",
                     "imageUrl":"sheet.png","listedContent":["a","b"],"action":{"type":4},
                     "negativeButton":{"text":"No"},"positiveButton":{"text":"Yes"}}}}"""
            )
        )
        val model = (fetch() as Resource.Success).data.model!!

        assertEquals("/post-order/notification?screenType=1&orderId=o1&domainType=2", server.takeRequest().path)
        assertTrue(model.active)
        assertEquals(listOf("Courier is late", "bar.png"), listOf(model.bar.content, model.bar.iconUrl))
        assertEquals(3, model.bar.action.type)
        val sheet = model.bottomSheet
        assertEquals(listOf("Sorry", "Late order", "We apologise", "sheet.png"),
            listOf(sheet.bottomSheetTitle, sheet.title, sheet.content, sheet.iconUrl))
        assertEquals(listOf("a", "b"), sheet.listedContent)
        assertEquals(4, sheet.action.type)
        assertEquals("No", sheet.negativeButton.text)
        assertEquals("Yes", sheet.positiveButton.text)
    }

    @Test
    fun aNotificationWithoutSheetOrDataIsInactiveWithEmptyTexts() {
        server.enqueue(MockResponse().setBody("""{"data":{"bar":{"content":"c"}}}"""))
        val partial = (fetch() as Resource.Success).data.model!!
        assertFalse(partial.active)
        assertEquals("c", partial.bar.content)
        assertEquals("", partial.bar.iconUrl)
        assertEquals("", partial.bottomSheet.title)
        assertEquals(emptyList<String>(), partial.bottomSheet.listedContent)
        assertEquals(0, partial.bottomSheet.action.type)

        server.enqueue(MockResponse().setBody("""{"result":{"code":0}}"""))
        assertFalse((fetch() as Resource.Success).data.model!!.active)
    }

    @Test
    fun aServerErrorCarriesItsResultAndASessionEndIsRecognised() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"result":{"code":77,"message":"Try later"}}"""))
        val error = (fetch() as Resource.Failure).error
        assertEquals(77, error.code)
        assertEquals("Try later", error.message)
        assertEquals(ErrorType.Server.InternalServerError, error.errorType)

        server.enqueue(MockResponse().setResponseCode(401))
        assertEquals(ErrorType.Server.SessionTimeout, (fetch() as Resource.Failure).error.errorType)
    }
}
