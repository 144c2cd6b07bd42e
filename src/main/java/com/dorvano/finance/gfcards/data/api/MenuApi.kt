/*
 * Declares the authenticated Retrofit endpoints for card menus and card settings: loading menus,
 * saving a card permission, changing card status, and an agreement fetch plus an enrollment. Each
 * suspend function posts its request as the body and decodes the reply into BaseResponse. Menus
 * use a v3 route while the settings calls are v1.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardsettings.ChangeCardStatusRequest
import com.dorvano.finance.gfcards.data.api.model.cardsettings.MenusRequest
import com.dorvano.finance.gfcards.data.api.model.cardsettings.MenusResponse
import com.dorvano.finance.gfcards.data.api.model.cardsettings.SaveCardPermissionRequest
import com.dorvano.finance.gfcards.data.api.model.masterpass.MasterPassAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.masterpass.MasterPassAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.masterpass.MasterPassEnrollmentRequest
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface MenuApi {

    @NeedAuth
    @POST("/card-bff-service/api/v3/menus")
    suspend fun getCardMenus(
        @Body request: MenusRequest
    ): BaseResponse<MenusResponse>

    /**
     * The payload type is Any, so the decoded data has no typed fields, and callers can rely only
     * on the BaseResponse wrapper itself.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-settings/save-card-permission")
    suspend fun postSaveCardPermission(
        @Body request: SaveCardPermissionRequest
    ): BaseResponse<Any>

    /**
     * Like the permission call, this decodes its payload as Any. Reading fields from it requires
     * casting to whatever structure the converter produced.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-settings/change-card-status")
    suspend fun postChangeCardStatus(
        @Body request: ChangeCardStatusRequest
    ): BaseResponse<Any>

    @NeedAuth
    @POST("/card-bff-service/api/v1/card-settings/card-masterpass-agreement")
    suspend fun fetchCardMasterPassAgreement(
        @Body request: MasterPassAgreementRequest
    ): BaseResponse<MasterPassAgreementResponse>

    /**
     * Although the name starts with fetch, this posts an enrollment request and decodes into the
     * shared SuccessPageResponse rather than a dedicated model.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-settings/card-masterpass-enrollment")
    suspend fun fetchCardMasterPassEnrollment(
        @Body request: MasterPassEnrollmentRequest
    ): BaseResponse<SuccessPageResponse>
}
