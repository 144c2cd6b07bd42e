/*
 * Exposes two CommonApi calls as flows of GFRemoteData. Each method passes its request unchanged
 * to the matching api method inside apiFlow, inherited from BaseRemoteDataSource, which is built
 * with the injected dispatcher factory.
 */
package com.dorvano.finance.gfcommon.common.data.datasource

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcommon.common.data.api.CommonApi
import com.dorvano.finance.gfcommon.common.data.api.model.request.CardCheckRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.ThreedotCardsRequest
import com.dorvano.finance.gfcommon.common.data.api.model.response.CardCheckResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.ThreedotCardsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class CommonDataSource @Inject constructor(val api : CommonApi, dispatcherFactory: DispatcherFactory): BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The wrapped response type is nullable, so collectors must handle a null body as well as the
     * wrapper's own states.
     */
    fun postCardCheck(request : CardCheckRequest): Flow<GFRemoteData<CardCheckResponse?>> =
        apiFlow { api.postCardCheck(request) }

    /**
     * Like postCardCheck, the api call sits in a lambda that is not run here; when it runs is up
     * to apiFlow.
     */
    fun threeDotCards(request : ThreedotCardsRequest): Flow<GFRemoteData<ThreedotCardsResponse?>> =
        apiFlow { api.threeDotCards(request) }
}
