/*
 * Contract for getting the live-support UI model as a flow, called like a function.
 */
package com.dorvano.moov.livesupport.impl.domain.usecase

import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportInfoUIModel
import kotlinx.coroutines.flow.Flow

interface GetLiveSupportInfoUseCase {
    operator fun invoke(): Flow<MoovLiveSupportInfoUIModel>
}
