/*
 * Triggers a search for a query through the repository as a request use case. The nested params
 * type holds the query, and the repository's flow of wrapped search model is returned unchanged.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.search

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.repository.search.SearchModel
import com.dorvano.finance.gfdashboard.domain.repository.search.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 *  this UseCase will trigger search with specified search parameters
 */
class SearchUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val searchRepository: SearchRepository
) : BaseRequestUseCase<SearchUseCase.SearchRequestParams, SearchModel>(dispatcher) {
    /**
     * query is nullable, so a request with no query text can still be built and sent.
     */
    data class SearchRequestParams(
        val query: String?
    )

    /**
     * The params object goes to the repository as is, with no trimming or empty check on the
     * query.
     */
    override fun build(req: SearchRequestParams): Flow<GFData<SearchModel>> {
        return searchRepository.search(req)
    }
}
