/*
 * Maps a client authorization id into a TaxExecuteRequest and returns TaxRepository.executeTax's
 * flow of GFData-wrapped SuccessModel results, passing the IO-qualified dispatcher to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.TaxRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TaxExecuteUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher,
                                            private val repository: TaxRepository) : BaseRequestUseCase<TaxExecuteUseCase.Params, SuccessModel>(dispatcher) {

  /**
   * Uses a named argument, so this call keeps compiling correctly if TaxExecuteRequest's parameter
   * order changes; a null id is forwarded unchanged.
   */
  override fun build(req: Params): Flow<GFData<SuccessModel>> {
    return repository.executeTax(
      request = TaxExecuteRequest(
        clientAuthorizationId = req.clientAuthorizationId
      )
    )
  }

  /**
   * The id defaults to null and is not validated anywhere in this class.
   */
  data class Params(
    val clientAuthorizationId: String? = null
  )
}
