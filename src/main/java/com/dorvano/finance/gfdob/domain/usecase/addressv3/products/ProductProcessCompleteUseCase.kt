/*
 * Sends the chosen product and address, plus whether to continue with a video call, to the
 * repository's product-process completion call. It returns that call's flow of wrapped
 * ProductProcessCompleteViewData unchanged. The IO dispatcher goes to the base class.
 */
package com.dorvano.finance.gfdob.domain.usecase.addressv3.products

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.addressv3.products.ProductProcessCompleteViewData
import com.dorvano.finance.gfdob.domain.repository.ProductProcessRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ProductProcessCompleteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProductProcessRepository
) : BaseRequestUseCase<ProductProcessCompleteUseCase.Params, ProductProcessCompleteViewData>(dispatcher) {

    override fun build(req: Params): Flow<GFData<ProductProcessCompleteViewData>> {
        // Arguments are positional: productId, then addressId, then the video-call flag. All three
        // may be null and are forwarded without checks.
        return repository.completeProductProcess(
            req.productId,
            req.addressId,
            req.continueWithVideoCall
        )
    }

    class Params(
        val productId: String?,
        val addressId: String?,
        val continueWithVideoCall: Boolean?
    )
}
