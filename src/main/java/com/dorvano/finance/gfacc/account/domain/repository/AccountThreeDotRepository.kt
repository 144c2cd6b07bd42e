/*
 * Declares one operation mapping a ThreeDotMenuRequest to a Flow of GFData wrapping
 * AccountThreeDotViewData, which is a component view type rather than a domain model.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.threedot.ThreeDotMenuRequest
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotViewData
import kotlinx.coroutines.flow.Flow

interface AccountThreeDotRepository {

    fun fetchThreeDotMenu(request: ThreeDotMenuRequest): Flow<GFData<AccountThreeDotViewData>>

}
