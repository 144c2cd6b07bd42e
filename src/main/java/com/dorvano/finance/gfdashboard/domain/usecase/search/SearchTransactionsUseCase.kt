/*
 * Exposes the repository's observed search list as a flow. It overrides invoke on the base use
 * case directly instead of a build step, returning the repository flow without mapping it.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.search

import com.dorvano.finance.gfbase.domain.usecase.BaseUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListModel
import com.dorvano.finance.gfdashboard.domain.repository.search.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Returns the saved search transactions.
 */
class SearchTransactionsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val searchRepository: SearchRepository
) : BaseUseCase<Unit, Flow<GFData<GetSearchListModel>>>(dispatcher) {

    /**
     * Neither input nor showLoader is read here, so passing true for showLoader has no effect in
     * this override.
     */
    override suspend operator fun invoke(
        input: Unit,
        showLoader: Boolean
    ): Flow<GFData<GetSearchListModel>> {
        // The flow is returned as is, and collecting it is left to the caller.
        return searchRepository.observeSearchList()
    }
}
