/*
 * Asks the data source where to send a user who has a pending registration attempt, and maps the
 * answer to an InitModel holding the next screens. The session is reset eagerly when the method is
 * called, not when the flow is collected. Without a valid attempt uuid, or when the request or
 * mapping fails, an empty InitModel is emitted instead of an error. DOB session flags are cleared
 * whenever the response does not ask to keep the attempt uuid.
 */
package com.dorvano.finance.getirfinance.data.repository

import com.dorvano.finance.getirfinance.data.api.model.response.DecideRedirectResponse
import com.dorvano.finance.getirfinance.data.datasource.DecideRedirectDataSource
import com.dorvano.finance.getirfinance.domain.model.InitModel
import com.dorvano.finance.getirfinance.domain.repository.DecideRedirectRepository
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DecideRedirectRepositoryImpl @Inject constructor(
    private val dataSource: DecideRedirectDataSource,
    private val dobSessionManager: DOBSessionManager,
    private val sessionManager: SessionManager
): DecideRedirectRepository {

    override fun decideRedirectIfNeeded(isFromBNPL: Boolean?): Flow<GFData<InitModel>> {
        // Because this runs at call time, calling without collecting still resets the session.
        sessionManager.resetSession()

        val uuid = dobSessionManager.getValidRegistrationAttemptUuid()
        if (uuid != null) {
            return dataSource.decideRedirect(uuid, isFromBNPL)
                .map {
                    val redirectData = (it.data as DecideRedirectResponse).parameters
                    // Flags are cleared unless the value parses as true; toBoolean accepts only
                    // "true" in any case. So "TRUE" keeps them, while "yes", a null value or null
                    // parameters clear them.
                    if (!redirectData?.readStoreRegistrationAttemptUuid()?.toBoolean().orFalse()) {
                        dobSessionManager.setCallRedirectApiFlag(false)
                        dobSessionManager.setContinuedWithInterruption(false)
                    }
                    GFData(
                        InitModel(
                            nextScreens = (it.data as DecideRedirectResponse).deeplink?.let { deeplink ->
                                DeeplinkObjectMapper.map(deeplink)
                            }
                        ), null)
                }.catch {
                    // Upstream failures, including a failed cast, become a single empty model, so
                    // the collector never sees the error.
                    emit(
                        GFData(
                            InitModel(), null)
                    )
                }
        }
        // With no valid uuid, no request is made and one empty model is emitted.
        return flowOf(
            GFData(
            InitModel(), null)
        )
    }
}
