/*
 * Contract that supplies the restaurant details configuration as a flow through invoke.
 */
package com.dorvano.table.usecase

import com.dorvano.table.model.RestaurantDetailsConfiguration
import kotlinx.coroutines.flow.Flow

interface GetRestaurantDetailsConfigurationUseCase {
    operator fun invoke(): Flow<RestaurantDetailsConfiguration>
}
