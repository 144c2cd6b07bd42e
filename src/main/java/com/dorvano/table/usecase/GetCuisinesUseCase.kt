/*
 * Contract that returns the list of cuisines as a flow, called like a function.
 */
package com.dorvano.table.usecase

import com.dorvano.table.model.Cuisine
import kotlinx.coroutines.flow.Flow

interface GetCuisinesUseCase {
    operator fun invoke(): Flow<List<Cuisine>>
}
