/*
 * Updates the tutorial-shown flag by calling the repository's non-suspending setter on the
 * injected dispatcher.
 */
package com.dorvano.moov.tutorial.impl.domain.usecase

import com.dorvano.moov.tutorial.impl.domain.repository.TutorialRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class SetTutorialShownValueUseCaseImpl @Inject constructor(
    private val repository: TutorialRepository,
    private val dispatcher: CoroutineDispatcher
) : SetTutorialShownValueUseCase {

    override suspend operator fun invoke(isShown: Boolean) {
        // withContext suspends the caller until the setter returns, and any exception from it
        // propagates out of invoke.
        withContext(dispatcher) {
            repository.setTutorialShown(isShown)
        }
    }
}
