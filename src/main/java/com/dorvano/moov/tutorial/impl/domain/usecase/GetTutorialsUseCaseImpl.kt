package com.dorvano.moov.tutorial.impl.domain.usecase

import com.dorvano.moov.tutorial.impl.domain.mapper.toUiModel
import com.dorvano.moov.tutorial.impl.domain.model.MoovTutorialUiModel
import com.dorvano.moov.tutorial.impl.domain.repository.TutorialRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Implementation of [GetTutorialsUseCase].
 *
 * Fetches the tutorials from the repository and maps them to the UI model
 * on the given dispatcher.
 */
internal class GetTutorialsUseCaseImpl @Inject constructor(
    private val repository: TutorialRepository,
    private val dispatcher: CoroutineDispatcher
) : GetTutorialsUseCase {

    /**
     * Cold flow: nothing runs until collected, and each collector triggers its own fetch.
     */
    override operator fun invoke(): Flow<MoovTutorialUiModel> =
        flow {
            // Single emission; flowOn runs fetch and mapping on dispatcher, collector keeps its
            // context.
            emit(repository.getTutorials().toUiModel())
        }.flowOn(dispatcher)
}
