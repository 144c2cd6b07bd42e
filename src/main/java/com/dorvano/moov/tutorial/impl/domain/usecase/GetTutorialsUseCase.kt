package com.dorvano.moov.tutorial.impl.domain.usecase

import com.dorvano.moov.tutorial.impl.domain.model.MoovTutorialUiModel
import kotlinx.coroutines.flow.Flow

/**
 * Use case to fetch tutorial items.
 */
interface GetTutorialsUseCase {
    /**
     * Each collection of the returned flow fetches again and emits one model.
     */
    operator fun invoke(): Flow<MoovTutorialUiModel>
}
