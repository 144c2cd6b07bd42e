/*
 * Declares two POST calls marked NeedAuth, one fetching info and one saving it. Each sends a
 * request body and returns its result wrapped in BaseResponse.
 */
package com.dorvano.finance.gfcommon.masak.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcommon.masak.data.request.MasakInfoRequest
import com.dorvano.finance.gfcommon.masak.data.request.SaveMasakRequest
import com.dorvano.finance.gfcommon.masak.data.response.MasakInfoResponse
import com.dorvano.finance.gfcommon.masak.data.response.SaveMasakResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MasakApi {

	/**
	 * Both paths come from MasakApiUrls, so they resolve under the same account-opening prefix.
	 */
	@NeedAuth
	@POST(MasakApiUrls.GET_MASAK)
	suspend fun postReceiveMasakInfo(
		@Body request: MasakInfoRequest
	): BaseResponse<MasakInfoResponse>

	@NeedAuth
	@POST(MasakApiUrls.SAVE_MASAK)
	suspend fun postSaveMasak(
		@Body request: SaveMasakRequest
	): BaseResponse<SaveMasakResponse>

}
