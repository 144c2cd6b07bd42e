/*
 * Wraps a search-event toggle request as a use case. The caller's enabled flag, action and
 * key-value parameters go to the search repository untouched, and the repository's flow of wrapped
 * toggle results is returned as is.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.search

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.repository.search.SearchEventToggleModel
import com.dorvano.finance.gfdashboard.domain.repository.search.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ToggleUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val searchRepository: SearchRepository
) : BaseRequestUseCase<ToggleUseCase.ToggleRequestParams,
        SearchEventToggleModel>(dispatcher = dispatcher) {

    /**
     * Every field is nullable and nothing here checks them, so null values reach the repository
     * unchanged.
     */
    data class ToggleRequestParams(
        val enabled: Boolean?,
        val action: String?,
        val parameters: List<KeyValuePair>?
    )

    override fun build(req: ToggleRequestParams): Flow<GFData<SearchEventToggleModel>> {
        /**
         * The whole params object is forwarded, so the repository relies on this nested type's
         * shape.
         */
        return searchRepository.toggle(req)
    }
}
