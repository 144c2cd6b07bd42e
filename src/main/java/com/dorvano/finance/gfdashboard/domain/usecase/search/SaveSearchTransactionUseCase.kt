/*
 * Records one search transaction through the repository in a fire-and-forget use case. The caller
 * gives text, type and optional deeplinks, and these are mapped into a repository item model with
 * no result returned.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.search

import android.net.Uri
import com.dorvano.finance.gfbase.domain.usecase.FireAndForgetUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.search.SearchTransactionItemModel
import com.dorvano.finance.gfdashboard.domain.repository.search.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Saves a search transaction.
 */
class SaveSearchTransactionUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val searchRepository: SearchRepository
) : FireAndForgetUseCase<SaveSearchTransactionUseCase.Params>(dispatcher) {

    /**
     * text and type are required, while deeplink may be null or an empty list.
     */
    data class Params(
        val text: String,
        val type: String,
        val deeplink: List<Uri>?
    )

    /**
     * The fields are mapped one to one, except that text is stored as the model's title.
     */
    override suspend fun build(req: Params) {
        searchRepository.recordTransaction(
            SearchTransactionItemModel(
                title = req.text, type = req.type,
                deeplink = req.deeplink
            )
        )
    }
}
