/*
 * Declares a pre-approval call that takes the data-layer KmhPreApprovalRequest and yields the
 * domain KmhPreApprovalModel.
 */
package com.dorvano.finance.gfkmh.domain.repository.application.preapproval

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.api.model.application.preapproval.KmhPreApprovalRequest
import com.dorvano.finance.gfkmh.domain.model.application.preapproval.KmhPreApprovalModel
import kotlinx.coroutines.flow.Flow

interface KmhPreApprovalRepository {
    /**
     * The request type is imported from the data API package, so domain callers build it
     * themselves.
     */
    fun requestPreApproval(request: KmhPreApprovalRequest): Flow<GFData<KmhPreApprovalModel>>
}
