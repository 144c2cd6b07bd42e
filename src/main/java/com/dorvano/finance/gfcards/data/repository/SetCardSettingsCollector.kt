/*
 * Converts each card-settings remote result, which the code types as an agreement response, into
 * GFData of AgreementModel via AgreementResponseMapper, for use by SetCardSettingsFlow.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementResponse
import com.dorvano.finance.gfcards.domain.mapper.cardApplication.AgreementResponseMapper
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import kotlinx.coroutines.flow.FlowCollector

internal class SetCardSettingsCollector<T>(private val collector: FlowCollector<GFData<AgreementModel>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The mapping matches MasterpassAgreementCollector, and the unchecked cast tests only the
        // GFRemoteData class because the element type is erased.
        collector.emit((value as GFRemoteData<AgreementResponse>).mapRemoteData(AgreementResponseMapper))
    }
}
