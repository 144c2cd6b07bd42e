/*
 * Declares the domain contract for the card settings menu and its actions: loading menus, changing
 * card status, saving a card permission, and the MasterPass agreement and enrollment. Each method
 * takes its use case's nested request params and returns a Flow of GFData-wrapped results.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.masterpass.MasterPassAgreementModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.CardSettingMenusUseCase
import com.dorvano.finance.gfcards.domain.usecase.ChangeCardStatusFFUseCase
import com.dorvano.finance.gfcards.domain.usecase.MasterPassAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.MasterPassEnrollmentUseCase
import com.dorvano.finance.gfcards.domain.usecase.SaveCardPermissionFFUseCase
import com.dorvano.finance.gfcards.ui.cardsettings.models.MenusModel
import kotlinx.coroutines.flow.Flow

interface MenuRepository {
    /**
     * MenusModel is imported from the ui.cardsettings package, so this domain contract returns a
     * UI-layer model directly.
     */
    fun getCardSettingMenus(request: CardSettingMenusUseCase.CardSettingsMenusRequestParams): Flow<GFData<MenusModel>>
    /**
     * Status change and permission saving both emit GFData<Any>, so callers get no typed payload
     * and must cast or ignore whatever is carried.
     */
    fun changeCardStatus(request: ChangeCardStatusFFUseCase.ChangeCardStatusRequestParams): Flow<GFData<Any>>
    fun saveCardPermission(request: SaveCardPermissionFFUseCase.SaveCardPermissionRequestParams): Flow<GFData<Any>>
    fun getMasterPassAgreement(request: MasterPassAgreementUseCase.MasterPassAgreementUseCaseRequestParams): Flow<GFData<MasterPassAgreementModel>>
    /**
     * Enrollment ends with the shared SuccessPageModel, while the agreement step has its own
     * MasterPassAgreementModel.
     */
    fun enrollMasterPass(request: MasterPassEnrollmentUseCase.MasterPassEnrollmentUseCaseRequestParams): Flow<GFData<SuccessPageModel>>
}
