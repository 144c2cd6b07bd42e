/*
 * Loads notification preferences as PreferencesViewData, taking no input and returning the
 * repository's flow of GFData without change. The IO-qualified dispatcher is handed to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.notificationpref

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.profile.NotificationPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetNotificationPreferencesUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: NotificationPreferencesRepository
) : BaseRequestUseCase<Unit, PreferencesViewData>(dispatcher) {

    /**
     * The result type is the same PreferencesViewData that ProfileExternalAccountsUseCase returns,
     * and nothing here changes it.
     */
    override fun build(req: Unit): Flow<GFData<PreferencesViewData>> =
        repository.loadNotificationPreferences()
}
