/*
 * Forwards a search click to the repository as a request use case. The nested params type carries
 * the request id, query and item id, and the repository's flow is returned with Any as its payload
 * type.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.search

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.search.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Sends the click described by [ClickRequestParams] to the search repository.
 */
class ClickUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val searchRepository: SearchRepository
) : BaseRequestUseCase<ClickUseCase.ClickRequestParams, Any>(dispatcher) {
    /**
     * All three fields are nullable, so a click can be sent with any of them missing.
     */
    data class ClickRequestParams(
        val requestId: String?,
        val query: String?,
        val itemId: String?
    )

    /**
     * The params object is handed to the repository unchanged, with no validation or copying.
     */
    override fun build(req: ClickRequestParams): Flow<GFData<Any>> {
        return searchRepository.click(req)
    }
}
