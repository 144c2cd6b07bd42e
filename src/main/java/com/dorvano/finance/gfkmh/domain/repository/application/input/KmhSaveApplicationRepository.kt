/*
 * Declares saving an application from a data-layer request object; the Flow of GFData carries only
 * a Boolean, not a model.
 */
package com.dorvano.finance.gfkmh.domain.repository.application.input

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.api.model.application.input.KmhSaveApplicationRequest
import kotlinx.coroutines.flow.Flow

interface KmhSaveApplicationRepository {
    fun saveApplication(request: KmhSaveApplicationRequest): Flow<GFData<Boolean>>
}
