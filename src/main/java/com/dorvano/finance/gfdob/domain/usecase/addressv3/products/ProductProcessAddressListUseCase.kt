/*
 * Wraps the repository's product-process address-list fetch as a request use case whose request
 * type is Unit. Callers pass Unit and receive the repository's flow of wrapped
 * ProductProcessAddressListViewData as it is. The IO dispatcher is handed to the base class.
 */
package com.dorvano.finance.gfdob.domain.usecase.addressv3.products

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.addressv3.products.ProductProcessAddressListViewData
import com.dorvano.finance.gfdob.domain.repository.ProductProcessRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ProductProcessAddressListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProductProcessRepository
) : BaseRequestUseCase<Unit, ProductProcessAddressListViewData>(dispatcher) {

    override fun build(req: Unit): Flow<GFData<ProductProcessAddressListViewData>> {
        return repository.fetchProductProcessAddressList()
    }
}
