/*
 * Declares the domain-side source of the agreements model, delivered as a Flow of GFData for
 * asynchronous collection by callers.
 */
package com.dorvano.finance.gfkmh.domain.repository.application.documentsign.agreements

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.domain.model.application.documentsign.agreements.KmhAgreementsModel
import kotlinx.coroutines.flow.Flow

interface KmhAgreementsRepository {
    fun getAgreements(): Flow<GFData<KmhAgreementsModel>>
}
