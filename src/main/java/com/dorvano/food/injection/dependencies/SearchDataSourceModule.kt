/*
 * Builds the search API service in the application-wide graph. It follows the same construction
 * pattern as the food API stores and reuses the food-qualified Gson. However, it gets its own
 * named URL config holder, so the search service does not share URL holder state with the food
 * services.
 */
package com.dorvano.food.injection.dependencies

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.SSLPinHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.food.util.FoodGsonConfig
import com.dorvano.getirfood.api.util.GetirSearchAPIDataStoreGenerator
import com.dorvano.getirfood.data.remote.api.GetirSearchAPIDataStore
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SearchDataSourceModule {

    @Singleton
    @Provides
    fun searchDataSource(
        keyValueDataStore: KeyValueDataStore,
        sSLPinGenerator: SSLPinHelper,
        addHeaderInterceptor: AddHeaderInterceptor,
        @Named("SEARCH_CONFIG_HOLDER") searchConfigHolder: UrlConfigHolder,
        @FoodGsonConfig gson: Gson
    ): GetirSearchAPIDataStore =
        GetirSearchAPIDataStoreGenerator.createService(
            GetirSearchAPIDataStore::class.java,
            keyValueDataStore,
            sSLPinGenerator,
            addHeaderInterceptor,
            searchConfigHolder,
            gson
        )

    @Singleton
    @Named("SEARCH_CONFIG_HOLDER")
    @Provides
    fun searchConfigHolder(): UrlConfigHolder = UrlConfigHolder()
}
