/*
 * Loads the saved address list as a request-style use case. It takes no input (Unit), and build
 * returns the repository's address-list flow. The IO-qualified dispatcher is passed up to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.address

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.domain.repository.AddressRepository
import com.dorvano.finance.gfcomponents.components.address.GFAddressListViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddressListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: AddressRepository
) : BaseRequestUseCase<Unit, GFAddressListViewData>(dispatcher) {
    /**
     * The Unit argument is ignored, so each call yields whatever flow loadAddressList produces,
     * wrapped in GFData.
     */
    override fun build(req: Unit): Flow<GFData<GFAddressListViewData>> = repository.loadAddressList()
}
