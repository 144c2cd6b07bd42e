/*
 * Declares a parameterless execute operation whose outcome arrives as a Flow of GFData wrapping a
 * SuccessModel.
 */
package com.dorvano.finance.gfkmh.domain.repository.application.documentsign.execute

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import kotlinx.coroutines.flow.Flow

interface KmhApplicationExecuteRepository {
    fun execute(): Flow<GFData<SuccessModel>>
}
