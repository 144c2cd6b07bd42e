/*
 * Fetches an EncryptionKeyModel from CardsRepository through the shared BaseRequestUseCase base,
 * which receives the IO-qualified dispatcher.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.encryptionKey.EncryptionKeyModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class EncryptionKeyUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<Any, EncryptionKeyModel>(dispatcher) {

    /**
     * req is typed Any and never read, so any value serves as the argument; the repository call
     * takes no input.
     */
    override fun build(req: Any): Flow<GFData<EncryptionKeyModel>> {
        return cardsRepository.getEncryptionKey()
    }

}
