/*
 * Wraps each card-menu, card-status, permission and MasterPass call of MenuApi in the inherited
 * apiFlow, giving a Flow of GFRemoteData whose upstream work runs on the default dispatcher. Each
 * method passes its request object to the API unchanged. No state is kept here between calls, so
 * the methods can be called in any order.
 */
package com.dorvano.finance.gfcards.data.datasource

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.MenuApi
import com.dorvano.finance.gfcards.data.api.model.cardsettings.ChangeCardStatusRequest
import com.dorvano.finance.gfcards.data.api.model.cardsettings.MenusRequest
import com.dorvano.finance.gfcards.data.api.model.cardsettings.MenusResponse
import com.dorvano.finance.gfcards.data.api.model.cardsettings.SaveCardPermissionRequest
import com.dorvano.finance.gfcards.data.api.model.masterpass.MasterPassAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.masterpass.MasterPassAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.masterpass.MasterPassEnrollmentRequest
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * dispatcherFactory is a plain constructor parameter, not a property, so the dispatcherFactory
 * read in the methods below must be the one BaseRemoteDataSource exposes after receiving this same
 * instance.
 */
@StabilityInferred(parameters = 0)
class MenuDataSource @Inject constructor(
    private val api: MenuApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * flowOn moves only the upstream apiFlow block onto defaultDispatcher; the collector keeps its
     * own context.
     */
    fun getCardSettingMenus(req: MenusRequest): Flow<GFRemoteData<MenusResponse>> =
        apiFlow { api.getCardMenus(req) }
            .flowOn(dispatcherFactory.defaultDispatcher)

    fun fetchCardMasterPassAgreement(
        req: MasterPassAgreementRequest
    ): Flow<GFRemoteData<MasterPassAgreementResponse>> =
        apiFlow { api.fetchCardMasterPassAgreement(req) }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Enrollment answers with the shared SuccessPageResponse type rather than a
     * MasterPass-specific one.
     */
    fun fetchCardMasterPassEnrollment(
        req: MasterPassEnrollmentRequest
    ): Flow<GFRemoteData<SuccessPageResponse>> =
        apiFlow { api.fetchCardMasterPassEnrollment(req) }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The payload is typed Any, so callers get no typed body and must cast it to use anything
     * beyond the GFRemoteData wrapper.
     */
    fun changeCardStatus(req: ChangeCardStatusRequest): Flow<GFRemoteData<Any>> =
        apiFlow { api.postChangeCardStatus(req) }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Same shape as changeCardStatus, but it calls postSaveCardPermission.
     */
    fun saveCardPermission(req: SaveCardPermissionRequest): Flow<GFRemoteData<Any>> =
        apiFlow { api.postSaveCardPermission(req) }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
