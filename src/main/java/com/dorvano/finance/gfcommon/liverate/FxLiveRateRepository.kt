/*
 * Declares a source of live FX rate updates as a Flow, filtered by one pair code or a list of
 * codes, plus a suspending disconnect.
 */
package com.dorvano.finance.gfcommon.liverate

import kotlinx.coroutines.flow.Flow

interface FxLiveRateRepository {

	fun getLiveRates(
		currencyPairCode: String? = null,
		currencyPairCodeList: List<String>? = null
	): Flow<LiveRateResponse>
	suspend fun disconnect(): Unit
}
