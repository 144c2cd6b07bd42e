/*
 * Drives a payment submenu screen. On creation it loads submenu data for the category id taken
 * from the navigation args, then stores the screen title and a payment group. From that group and
 * the current query it derives a filtered copy whose items are sorted by orderNo. setQuery changes
 * the query, clears any invalid-data notice and refilters, while checkEmptyResults raises a
 * no-result notice when a non-empty query matches nothing. All state sits in private
 * MutableStateFlows exposed read-only, and items only reflect loaded data once filterItems runs
 * after mutableGroup is set.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.menu

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.gfinvalidscreen.GFInvalidDataModel
import com.dorvano.finance.gfcore.extensions.SearchExtensions.searchItems
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentGroupModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.menu.GetSubmenusModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.menu.GetSubmenusUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class PaymentSubmenuViewModel @Inject constructor(
  stateHandle: SavedStateHandle,
  private val getSubmenus: GetSubmenusUseCase
) : GFBaseViewModel() {

  private val args: PaymentSubmenuFragmentArgs = PaymentSubmenuFragmentArgs.fromSavedStateHandle(stateHandle)

  private val mutableTitle: MutableStateFlow<String> = MutableStateFlow(String.emptyString())

  /**
   * Seeded from the args, so the first filter after loading already applies any incoming query.
   */
  private val mutableQuery: MutableStateFlow<String> = MutableStateFlow(args.query.orEmpty())

  private val mutableUiState: MutableStateFlow<GFUIState<GetSubmenusModel>> = MutableStateFlow(GFUIState.EMPTY)

  private val mutableGroup: MutableStateFlow<DashboardPaymentGroupModel> = MutableStateFlow(DashboardPaymentGroupModel())

  private val mutableFilteredItems: MutableStateFlow<List<DashboardPaymentGroupModel>> = MutableStateFlow(listOf())

  private val mutableInvalidData: MutableStateFlow<GFInvalidDataModel?> = MutableStateFlow(null)

  val initialArgs: PaymentSubmenuFragmentArgs = args

  val title: StateFlow<String> = mutableTitle.asStateFlow()

  val query: StateFlow<String> = mutableQuery.asStateFlow()

  val uiState: StateFlow<GFUIState<GetSubmenusModel>> = mutableUiState.asStateFlow()

  val items: StateFlow<List<DashboardPaymentGroupModel>> = mutableFilteredItems.asStateFlow()

  val invalidData: StateFlow<GFInvalidDataModel?> = mutableInvalidData.asStateFlow()

  init {
    loadSubmenus()
  }

  fun loadSubmenus() {
    // mutableUiState is handed to the use case and the final lambda receives the loaded data. The
    // three booleans and 500L are passed positionally, so they must keep the use case's parameter
    // order.
    getSubmenus.runWithMinDelay(
      GetSubmenusUseCase.Params(args.categoryId),
      mutableUiState,
      false,
      false,
      false,
      500L,
      { data ->
        mutableTitle.value = data.screenTitle.orEmpty()
        // A null payload becomes an empty group, whose null item list filterItems later turns into
        // an empty list.
        mutableGroup.value = data.values ?: DashboardPaymentGroupModel()
        filterItems()
      }
    )
  }

  /**
   * An empty query keeps every item. A one-character query such as "a" keeps items with any
   * keyword containing "a", ignoring case. Longer queries go through searchItems.
   */
  fun filterItems() {
    val result = if (mutableQuery.value.isEmpty()) mutableGroup.value.searchDetailItem
    // A single character is matched against the item keywords only
    else if (mutableQuery.value.length == 1) {
      mutableGroup.value.searchDetailItem?.filter { item ->
        item.keywords.any { keyword ->
          keyword.contains(mutableQuery.value, ignoreCase = true)
        }
      }
    } else {
      mutableGroup.value.searchDetailItem?.searchItems(query = mutableQuery.value)
    }
    // The result is always a single-group list. copy keeps the group's other fields and replaces
    // only its items, with null turned into empty and the items sorted by ascending orderNo.
    mutableFilteredItems.value = listOf(mutableGroup.value.copy(searchDetailItem = result.orEmpty().sortedBy { x -> x.orderNo }))
  }

  /**
   * Reads the filtered list, so it must run after filterItems. An empty query never shows the
   * notice, and a missing group leaves items null, which orFalse treats as not empty.
   */
  fun checkEmptyResults() {
    if (mutableQuery.value.isEmpty()) return
    val items = mutableFilteredItems.value.firstOrNull()?.searchDetailItem
    if (items?.isEmpty().orFalse()) {
      setInvalidData(
        value = GFInvalidDataModel(
          showImage = true,
          title = "GF_PAYMENTS_DASHBOARD_INSTITUTION_NO_RESULT_TITLE".toTextWrapper(),
          subTitle = "GF_PAYMENTS_DASHBOARD_INSTITUTION_NO_RESULT_SUB_TITLE".toTextWrapper()
        )
      )
    }
  }

  fun setQuery(value: String) {
    // An unchanged query skips refiltering and keeps the current notice.
    if (mutableQuery.value == value) return
    mutableQuery.update { value }
    // Clears any stale notice before refiltering, so checkEmptyResults must be called again to
    // show it.
    setInvalidData(null)
    filterItems()
  }

  fun setInvalidData(value: GFInvalidDataModel?) {
    mutableInvalidData.update { value }
  }
}
