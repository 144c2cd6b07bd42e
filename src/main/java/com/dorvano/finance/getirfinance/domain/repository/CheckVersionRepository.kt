/*
 * Declares the source of the app version check, which emits its result wrapped in GFData as a
 * Flow.
 */
package com.dorvano.finance.getirfinance.domain.repository

import com.dorvano.finance.getirfinance.domain.model.CheckVersionModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface CheckVersionRepository {

    fun checkVersion(): Flow<GFData<CheckVersionModel>>
}
