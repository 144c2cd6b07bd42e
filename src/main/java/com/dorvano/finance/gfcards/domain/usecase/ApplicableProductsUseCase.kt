/*
 * Fetches the products a card application may apply for. It delegates entirely to the card
 * application repository and returns that repository's GFData flow of ApplicableProductsModel
 * unchanged.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.ApplicableProductsModel
import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ApplicableProductsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardApplicationRepository: CardApplicationRepository
) :
    BaseRequestUseCase<Any, ApplicableProductsModel>(
        dispatcher
    ) {
    /**
     * The request type is Any and req is ignored, so callers may pass any value; the repository
     * call takes no arguments.
     */
    override fun build(req: Any): Flow<GFData<ApplicableProductsModel>> {
        return cardApplicationRepository.getApplicableProducts()
    }
}
