/*
 * Contract that supplies the order configuration as a flow through invoke.
 */
package com.dorvano.table.usecase

import com.dorvano.table.model.OrderConfiguration
import kotlinx.coroutines.flow.Flow

interface GetOrderConfigurationUseCase {
    operator fun invoke(): Flow<OrderConfiguration>
}
