package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.dashboard

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.KeyValueMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.DashboardDrawerTypesModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.KolasType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.dashboard.DashboardDrawerTypesResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.dashboard.DashboardDrawerTypesValueResponse

object DashboardKolasDrawerTypesMapper :
    GFMapper<DashboardDrawerTypesResponse, DashboardDrawerTypesModel<KolasType>?> {
    override fun map(response: DashboardDrawerTypesResponse): DashboardDrawerTypesModel<KolasType>? {
        // A null types list yields a null model rather than an empty one. The output list keeps the
        // length and order of the input.
        return response.types?.let { dashboardDrawerTypesValueResponseList ->
            DashboardDrawerTypesModel(
                title = response.title?.let { fromCharSequence(it) },
                types = dashboardDrawerTypesValueResponseList.map { dashboardDrawerTypesValueResponse ->
                    KeyValueMapper.map(dashboardDrawerTypesValueResponse) { it }
                }.map {
                    resolveKolasType(it)
                }
            )
        }
    }

    // Unknown keys fall back to KOLAS_WITH_PHONE
    fun resolveKolasType(keyValueModel: KeyValueModel<DashboardDrawerTypesValueResponse>): KolasType {
        // Matches the enum name exactly and is case-sensitive. The title is set on the shared enum
        // constant only when text is present. Otherwise the constant keeps any title set
        // earlier, and the fallback never gets a title.
        return KolasType.entries.find { it.name == keyValueModel.key }?.apply {
            (keyValueModel.value?.text)?.let {
                title = fromCharSequence(it)
            }
        } ?: KolasType.KOLAS_WITH_PHONE
    }
}
