/*
 * Builds the network pieces for restaurant detail: a dedicated Gson with its own Date and
 * SectionData adapters, and the remote data store that uses it. Hilt creates the Gson first, under
 * the RestaurantDetailGsonConfig qualifier. It then injects that Gson into
 * provideRestaurantDetailRemoteDataStore, together with the key-value store, the SSL pin helper,
 * the header interceptor and the URL config holder named FOOD_CONFIG_HOLDER. Both results are
 * app-wide singletons.
 */
package com.dorvano.food.restaurantdetail.data.di

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.SSLPinHelper
import com.dorvano.commonfeatures.utils.DateDeserializer
import com.dorvano.commonfeatures.utils.DateSerializer
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.food.restaurantdetail.common.util.RestaurantDetailGsonConfig
import com.dorvano.food.restaurantdetail.data.model.SectionData
import com.dorvano.food.restaurantdetail.data.remote.RestaurantDetailRemoteDataStore
import com.dorvano.food.restaurantdetail.data.util.SectionDeserializer
import com.dorvano.getirfood.api.util.GetirFoodAPIDataStoreGenerator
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
 * This class provides the Gson instance and the remote data store for restaurant detail
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The qualifier keeps this Gson separate from any unqualified Gson in the graph, so only code
     * that asks for RestaurantDetailGsonConfig gets these adapters.
     */
    @Singleton
    @Provides
    @RestaurantDetailGsonConfig
    fun provideGson(): Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        .registerTypeAdapter(Date::class.java, DateDeserializer())
        .registerTypeAdapter(Date::class.java, DateSerializer())
        .registerTypeAdapter(SectionData::class.java, SectionDeserializer())
        .create()

    @Singleton
    @Provides
    fun provideRestaurantDetailRemoteDataStore(
        keyValueDataStore: KeyValueDataStore,
        sslPinGenerator: SSLPinHelper,
        addHeaderInterceptor: AddHeaderInterceptor,
        @Named("FOOD_CONFIG_HOLDER") foodUrlConfigHolder: UrlConfigHolder,
        @RestaurantDetailGsonConfig gson: Gson
    ): RestaurantDetailRemoteDataStore {
        return GetirFoodAPIDataStoreGenerator.createAPIDataStore(
            RestaurantDetailRemoteDataStore::class.java,
            keyValueDataStore,
            sslPinGenerator,
            addHeaderInterceptor,
            foodUrlConfigHolder,
            gson
        )
    }
}
