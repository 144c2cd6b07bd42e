/*
 * Declares initialization with an optional location or with defaults, each reported as a flow of
 * wrapped Unit results.
 */
package com.dorvano.finance.gfcommon.init

import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface GetirFinanceInitRepository {
	fun initialize(location: String?): Flow<GFData<Unit>>

	fun initializeDefault(): Flow<GFData<Unit>>
}
