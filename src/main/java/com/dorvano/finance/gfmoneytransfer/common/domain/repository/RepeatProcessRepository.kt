/*
 * Contract for starting a repeated process from a RepeatProcessRequest. The result is a Flow of
 * GFData that holds a list of Uri values.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.repository

import android.net.Uri
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.request.RepeatProcessRequest
import kotlinx.coroutines.flow.Flow

interface RepeatProcessRepository {

    fun fetchRepeatProcess(request: RepeatProcessRequest): Flow<GFData<List<Uri>>>
}
