package com.dorvano.local.promoshoplist.ui.fragments

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.resourceimpl.ResourceHelperImpl
import com.dorvano.core.repository.AddressRepository
import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanShopFavStatusResponse
import com.dorvano.getirartisan.feature.artisansearch.data.repository.ArtisanSearchServiceRepositoryImpl
import com.dorvano.getirartisan.feature.artisansearch.domain.usecase.ChangeArtisanShopFavStatusUseCase
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanChangedShopFavUIModel
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.promoshoplist.data.model.PromoShopListResponse
import com.dorvano.local.promoshoplist.data.repository.ArtisanPromoShopListRepositoryImpl
import com.dorvano.local.promoshoplist.data.service.PromoShopListService
import com.dorvano.local.promoshoplist.domain.useCase.GetPromoShopsUseCase
import com.dorvano.local.promoshoplist.ui.adapter.FavoriteStatusChangeable
import com.dorvano.local.promoshoplist.ui.mapper.PromoShopListMapper
import com.dorvano.local.promoshoplist.ui.model.PromoShopListUIModel
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The list of shops taking part in a locals promotion. */
@RunWith(RobolectricTestRunner::class)
class ArtisanPromoShopListFragmentViewModelTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: arrayOf())
        } as T

    private var shops: NetworkResponse<BaseResponse<PromoShopListResponse>> = NetworkResponse.Success(BaseResponse(null, null))
    private val listCalls = mutableListOf<List<Any?>>()
    private val service = fake<PromoShopListService> { name, args ->
        check(name == "getPromoShopList") { name }
        listCalls += args.take(4)
        shops
    }

    private var favAnswer: NetworkResponse<BaseResponse<ArtisanShopFavStatusResponse>> =
        NetworkResponse.Success(BaseResponse(ArtisanShopFavStatusResponse(true), null))
    private val favCalls = mutableListOf<Pair<String, Any?>>()
    private val api = fake<ArtisanApiService> { name, args ->
        favCalls += name to args[0]
        favAnswer
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val english = fake<LanguageHelper> { name, _ -> if (name == "getLocale") Locale.ENGLISH else null }
    private val addresses = fake<AddressRepository> { name, _ ->
        if (name == "getDestinationAddress") AddressBO(id = "a1", lat = 41.0, lon = 29.0) else null
    }

    private val viewModel = ArtisanPromoShopListFragmentViewModel(
        ArtisanRepositoryProvider(fake(), fake(), fake(), addresses, fake(), ResourceHelperImpl(app, english), fake()),
        GetPromoShopsUseCase(ArtisanPromoShopListRepositoryImpl(service), PromoShopListMapper(), Dispatchers.Unconfined),
        ChangeArtisanShopFavStatusUseCase(ArtisanSearchServiceRepositoryImpl(api), Dispatchers.Unconfined)
    )

    private fun promoted(vararg ids: String) = NetworkResponse.Success(BaseResponse(Gson().fromJson(
        """{"promotedListings":[${ids.joinToString(",") { """{"merchantCode":"m-$it","productList":[],"shop":{"id":"$it","name":"Shop $it"}}""" }}]}""",
        PromoShopListResponse::class.java
    ), null))

    /** The list is collected off the main thread: wait until the screen's state has changed. */
    private fun awaitUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("no result")
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun thePromotionsShopsAreListedForTheDeliveryAddress() {
        shops = promoted("s1", "s2")
        viewModel.getPromoShopList("promo-9", listOf("s1", "s2"))
        awaitUntil { viewModel.promoShopListFlow.value != ArtisanUIEvent.Idle }

        assertEquals(listOf(listOf<Any?>("promo-9", 41.0, 29.0, "s1,s2")), listCalls)
        val list = (viewModel.promoShopListFlow.value as ArtisanUIEvent.Success<PromoShopListUIModel>).uiModel!!
        assertEquals(listOf("m-s1", "m-s2"), list.shops.map { it.merchantId })
        assertEquals(listOf("Shop s1", "Shop s2"), list.shops.map { it.shop?.name })
        assertEquals(ArtisanUIEvent.Idle, viewModel.singleShopFlow.value)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aSingleShopIsOpenedOnItsOwnAndAFailureShowsTheError() {
        shops = promoted("s7")
        viewModel.getPromoShopList("promo-9", null)
        awaitUntil { viewModel.singleShopFlow.value != ArtisanUIEvent.Idle }
        assertEquals("m-s7", (viewModel.singleShopFlow.value as ArtisanUIEvent.Success<PromoShopUIModel>).uiModel?.merchantId)
        assertEquals(ArtisanUIEvent.Idle, viewModel.promoShopListFlow.value)
        assertEquals(null, listCalls.single()[3])

        shops = NetworkResponse.Failure(Error(code = 410, errorType = ErrorType.General))
        viewModel.getPromoShopList("promo-9", null)
        awaitUntil { viewModel.promoShopListFlow.value != ArtisanUIEvent.Idle }
        assertEquals(410, (viewModel.promoShopListFlow.value as ArtisanUIEvent.Failed).error.errorCode)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun favouritingAListedShopMarksItInTheList() {
        shops = promoted("s1", "s2")
        viewModel.getPromoShopList("promo-9", null)
        awaitUntil { viewModel.promoShopListFlow.value != ArtisanUIEvent.Idle }
        val second = viewModel.promoShopList.shops[1]
        val changed = mutableListOf<Pair<String, Int>>()
        val adapter = object : FavoriteStatusChangeable {
            override fun onFavoriteStatusChanged(promoShopView: PromoShopUIModel, position: Int) {
                changed += promoShopView.merchantId to position
            }
        }

        viewModel.changeShopFavoriteStatus(second, true, 1, adapter)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("favoriteShop" to "m-s2"), favCalls)
        assertEquals(ArtisanChangedShopFavUIModel("m-s2", true),
            (viewModel.favStatusFlow.value as ArtisanUIEvent.Success<ArtisanChangedShopFavUIModel>).uiModel)
        assertEquals(listOf("m-s2" to 1), changed)
        assertEquals(true, viewModel.promoShopList.shops[1].shop?.isFavorite)
        assertTrue(viewModel.promoShopList.shops[0].shop?.isFavorite != true)

        viewModel.changeShopFavoriteStatus(second, false, 1, adapter)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("unFavoriteShop" to "m-s2", favCalls.last())
        assertEquals(false, viewModel.promoShopList.shops[1].shop?.isFavorite)
    }
}
