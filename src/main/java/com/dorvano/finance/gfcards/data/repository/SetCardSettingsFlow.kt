/*
 * Wraps the card-settings response flow so that collectors receive GFData of AgreementModel, one
 * mapped value per upstream element, in upstream order.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementResponse
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetCardSettingsFlow(private val flow: Flow<GFRemoteData<AgreementResponse>>) :
    Flow<GFData<AgreementModel>> {

    override suspend fun collect(collector: FlowCollector<GFData<AgreementModel>>) {
        // Collecting twice runs the upstream twice, because nothing is cached between collections.
        flow.collect(SetCardSettingsCollector(collector))
    }
}
