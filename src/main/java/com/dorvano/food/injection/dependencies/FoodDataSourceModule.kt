/*
 * Registers the food feature's data sources in the application-wide Dagger graph and builds the
 * network objects they rely on. Most providers take a concrete implementation from the graph and
 * return it as its interface. One shared URL config holder and one qualified Gson instance feed
 * both food API services, which are built by the same generator. That Gson is also requested by
 * the search module, and the food API store is requested by the repository module.
 */
package com.dorvano.food.injection.dependencies

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.SSLPinHelper
import com.dorvano.commonfeatures.utils.DateDeserializer
import com.dorvano.commonfeatures.utils.DateSerializer
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.data.local.datasource.FoodLocalDataSourceImpl
import com.dorvano.food.data.local.datasource.RestaurantMenuDataSource
import com.dorvano.food.data.local.datasource.RestaurantMenuDataSourceImpl
import com.dorvano.food.network.datasource.basketAdvert.BasketAdvertDataSource
import com.dorvano.food.network.datasource.basketAdvert.BasketAdvertDataSourceImpl
import com.dorvano.food.network.datasource.campaignTab.CampaignTabDataSource
import com.dorvano.food.network.datasource.campaignTab.CampaignTabDataSourceImpl
import com.dorvano.food.network.datasource.common.FoodCommonDataSource
import com.dorvano.food.network.datasource.common.FoodCommonDataSourceImpl
import com.dorvano.food.network.datasource.favoriteRestaurant.FavoriteRestaurantDataSource
import com.dorvano.food.network.datasource.favoriteRestaurant.FavoriteRestaurantDataSourceImpl
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSource
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSourceImpl
import com.dorvano.food.network.datasource.productRecommendations.ProductRecommendationsDataSource
import com.dorvano.food.network.datasource.productRecommendations.ProductRecommendationsDataSourceImpl
import com.dorvano.food.network.datasource.productdetail.ProductDetailDataSource
import com.dorvano.food.network.datasource.productdetail.ProductDetailDataSourceImpl
import com.dorvano.food.network.datasource.promotion.FoodPromoRemoteDataSource
import com.dorvano.food.network.datasource.promotion.FoodPromoRemoteDataSourceImpl
import com.dorvano.food.network.datasource.recommendedRestaurants.RecommendedRestaurantsDataSource
import com.dorvano.food.network.datasource.recommendedRestaurants.RecommendedRestaurantsDataSourceImpl
import com.dorvano.food.network.datasource.restaurantlist.RestaurantListDataSource
import com.dorvano.food.network.datasource.restaurantlist.RestaurantListDataSourceImpl
import com.dorvano.food.network.datasource.search.SearchTabDataSource
import com.dorvano.food.network.datasource.search.SearchTabDataSourceImpl
import com.dorvano.food.util.FoodGsonConfig
import com.dorvano.getirfood.api.datastore.GetirFoodAPIDataStore
import com.dorvano.getirfood.api.util.GetirFoodAPIDataStoreGenerator
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Date
import javax.inject.Named
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so every scoped binding here lives as long as the application
 * component. The module is a stateless object, so Dagger calls its providers without creating an
 * instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object FoodDataSourceModule {

    @Singleton
    @Provides
    fun basketAdvertDataSource(dataSource: BasketAdvertDataSourceImpl): BasketAdvertDataSource = dataSource

    @Singleton
    @Provides
    fun campaignTabDataSource(dataSource: CampaignTabDataSourceImpl): CampaignTabDataSource = dataSource

    @Singleton
    @Provides
    fun favoriteRestaurantDataSource(dataSource: FavoriteRestaurantDataSourceImpl): FavoriteRestaurantDataSource = dataSource

    @Singleton
    @Provides
    fun foodCommonDataSource(dataSource: FoodCommonDataSourceImpl): FoodCommonDataSource = dataSource

    @Singleton
    @Named("FOOD_CONFIG_HOLDER")
    @Provides
    fun foodUrlConfigHolder(): UrlConfigHolder = UrlConfigHolder()

    @FoodGsonConfig
    @Singleton
    @Provides
    fun gson(): Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").registerTypeAdapter(Date::class.java, DateDeserializer()).registerTypeAdapter(Date::class.java, DateSerializer()).create()

    @Singleton
    @Provides
    fun foodLocalDataSource(dataSource: FoodLocalDataSourceImpl): FoodLocalDataSource = dataSource

    @Singleton
    @Provides
    fun foodOrderDataSource(dataSource: FoodOrderDataSourceImpl): FoodOrderDataSource = dataSource

    @Singleton
    @Provides
    fun foodPromoRemoteDataSource(dataSource: FoodPromoRemoteDataSourceImpl): FoodPromoRemoteDataSource = dataSource

    /**
     * Hands the generator the API interface class along with the key-value store, SSL pin helper,
     * header interceptor, food URL holder and food Gson. It returns an implementation of that
     * interface.
     */
    @Singleton
    @Provides
    fun getirFoodApiDataStore(
        keyValueDataStore: KeyValueDataStore,
        sSLPinGenerator: SSLPinHelper,
        addHeaderInterceptor: AddHeaderInterceptor,
        @Named("FOOD_CONFIG_HOLDER") foodUrlConfigHolder: UrlConfigHolder,
        @FoodGsonConfig gson: Gson
    ): GetirFoodAPIDataStore =
        GetirFoodAPIDataStoreGenerator.createService(
            GetirFoodAPIDataStore::class.java,
            keyValueDataStore,
            sSLPinGenerator,
            addHeaderInterceptor,
            foodUrlConfigHolder,
            gson
        )

    /**
     * Identical inputs to the provider above; only the interface class differs. Because both
     * services share one holder and one Gson, any change to the holder's state is seen by both.
     */
    @Singleton
    @Provides
    fun getirFoodRestApiDataStore(
        keyValueDataStore: KeyValueDataStore,
        sSLPinGenerator: SSLPinHelper,
        addHeaderInterceptor: AddHeaderInterceptor,
        @Named("FOOD_CONFIG_HOLDER") foodUrlConfigHolder: UrlConfigHolder,
        @FoodGsonConfig gson: Gson
    ): GetirFoodRestAPIDataStore =
        GetirFoodAPIDataStoreGenerator.createService(
            GetirFoodRestAPIDataStore::class.java,
            keyValueDataStore,
            sSLPinGenerator,
            addHeaderInterceptor,
            foodUrlConfigHolder,
            gson
        )

    @Singleton
    @Provides
    fun productDetailDataSource(dataSource: ProductDetailDataSourceImpl): ProductDetailDataSource = dataSource

    @Singleton
    @Provides
    fun productRecommendationsDataSource(dataSource: ProductRecommendationsDataSourceImpl): ProductRecommendationsDataSource = dataSource

    @Singleton
    @Provides
    fun recommendedRestaurantsDataSource(dataSource: RecommendedRestaurantsDataSourceImpl): RecommendedRestaurantsDataSource = dataSource

    @Singleton
    @Provides
    fun restaurantListDataSource(dataSource: RestaurantListDataSourceImpl): RestaurantListDataSource = dataSource

    @Singleton
    @Provides
    fun restaurantMenuDataSource(dataSource: RestaurantMenuDataSourceImpl): RestaurantMenuDataSource = dataSource

    @Singleton
    @Provides
    fun searchTabDataSource(dataSource: SearchTabDataSourceImpl): SearchTabDataSource = dataSource
}
