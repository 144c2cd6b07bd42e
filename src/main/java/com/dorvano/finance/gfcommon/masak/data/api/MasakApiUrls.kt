/*
 * Builds both endpoint paths as compile-time constants under one shared prefix.
 */
package com.dorvano.finance.gfcommon.masak.data.api

internal object MasakApiUrls {
	private const val BKM_MASAK_PREFIX = "account-bff/account-opening"
	const val GET_MASAK = "$BKM_MASAK_PREFIX/get-masak"
	const val SAVE_MASAK = "$BKM_MASAK_PREFIX/save-masak"
}
