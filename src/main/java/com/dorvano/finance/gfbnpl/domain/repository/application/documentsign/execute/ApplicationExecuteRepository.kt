/*
 * Defines one argument-free call that runs the application step and reports a SuccessModel through
 * a Flow of GFData.
 */
package com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.execute

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

import kotlinx.coroutines.flow.Flow

interface ApplicationExecuteRepository {
    fun executeApplication(): Flow<GFData<SuccessModel>>
}
