/*
 * Keeps a stored flag for whether onboarding should be shown. Resetting sets the flag to true,
 * marking sets it to false, and reading emits its current value once, with all storage access on
 * the injected IO context.
 */
package com.dorvano.table.domainimpl.usecase

import com.dorvano.table.di.IODispatcher
import com.dorvano.table.persistence.storage.OnboardingStorage
import com.dorvano.table.usecase.GetOnboardingDisplayStatus
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class GetOnboardingDisplayStatusImpl @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineContext,
    private val onboardingStorage: OnboardingStorage
) : GetOnboardingDisplayStatus {

    /**
     * Both setters launch into this scope without waiting, so they return before storage changes.
     * A read made right after may still see the earlier value.
     */
    private val scope = CoroutineScope(ioDispatcher)

    override fun resetOnboardingDisplayStatus() {
        scope.launch { onboardingStorage.setShouldShow(true) }
    }

    /**
     * Emits one value per collection and then completes, so collect again to observe a later
     * change.
     */
    override fun isOnboardingDisplayed(): Flow<Boolean> = flow {
        emit(onboardingStorage.getShouldShow())
    }
        .flowOn(ioDispatcher)

    override fun markOnboardingDisplayed() {
        scope.launch { onboardingStorage.setShouldShow(false) }
    }
}
