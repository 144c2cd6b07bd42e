/*
 * Drives a card settings screen. It reads card and menu identifiers from navigation arguments and
 * loads the settings menu once at construction, then again on each refresh. It exposes the menu,
 * status-change and permission-save results as state flows, and each use case writes its outcome
 * into the mutable flow handed to its run call. A local toggle edit rewrites the loaded menu
 * without reloading it.
 */
package com.dorvano.finance.gfcards.ui.cardsettings

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.usecase.CardSettingMenusUseCase
import com.dorvano.finance.gfcards.domain.usecase.ChangeCardStatusFFUseCase
import com.dorvano.finance.gfcards.domain.usecase.SaveCardPermissionFFUseCase
import com.dorvano.finance.gfcards.ui.cardsettings.models.MenuModel
import com.dorvano.finance.gfcards.ui.cardsettings.models.MenusModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class CardSettingsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val cardSetting3DotUseCase: CardSettingMenusUseCase,
  private val saveCardPermissionUseCase: SaveCardPermissionFFUseCase,
  private val changeCardStatusFFUseCase: ChangeCardStatusFFUseCase,
  private val refreshManager: AutoRefreshManager
) : GFBaseViewModel(),
  RefreshableViewModel {
  /**
   * Arguments are parsed once here, and the getters below read from this object on each access.
   */
  private val args = CardSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle)
  private var selectedItem: MenuModel? = null
  /**
   * Remembers the last toggle value so that a call to updateToggleState without an item can flip
   * it.
   */
  private var toggleState: Boolean = false

  override suspend fun checkRefresh() {
    // Registers under the card settings function code and passes onRefresh as the callback, so the
    // manager decides whether and when the reload runs.
    refreshManager.requestRefresh(FunctionCodes.CARD_SETTINGS, ::onRefresh)
  }

  override fun onRefresh(showLoader: Boolean) {
    val cardId = cardId
    val cardType = cardType
    // Missing dashboard type and menu item fall back to CARD and CARD_SETTINGS, while cardId and
    // cardType are sent as they are, possibly null.
    val dashboardType = dashboardType ?: "CARD"
    val menuItem = menuItem ?: "CARD_SETTINGS"

    loadMenus(
      CardSettingMenusUseCase.CardSettingsMenusRequestParams(
        cardId = cardId,
        cardType = cardType,
        dashboardType = dashboardType,
        menuItem = menuItem
      )
    )
  }

  val cardId: String?
    get() = args.cardId
  val cardType: String?
    get() = args.cardType
  private val dashboardType: String?
    get() = args.dashboardType
  private val menuItem: String?
    get() = args.menuItem

  private val mutableMenusState = MutableStateFlow<GFUIState<MenusModel>>(GFUIState.EMPTY)
  val menusState: StateFlow<GFUIState<MenusModel>> = mutableMenusState.asStateFlow()

  private val mutableChangeStatusState = MutableStateFlow<GFUIState<Any?>>(GFUIState.EMPTY)
  val changeStatusState: StateFlow<GFUIState<Any?>> = mutableChangeStatusState.asStateFlow()

  private val mutableSavePermissionState = MutableStateFlow<GFUIState<Any?>>(GFUIState.EMPTY)
  val savePermissionState: StateFlow<GFUIState<Any?>> = mutableSavePermissionState.asStateFlow()

  /**
   * The save result, whatever its type, is published only through savePermissionState.
   */
  fun savePermission(request: SaveCardPermissionFFUseCase.SaveCardPermissionRequestParams) {
    saveCardPermissionUseCase.run(request, mutableSavePermissionState)
  }

  /**
   * Example: updateToggleState(a, true) marks every item named like a as active, and a later
   * updateToggleState() flips the value to false for the same name. If no item was ever chosen,
   * the name is null, so only items with a null name match.
   */
  fun updateToggleState(item: MenuModel? = null, state: Boolean = false) {
    if (item != null) {
      selectedItem = item
      toggleState = state
    } else {
      toggleState = !toggleState
    }

    // Only a Success holding data is rewritten. Before a load finishes, just toggleState changes,
    // and that value is applied at the next toggle.
    mutableMenusState.update { currentState ->
      val updatedData = if (currentState is GFUIState.Success) currentState.data else null
      if (updatedData != null) {
        // 1. Updated copy list
        val mappedList = updatedData.menuSection?.map { menuPermissionItem ->
          val updatedItems = menuPermissionItem.items?.map { item ->
            if (item.name == selectedItem?.name) {
              // The copy keeps every other field of the item and replaces only the active flag.
              item.copy(
                isActive = toggleState
              )
            } else {
              item
            }
          }
          menuPermissionItem.copy(items = updatedItems)
        }

        // 2. Create new container model
        val finalData = updatedData.copy(
          menuSection = mappedList
        )

        // 3. Return new UI State
        GFUIState.Success(finalData)
      } else {
        // If state is not success or holds no data, return current as is
        currentState
      }
    }
  }

  /**
   * This model is set only from a successful load, so toggle edits do not reach it.
   */
  val uiState = CardSettingsUIState()
  private fun updateUiModel(model: MenusModel) {
    uiState.model = model
  }

  /**
   * This block runs after the flows and uiState above are initialised, which loadMenus and its
   * onSuccess callback need.
   */
  init {
    val cardId = cardId
    val cardType = cardType
    val dashboardType = dashboardType ?: "CARD"
    val menuItem = menuItem ?: "CARD_SETTINGS"
    loadMenus(
      CardSettingMenusUseCase.CardSettingsMenusRequestParams(
        cardId = cardId,
        cardType = cardType,
        dashboardType = dashboardType,
        menuItem = menuItem
      )
    )
  }

  fun changeCardStatus(request: ChangeCardStatusFFUseCase.ChangeCardStatusRequestParams) {
    changeCardStatusFFUseCase.run(
      request,
      mutableChangeStatusState
    )
  }

  private fun loadMenus(request: CardSettingMenusUseCase.CardSettingsMenusRequestParams) {
    // Each load shows the loader, and on success it also copies the model into uiState besides
    // emitting it on menusState.
    cardSetting3DotUseCase.run(request, mutableMenusState, showLoader = true, onSuccess = { model ->
      updateUiModel(model)
    })
  }
}
