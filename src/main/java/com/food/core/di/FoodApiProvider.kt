/*
 * Hilt module in the singleton component that builds one shared FoodRestApi and one Gson marked
 * with FoodGsonConfig. Hilt passes that qualified Gson into provideFoodRestApi, so the service
 * parses responses with this date setup rather than any other Gson binding. The URL holder it
 * receives is the one bound under the name FOOD_CONFIG_HOLDER.
 */
package com.food.core.di

import com.food.core.foodapi.FoodRestApi
import com.food.core.util.FoodGsonConfig
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.SSLPinHelper
import com.dorvano.commonfeatures.utils.DateDeserializer
import com.dorvano.commonfeatures.utils.DateSerializer
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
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

@Module
@InstallIn(SingletonComponent::class)
class FoodApiProvider {
    
    @Provides
    @Singleton
    fun provideFoodRestApi(
        keyValueDataStore: KeyValueDataStore,
        sSLPinGenerator: SSLPinHelper,
        addHeaderInterceptor: AddHeaderInterceptor,
        @Named(value = "FOOD_CONFIG_HOLDER") foodUrlConfigHolder: UrlConfigHolder,
        @FoodGsonConfig gson: Gson
    ): FoodRestApi {
        // Both providers are Singleton, so every injection shares this one service and the Gson it
        // was built with.
        return GetirFoodAPIDataStoreGenerator.createService(
            FoodRestApi::class.java,
            keyValueDataStore,
            sSLPinGenerator,
            addHeaderInterceptor,
            foodUrlConfigHolder,
            gson
        )
    }
    
    @Provides
    @Singleton
    @FoodGsonConfig
    fun provideFoodGson(): Gson {
        // Date gets both a deserializer and a serializer, so reading and writing dates both go
        // through custom adapters.
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .create()
    }
    
}
