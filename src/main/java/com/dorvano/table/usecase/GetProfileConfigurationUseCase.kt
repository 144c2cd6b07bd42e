/*
 * Contract that supplies the profile configuration as a flow through invoke.
 */
package com.dorvano.table.usecase

import com.dorvano.table.model.ProfileConfiguration
import kotlinx.coroutines.flow.Flow

interface GetProfileConfigurationUseCase {
    operator fun invoke(): Flow<ProfileConfiguration>
}
