/*
 * Implements the card menu repository by turning use-case parameters into request bodies, passing
 * them to one remote data source and converting each emitted response into a domain-level GFData.
 * Every method returns the data source's Flow with a map step, so the conversion runs per emission
 * only when a caller collects the flow. The menu, status and permission calls rebuild message
 * boxes from the raw response with MessageBoxMapper, while the two MasterPass calls leave the
 * whole conversion to mapRemoteData. No state is kept between calls besides the injected data
 * source.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.cardsettings.ChangeCardStatusRequest
import com.dorvano.finance.gfcards.data.api.model.cardsettings.MenusRequest
import com.dorvano.finance.gfcards.data.api.model.cardsettings.SaveCardPermissionRequest
import com.dorvano.finance.gfcards.data.api.model.masterpass.MasterPassAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.masterpass.MasterPassEnrollmentRequest
import com.dorvano.finance.gfcards.data.datasource.MenuDataSource
import com.dorvano.finance.gfcards.domain.mapper.CardSettingMenuMapper
import com.dorvano.finance.gfcards.domain.mapper.masterpass.MasterPassAgreementMapper
import com.dorvano.finance.gfcards.domain.mapper.successPage.SuccessPageResponseMapper
import com.dorvano.finance.gfcards.domain.model.masterpass.MasterPassAgreementModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.MenuRepository
import com.dorvano.finance.gfcards.domain.usecase.CardSettingMenusUseCase
import com.dorvano.finance.gfcards.domain.usecase.ChangeCardStatusFFUseCase
import com.dorvano.finance.gfcards.domain.usecase.MasterPassAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.MasterPassEnrollmentUseCase
import com.dorvano.finance.gfcards.domain.usecase.SaveCardPermissionFFUseCase
import com.dorvano.finance.gfcards.ui.cardsettings.models.MenusModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MenuRepositoryImpl @Inject constructor(
    private val remoteDataSource: MenuDataSource,
) : MenuRepository {
    override fun getCardSettingMenus(request: CardSettingMenusUseCase.CardSettingsMenusRequestParams): Flow<GFData<MenusModel>> {
        // Each field of the use-case params is copied one to one into MenusRequest; no field is
        // defaulted or checked here.
        return remoteDataSource.getCardSettingMenus(
            MenusRequest(
                cardId = request.cardId,
                cardType = request.cardType,
                dashboardType = request.dashboardType,
                menuItem = request.menuItem
            )
        ).map {
            // Only the data field is taken from the mapRemoteData result; message boxes are mapped
            // again from the raw response, and a null list stays null rather than becoming empty.
            GFData(
                data = it.mapRemoteData(mapper = CardSettingMenuMapper).data,
                messageBoxes = it.messageBoxes?.map { item -> MessageBoxMapper.map(response = item) })
        }
    }

    override fun changeCardStatus(
        request: ChangeCardStatusFFUseCase.ChangeCardStatusRequestParams
    ): Flow<GFData<Any>> {
        // A null isActive is sent as false (inactive), so the request always carries an
        // explicit Boolean and never omits the field.
        return remoteDataSource.changeCardStatus(
            ChangeCardStatusRequest(
                shadowCardNumber = request.shadowCardNumber,
                cardType = request.cardType,
                isActive = request.isActive == true
            )
        ).map {
            // The response data is passed through unconverted as Any, so callers get whatever the
            // data source emitted; only the message boxes are mapped.
            GFData(
                data = it.data,
                messageBoxes = it.messageBoxes?.map { item -> MessageBoxMapper.map(response = item) })
        }
    }

    override fun saveCardPermission(
        request: SaveCardPermissionFFUseCase.SaveCardPermissionRequestParams
    ): Flow<GFData<Any>> {
        // A null isPermitted is sent as false, so an unset permission is treated as a denial.
        return remoteDataSource.saveCardPermission(
            SaveCardPermissionRequest(
                shadowCardNumber = request.shadowCardNumber,
                menuItem = request.menuItem,
                cardType = request.cardType,
                isPermitted = request.isPermitted == true
            )
        ).map {
            // Same shape as changeCardStatus: the raw data is kept, message boxes are mapped item
            // by item, and a null message box list is left null.
            GFData(
                data = it.data,
                messageBoxes = it.messageBoxes?.map { item -> MessageBoxMapper.map(response = item) })
        }
    }

    override fun enrollMasterPass(request: MasterPassEnrollmentUseCase.MasterPassEnrollmentUseCaseRequestParams): Flow<GFData<SuccessPageModel>> {
        return remoteDataSource.fetchCardMasterPassEnrollment(
            MasterPassEnrollmentRequest(
                requestId = request.requestId
            )
        ).map {
            // The whole GFData produced by mapRemoteData is returned as is, with no separate
            // MessageBoxMapper step as in the methods above.
            it.mapRemoteData(mapper = SuccessPageResponseMapper)
        }
    }

    override fun getMasterPassAgreement(
        request: MasterPassAgreementUseCase.MasterPassAgreementUseCaseRequestParams
    ): Flow<GFData<MasterPassAgreementModel>> {
        // The use case's cardId is sent in the shadowCardNumber field of the agreement request,
        // unlike the status and permission calls, whose params already carry a shadowCardNumber.
        return remoteDataSource.fetchCardMasterPassAgreement(
            MasterPassAgreementRequest(
                shadowCardNumber = request.cardId,
                cardType = request.cardType
            )
        ).map {
            it.mapRemoteData(mapper = MasterPassAgreementMapper)
        }
    }
}
