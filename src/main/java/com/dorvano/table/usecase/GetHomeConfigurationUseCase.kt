/*
 * Contract that supplies the home configuration as a flow through invoke.
 */
package com.dorvano.table.usecase

import com.dorvano.table.model.HomeConfiguration
import kotlinx.coroutines.flow.Flow

interface GetHomeConfigurationUseCase {
    operator fun invoke(): Flow<HomeConfiguration>
}
