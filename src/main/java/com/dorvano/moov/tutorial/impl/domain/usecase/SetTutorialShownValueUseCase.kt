package com.dorvano.moov.tutorial.impl.domain.usecase

/**
 * Use case responsible for updating the tutorial-shown flag.
 */
interface SetTutorialShownValueUseCase {
    /**
     * Suspends until the repository has been given the new flag value.
     */
    suspend operator fun invoke(isShown: Boolean)
}
