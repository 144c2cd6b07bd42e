/*
 * Converts an agreements response into KmhAgreementsModel by passing only the response's
 * documentSealId to the model's constructor, unchanged.
 */
package com.dorvano.finance.gfkmh.domain.mapper.application.documentsign.agreements

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkmh.data.api.model.application.documentsign.agreements.KmhAgreementsResponse
import com.dorvano.finance.gfkmh.domain.model.application.documentsign.agreements.KmhAgreementsModel

object KmhAgreementsMapper : GFMapper<KmhAgreementsResponse, KmhAgreementsModel> {
    override fun map(response: KmhAgreementsResponse): KmhAgreementsModel =
        KmhAgreementsModel(response.documentSealId)
}
