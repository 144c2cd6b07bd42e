/*
 * Wraps a card id, a bill id and a fingerprint into a TaxConfirmRequest and returns
 * TaxRepository.confirmTax's flow of GFData-wrapped ConfirmModel results; the IO-qualified
 * dispatcher is only handed on to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.TaxRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TaxConfirmUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher,
                                            private val repository: TaxRepository) : BaseRequestUseCase<TaxConfirmUseCase.Params, ConfirmModel>(dispatcher) {

  /**
   * Arguments go to TaxConfirmRequest by position, so their order (card, bill, fingerprint) must
   * match its constructor; null values pass through unchecked.
   */
  override fun build(req: Params): Flow<GFData<ConfirmModel>> {
    return repository.confirmTax(
      request = TaxConfirmRequest(
        req.selectedCardUniqueId,
        req.selectedBillId,
        req.fingerprint
      )
    )
  }

  /**
   * Every field defaults to null, so Params() is accepted as an empty request.
   */
  data class Params(
    val selectedCardUniqueId: String? = null,
    val selectedBillId: String? = null,
    val fingerprint: String? = null
  )
}
