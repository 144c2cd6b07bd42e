/*
 * Assembles the profile main model by handing each part to its own mapper: transactions to
 * ProfileMainTransactionsMapper, the header to ProfileHeaderMapper, and info models to
 * GenericInfoModelViewDataMapper.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileMainResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileMainModel

import javax.inject.Inject

class ProfileMainViewDataMapper @Inject constructor(
    val sessionManager: SessionManager,
) : GFMapper<ProfileMainResponse, ProfileMainModel> {
    /**
     * Transactions, infoModels and topInfoModel stay null when their response field is null. The
     * header is always built, because ProfileHeaderMapper handles missing parts itself.
     */
    override fun map(response: ProfileMainResponse): ProfileMainModel =
        ProfileMainModel(
            transactions = response.transactions?.let { ProfileMainTransactionsMapper.map(it) },
            header = ProfileHeaderMapper.map(response),
            infoModels = response.infoModels?.let { infoModels ->
                DashboardInfoModelList(infoModels.map { GenericInfoModelViewDataMapper.map(it) })
            },
            topInfoModel = response.topInfoModel?.let { GenericInfoModelViewDataMapper.map(it) }
        )
}
