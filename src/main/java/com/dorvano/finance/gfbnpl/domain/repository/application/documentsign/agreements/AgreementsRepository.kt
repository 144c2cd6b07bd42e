/*
 * Declares the read-only contract for loading an AgreementsModel, with no arguments, delivered as
 * a Flow of GFData values.
 */
package com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.agreements

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.model.application.documentsign.agreements.AgreementsModel

import kotlinx.coroutines.flow.Flow

interface AgreementsRepository {
    fun fetchAgreements(): Flow<GFData<AgreementsModel>>
}
