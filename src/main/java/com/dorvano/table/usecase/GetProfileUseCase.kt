/*
 * Contract that supplies the profile as a flow whose value may be null.
 */
package com.dorvano.table.usecase

import com.dorvano.table.model.Profile
import kotlinx.coroutines.flow.Flow

interface GetProfileUseCase {
    operator fun invoke(): Flow<Profile?>
}
