/*
 * Turns a dashboard drawer response into a model of SwiftType entries. Each raw value is wrapped
 * by KeyValueMapper with an identity conversion, then resolveSwiftType picks the enum constant by
 * key. A null types list gives a null model, and otherwise the output keeps the input's length and
 * order.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.dashboard

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.KeyValueMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.DashboardDrawerTypesModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.SwiftType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.dashboard.DashboardDrawerTypesResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.dashboard.DashboardDrawerTypesValueResponse

object DashboardSwiftDrawerTypesMapper :
    GFMapper<DashboardDrawerTypesResponse, DashboardDrawerTypesModel<SwiftType>?> {
    override fun map(response: DashboardDrawerTypesResponse): DashboardDrawerTypesModel<SwiftType>? {
        return response.types?.let { dashboardDrawerTypesValueResponseList ->
            DashboardDrawerTypesModel(
                title = response.title?.let { fromCharSequence(it) },
                types = dashboardDrawerTypesValueResponseList.map { dashboardDrawerTypesValueResponse ->
                    KeyValueMapper.map(dashboardDrawerTypesValueResponse, this::identity)
                }.map {
                    // resolveSwiftType writes onto the shared constant, so two entries with the
                    // same key both point to one constant, which carries the later entry's title.
                    resolveSwiftType(it)
                }
            )
        }
    }

    /**
     * Passed to KeyValueMapper as the value conversion, so the raw value response reaches
     * resolveSwiftType unchanged and its text can become the title.
     */
    private fun identity(response: DashboardDrawerTypesValueResponse?): DashboardDrawerTypesValueResponse? {
        return response
    }

    // Unknown keys fall back to SWIFT_WITH_IBAN
    fun resolveSwiftType(keyValueModel: KeyValueModel<DashboardDrawerTypesValueResponse>): SwiftType {

        // Exact, case-sensitive name match. The title is written onto the shared enum constant
        // only when text exists, so an earlier title persists otherwise. The fallback is
        // returned untitled.
        return SwiftType.entries.find { it.name == keyValueModel.key }?.apply {
            (keyValueModel.value?.text)?.let {
                title = fromCharSequence(it)
            }
        } ?: SwiftType.SWIFT_WITH_IBAN
    }
}
