/*
 * Wraps one configuration fetch in a cold Flow. Each collection calls ConfigurationApi once,
 * passes the response through RestaurantDetailsConfigurationMapper, emits that single mapped value
 * and completes.
 */
package com.dorvano.table.domainimpl.usecase

import com.dorvano.table.api.ConfigurationApi
import com.dorvano.table.di.IODispatcher
import com.dorvano.table.domainimpl.mapper.RestaurantDetailsConfigurationMapper
import com.dorvano.table.model.RestaurantDetailsConfiguration
import com.dorvano.table.usecase.GetRestaurantDetailsConfigurationUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetRestaurantDetailsConfigurationUseCaseImpl @Inject constructor(
    @IODispatcher
    private val ioDispatcher: CoroutineContext,
    private val configurationApi: ConfigurationApi,
    private val restaurantDetailsConfigurationMapper: RestaurantDetailsConfigurationMapper
) : GetRestaurantDetailsConfigurationUseCase {
    /**
     * flowOn moves both the API call and the mapping onto the injected IO context while the
     * collector stays on its own. A failure in either reaches the collector with nothing emitted.
     */
    override operator fun invoke(): Flow<RestaurantDetailsConfiguration> = flow {
        emit(restaurantDetailsConfigurationMapper.mapConfiguration(configurationApi.getRestaurantDetailConfiguration()))
    }.flowOn(ioDispatcher)
}
