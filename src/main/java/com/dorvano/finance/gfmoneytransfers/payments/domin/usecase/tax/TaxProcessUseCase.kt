/*
 * Builds a tax-process request from caller parameters and returns the repository's flow of wrapped
 * results, passing the injected dispatcher to the base class.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayDeptInquiryInputFieldsRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax.TaxProcessRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxProcessModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.TaxRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TaxProcessUseCase @Inject constructor(@IO dispatcher: CoroutineDispatcher,
                                            private val repository: TaxRepository) : BaseRequestUseCase<TaxProcessUseCase.Params, TaxProcessModel>(dispatcher) {

  /**
   * A null field list stays null, but null entries inside a list are dropped, so [a, null, b] is
   * sent as [a, b].
   */
  override fun build(req: Params): Flow<GFData<TaxProcessModel>> {
    return repository.processTax(
      request = TaxProcessRequest(
        inputFieldValues = req.inputFieldValues?.filterNotNull()
      )
    )
  }

  /**
   * Both the list and its entries may be null; the default lets callers omit the fields entirely.
   */
  data class Params(
    val inputFieldValues: List<BillPayDeptInquiryInputFieldsRequest?>? = null
  )
}
