/*
 * Wraps a tax id in a TaxInitRequest and returns TaxRepository.initTax's flow of GFData-wrapped
 * TaxInitModel results; the IO-qualified dispatcher is only handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.TaxRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TaxInitUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher,
                                         private val repository: TaxRepository) : BaseRequestUseCase<TaxInitUseCase.Params, TaxInitModel>(dispatcher) {

  /**
   * The tax id is passed by position and unchecked, so a null taxId still produces a request.
   */
  override fun build(req: Params): Flow<GFData<TaxInitModel>> {
    return repository.initTax(
      request = TaxInitRequest(
        req.taxId
      )
    )
  }

  /**
   * taxId defaults to null, so Params() is a valid argument.
   */
  data class Params(
    val taxId: String? = null
  )
}
