/*
 * Fetches initial search data as a request use case. The repository's flow of wrapped init model
 * is returned unchanged.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.search

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.repository.search.SearchInitModel
import com.dorvano.finance.gfdashboard.domain.repository.search.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The request type is Any, so a caller may pass any value.
 */
class SearchInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val searchRepository: SearchRepository
) : BaseRequestUseCase<Any, SearchInitModel>(dispatcher) {
    /**
     * req is never read; every call yields the same repository call whatever is passed in.
     */
    override fun build(req: Any): Flow<GFData<SearchInitModel>> {
        return searchRepository.getSearchInit()
    }
}
