package com.dorvano.market.manager

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.SSLPinHelper
import com.dorvano.common.manager.ApiDataStoreManager
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.CheckoutAPIDataStore
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.datastore.MarketRecommendationAPIDataStore
import com.dorvano.market.api.datastore.PostOrderAPIDataStore
import com.dorvano.market.api.datastore.ProductAndListingAPIDataStore
import com.dorvano.market.api.datastore.PromoVerseAPIDataStore
import com.dorvano.market.api.datastore.PromoVerseRewardsAPIDataStore
import com.dorvano.market.api.util.APIDataStoreGenerator
import javax.inject.Inject
import retrofit2.Call

/**
 * Hands out the Retrofit data stores of the market services (service identifier 10 or the other
 * market service). Each store is built once per service by APIDataStoreGenerator, which points it at
 * the base URL of its MarketBaseUrlType read from the key-value store. initDataStore drops the built
 * stores, so the next call builds them against the refreshed URLs.
 */
class MarketApiDataStoreManager @Inject constructor(
    private val keyValueStore: KeyValueDataStore,
    private val sslPinHelper: SSLPinHelper,
    private val addHeaderInterceptor: AddHeaderInterceptor
) : ApiDataStoreManager() {

    /**
     * The base URL families of the market APIs.
     */
    enum class MarketBaseUrlType {
        DEFAULT,
        POST_ORDER,
        BASKET,
        CHECKOUT,
        PRODUCT_AND_LISTING,
        RECOMMENDATION,
        DISCOVERY,
        PROMOVERSE,
        PROMOVERSEREWARDS
    }

    /**
     * One holder per URL type and service. The generator keeps the first interceptor made for a
     * service and only updates the holder's URL afterwards, so the holders must live as long as this
     * manager.
     */
    private val urlConfigHolders = HashMap<Pair<MarketBaseUrlType, Int>, UrlConfigHolder>()

    private val dataStores = HashMap<Pair<Class<*>, Int>, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    private fun <T> getDataStore(serviceClass: Class<T>, serviceIdentifier: Int, urlType: MarketBaseUrlType): T =
        dataStores.getOrPut(serviceClass to serviceIdentifier) {
            APIDataStoreGenerator.createService(
                serviceClass,
                serviceIdentifier,
                keyValueStore,
                sslPinHelper,
                addHeaderInterceptor,
                urlConfigHolders.getOrPut(urlType to serviceIdentifier) { UrlConfigHolder() },
                urlType
            ) as Any
        } as T

    fun getApiDataStore(serviceIdentifier: Int): APIDataStore =
        getDataStore(APIDataStore::class.java, serviceIdentifier, MarketBaseUrlType.DEFAULT)

    fun getMarketApiDataStore(serviceIdentifier: Int): MarketAPIDataStore =
        getDataStore(MarketAPIDataStore::class.java, serviceIdentifier, MarketBaseUrlType.DEFAULT)

    fun getPostOrderApiDataStore(serviceIdentifier: Int): PostOrderAPIDataStore =
        getDataStore(PostOrderAPIDataStore::class.java, serviceIdentifier, MarketBaseUrlType.POST_ORDER)

    fun getBasketApiDataStore(serviceIdentifier: Int): BasketAPIDataStore =
        getDataStore(BasketAPIDataStore::class.java, serviceIdentifier, MarketBaseUrlType.BASKET)

    fun getCheckoutApiDataStore(serviceIdentifier: Int): CheckoutAPIDataStore =
        getDataStore(CheckoutAPIDataStore::class.java, serviceIdentifier, MarketBaseUrlType.CHECKOUT)

    fun getProductAndListingApiDataStore(serviceIdentifier: Int): ProductAndListingAPIDataStore =
        getDataStore(ProductAndListingAPIDataStore::class.java, serviceIdentifier, MarketBaseUrlType.PRODUCT_AND_LISTING)

    fun getMarketRecommendationApiDataStore(serviceIdentifier: Int): MarketRecommendationAPIDataStore =
        getDataStore(MarketRecommendationAPIDataStore::class.java, serviceIdentifier, MarketBaseUrlType.RECOMMENDATION)

    fun getMarketDiscoveryApiDataStore(serviceIdentifier: Int): MarketDiscoveryAPIDataStore =
        getDataStore(MarketDiscoveryAPIDataStore::class.java, serviceIdentifier, MarketBaseUrlType.DISCOVERY)

    fun getPromoVerseApiDataStore(serviceIdentifier: Int): PromoVerseAPIDataStore =
        getDataStore(PromoVerseAPIDataStore::class.java, serviceIdentifier, MarketBaseUrlType.PROMOVERSE)

    fun getPromoVerseRewardsApiDataStore(serviceIdentifier: Int): PromoVerseRewardsAPIDataStore =
        getDataStore(PromoVerseRewardsAPIDataStore::class.java, serviceIdentifier, MarketBaseUrlType.PROMOVERSEREWARDS)

    /**
     * Posts the body as a popup log of the given service.
     */
    override fun createCall(currentActiveService: Int, requestBody: HashMap<String, Any>): Call<BaseResponseModel> =
        getApiDataStore(currentActiveService).sendPopupLog(requestBody)

    @Synchronized
    override fun initDataStore(keyValueDataStore: KeyValueDataStore) {
        dataStores.clear()
    }
}
