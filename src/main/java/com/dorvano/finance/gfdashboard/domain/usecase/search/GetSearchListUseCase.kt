/*
 * Fetches the search list as a request use case that needs no input. Each call builds a new
 * request with default values and returns the repository's wrapped model flow unchanged.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.search

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.search.GetSearchListRequest
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListModel
import com.dorvano.finance.gfdashboard.domain.repository.search.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetSearchListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repo: SearchRepository
) : BaseRequestUseCase<Unit, GetSearchListModel>(dispatcher) {
    /**
     * req is Unit and ignored.
     */
    override fun build(req: Unit): Flow<GFData<GetSearchListModel>> {
        // A fresh GetSearchListRequest with its default arguments is created on every call, so
        // callers cannot change its fields.
        return repo.fetchSearchList(GetSearchListRequest())
    }
}
