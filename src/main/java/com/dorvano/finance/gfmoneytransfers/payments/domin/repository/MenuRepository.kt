/*
 * Provides one lookup that turns a GetSubmenusRequest into a Flow of GFData carrying
 * GetSubmenusModel, for callers that build payment submenus.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.menu.GetSubmenusRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.menu.GetSubmenusModel
import kotlinx.coroutines.flow.Flow

interface MenuRepository {
    fun getSubmenus(request: GetSubmenusRequest): Flow<GFData<GetSubmenusModel>>
}
