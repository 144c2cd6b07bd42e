/*
 * Serves submenu lookups to the domain layer. It forwards each request to the injected menu data
 * source and converts every emitted GFData into a GetSubmenusModel through mapRemoteData and
 * GetSubmenusMapper.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.menu.GetSubmenusRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.MenuDataSource
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.menu.GetSubmenusMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.menu.GetSubmenusModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.MenuRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MenuRepositoryImpl @Inject constructor(
    val dataSource: MenuDataSource
) : MenuRepository {

    /**
     * The request passes through unmodified. The mapping is applied to each emission only while
     * the returned flow is being collected.
     */
    override fun getSubmenus(request: GetSubmenusRequest): Flow<GFData<GetSubmenusModel>> =
        dataSource.getSubmenus(request).map { it.mapRemoteData(GetSubmenusMapper) }
}
