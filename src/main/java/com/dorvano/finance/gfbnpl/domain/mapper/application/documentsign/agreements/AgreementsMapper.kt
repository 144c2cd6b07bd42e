/*
 * Converts an API AgreementsResponse into the domain AgreementsModel, copying only the document
 * seal id across; the mapper is a stateless singleton used through the GFMapper map contract.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.application.documentsign.agreements

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.application.documentsign.agreements.AgreementsResponse
import com.dorvano.finance.gfbnpl.domain.model.application.documentsign.agreements.AgreementsModel

object AgreementsMapper : GFMapper<AgreementsResponse, AgreementsModel> {

    override fun map(response: AgreementsResponse): AgreementsModel {
        return AgreementsModel(
            documentSealId = response.documentSealId
        )
    }
}
