/*
 * Provides product and service fee data as a request use case that needs no input. Its build
 * method returns the repository's flow of GFData-wrapped ProductAndServiceFeeModel without change,
 * and the IO-qualified dispatcher is passed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.productandservicefee

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.dashboard.productandservicefee.ProductAndServiceFeeModel
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.productandservicefee.ProductAndServiceFeeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ProductAndServiceFeeListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProductAndServiceFeeRepository
) : BaseRequestUseCase<Unit, ProductAndServiceFeeModel>(dispatcher) {

    /**
     * The Unit request carries nothing and is ignored. Each call goes straight to
     * getProductAndServiceFee with no mapping or filtering, so whatever the repository emits
     * reaches the caller as is.
     */
    override fun build(req: Unit): Flow<GFData<ProductAndServiceFeeModel>> {
        return repository.getProductAndServiceFee()
    }
}
