/*
 * Requests the card settings menus: build hands the request to the menu repository and returns its
 * flow of GFData-wrapped menus unchanged. The injected IO dispatcher goes only to the base use
 * case constructor.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.repository.MenuRepository
import com.dorvano.finance.gfcards.ui.cardsettings.models.MenusModel
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardSettingMenusUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: MenuRepository,
) : BaseRequestUseCase<CardSettingMenusUseCase.CardSettingsMenusRequestParams, MenusModel>(dispatcher) {

    /**
     * No field is checked here, so nulls in the request reach the repository as they are.
     */
    override fun build(req: CardSettingsMenusRequestParams): Flow<GFData<MenusModel>> = cardsRepository.getCardSettingMenus(req)

    data class CardSettingsMenusRequestParams(
        val cardId: String?,
        val cardType: String?,
        val dashboardType: String?,
        val menuItem: String?,
    )
}
