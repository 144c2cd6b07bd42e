package com.dorvano.food.feature.restaurantmenu

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.dorvano.getirfood.domain.model.business.RestaurantMenuBO
import com.dorvano.getirfood.domain.model.business.RouteToFoodProductBO
import com.dorvano.getirfood.domain.model.business.ScrollToPositionBO
import com.dorvano.getirfood.domain.model.business.ScrollToSearchBO
import com.dorvano.getirfood.domain.model.business.SkipPageBO
import com.dorvano.getirfood.domain.model.dto.RestaurantReviewsDTO
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RestaurantMenuViewModel @Inject constructor(

    private val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
    private val unFavoriteRestaurantUseCase: UnFavoriteRestaurantUseCase,

    ) : FoodBaseViewModel() {

    /**
     * Null until updateRestaurantMenu builds the first menu.
     */
    private val restaurantMenuState: MutableStateFlow<RestaurantMenuBO?> = MutableStateFlow(null)

    private val reviewsEvents = MutableSharedFlow<RestaurantReviewsDTO>()

    private val favoriteStatus: StateFlow<Boolean?> = MutableStateFlow(null)

    private val deliveryStatusFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val deliveryStatusFlow2: StateFlow<ScrollToPositionBO?> = MutableStateFlow(null)

    private val scrollToSearchMutableState: MutableStateFlow<ScrollToSearchBO?> =
        MutableStateFlow(null)

    /**
     * Read-only view of scrollToSearchMutableState.
     */
    private val scrollToSearchState: StateFlow<ScrollToSearchBO?> = scrollToSearchMutableState

    private val appBarState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val filterState: StateFlow<Boolean> = MutableStateFlow(false)

    private val deliveryLabelFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    private val bottomSheetState: StateFlow<Boolean> = MutableStateFlow(false)

    private val favoriteChangeState: MutableStateFlow<ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param?> =
        MutableStateFlow(null)

    private val analyticsEvents = MutableSharedFlow<BaseEvents>()

    private val errorEvents = MutableSharedFlow<TabLayout.Tab>()

    private val navigationEvents = MutableSharedFlow<Unit>()

    private val retryEvents = MutableSharedFlow<SkipPageBO>()

    private val searchBarEvents = MutableSharedFlow<Unit>()

    private val cartEvents = MutableSharedFlow<RouteToFoodProductBO>()

    private val reviewPageEvents = MutableSharedFlow<Int>()

    private val appBarEvents = MutableSharedFlow<Boolean>()

    private val closeEvents = MutableSharedFlow<Unit>()

    private var restaurant: DashboardItemBO? = null

    private var clickedEvent: RestaurantClickedEventBO? = null

    private var isFragmentDetached: Boolean = false

    private var appBarScrollThreshold: Int = 0

    private var scrollEnabled = false

    private var searchBarShown: Boolean = false

    private var tabClicked = false

    private var workingHours: ArrayList<RestaurantAboutWorkingHoursBO>? = null

    private var arrangeStarted = false

    private var tabClickedProgrammatically = false

    private var selectedTabPosition: Int = 0

    fun getFavoriteStatusFlow(): StateFlow<Boolean?> = favoriteStatus

    fun setWorkingHours(newWorkingHours: ArrayList<RestaurantAboutWorkingHoursBO>?) {
        workingHours = newWorkingHours
    }

    private var position: String? = null

    private var restaurantId: String? = null

    private var defaultSource: String? = null

    private var preSourceName: String? = null

    private var appBarArranged: Boolean = false

    private var searchProductId: String? = null

    private var searchText: String? = null

    private var currentPage: Int = 0

    private var pageCount: Int = 0

    fun selectTabPosition(newValue: Int) {
        // Choosing the already selected position again emits a review page event. A new position
        // is only stored.
        if (selectedTabPosition == newValue) {
            viewModelScope.launch {
                reviewPageEvents.emit(newValue)
            }
        }
        selectedTabPosition = newValue

    }

    fun applySearchText() {
        if (searchText.isPresent()) updateSearchText(searchText)
    }

    fun arrangeAppBarOnFirstPage() {
        if (!appBarArranged) {
            // Set synchronously, before the launched emit runs.
            arrangeStarted = true
            viewModelScope.launch {
                appBarEvents.emit(true)
            }
        }
    }

    fun addRestaurantToFavorites(restaurantId: String?, isFavorite: Boolean) {
        // A null or empty id returns without launching the request.
        if (!restaurantId.isNullOrEmpty()) {
            viewModelScope.launch {
                favoriteRestaurantUseCase.execute(FavoriteRestaurantUseCase.Param(restaurantId)).collect(
                    AddRestaurantToFavoritesCollector(
                        viewModel = this@RestaurantMenuViewModel,
                        restaurantId = restaurantId,
                        isFavorite = isFavorite
                    )
                )
            }
        }
    }

    fun removeRestaurantFromFavorites(restaurantId: String?, isFavorite: Boolean) {
        if (!restaurantId.isNullOrEmpty()) {
            viewModelScope.launch {
                unFavoriteRestaurantUseCase.execute(UnFavoriteRestaurantUseCase.Param(restaurantId)).collect(
                    RemoveRestaurantFromFavoritesCollector(
                        viewModel = this@RestaurantMenuViewModel,
                        restaurantId = restaurantId,
                        isFavorite = isFavorite
                    )
                )
            }
        }
    }

    fun isScrollEnabled(): Boolean {
        return scrollEnabled
    }

    fun updateRestaurantMenu(
        foodProducts: ArrayList<FoodProductBO>
    ) {
        val menuCategories: ArrayList<String> = arrayListOf()
        val menuCategoriesIndex: ArrayList<Int> = arrayListOf()
        // Items whose type is 1 become categories, and their position in the full list is kept so
        // each category maps to a list index. Types [1, 0, 0, 1] give indexes [0, 3].
        for ((index, item) in foodProducts.withIndex()) {
            if (item.type == 1) {
                menuCategories.add(item.name)
                menuCategoriesIndex.add(index)
            }
        }

        restaurantMenuState.value = RestaurantMenuBO(
            foodProductBOList = foodProducts,
            menuCategories,
            menuCategoriesIndex
        )

    }

    fun showFeedbackBottomSheet() {
        viewModelScope.launch {
            // No event is emitted while restaurantId is null.
            if (restaurantId != null) closeEvents.emit(Unit)
        }
    }

    fun trackRestaurantClick() {

        // Only an empty source is replaced. A null source, or a null clickedEvent, is left
        // unchanged.
        if (clickedEvent?.source == EMPTY_STRING) {
            clickedEvent?.source = defaultSource
        }

        // DEFAULT_INDEX (0) counts as unset. A null or non-numeric position falls back to 0.
        if (clickedEvent?.position == DEFAULT_INDEX) {
            clickedEvent?.position = position?.toIntOrNull() ?: 0
        }
        // Nothing is tracked while restaurant is null.
        restaurant?.let { trackRestaurantClicked(clickedEvent, it, preSourceName) }
    }

    fun buildPromptModel(): PromptModel {
        return PromptModel(-260, DialogBO(), null)
    }

    fun showSearchBar(isFiltered: Boolean?) {
        // searchBarShown is only ever set to true, so the event is emitted at most once per
        // ViewModel.
        if (!searchBarShown && (isFragmentDetached || isFiltered == true)) {
            searchBarShown = true
            viewModelScope.launch {
                searchBarEvents.emit(Unit)
            }
        }
    }

    fun onAppBarOffsetChanged(verticalOffset: Int, totalScrollRange: Int) {
        // Collapses only when the absolute offset equals the full scroll range. Expands only when
        // it is at least 2 below appBarScrollThreshold: with a threshold of 100, an offset of -98
        // expands (98 - 100 = -2) but -99 does not (-1).
        if (abs(verticalOffset) - totalScrollRange == 0) {
            collapseAppBar()
        } else if (abs(verticalOffset) - appBarScrollThreshold < -1) {
            expandAppBar()
        }
    }

    fun getReviewsFlow(): SharedFlow<RestaurantReviewsDTO> = reviewsEvents

    fun scrollToSearchResult(foodProducts: ArrayList<FoodProductBO>) {
        if (searchProductId.isPresent()) {
            for (bo: FoodProductBO in foodProducts) {
                val whether = bo.id?.isPresent()
                // The id must match and be present. Only the first matching product is used.
                if (bo.id == searchProductId && whether == true) {
                    scrollToSearchMutableState.value = ScrollToSearchBO(
                        foodProductBOList = foodProducts,
                        foodProductBO = bo
                    )
                    break
                }
            }
        }
    }

    fun skipPage() {
        viewModelScope.launch {
            retryEvents.emit(SkipPageBO(currentPage = currentPage, pageCount = pageCount))
        }
    }

    fun changeFavoriteStatus(restaurantId: String, currentStatus: Boolean) {
        // Stores the requested new state, which is the inverse of the current one.
        favoriteChangeState.value = ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param(
            restaurantId = restaurantId,
            isFavorite = currentStatus.not()
        )
    }

    fun getRouteToFoodProductFlow(): SharedFlow<RouteToFoodProductBO> = cartEvents

    fun selectTabOnTabSelected(tab: TabLayout.Tab) {
        // A programmatic selection is not forwarded. The flag is cleared after every callback, so
        // it suppresses only the next selection.
        if (!tabClickedProgrammatically) {
            viewModelScope.launch {
                errorEvents.emit(tab)
            }
        }
        tabClickedProgrammatically = false
    }

    /**
     * Call this before the tab change so selectTabOnTabSelected and onTabClicked read the right
     * flags.
     */
    fun setTabClickFlags(didTabClicked: Boolean, didTabClickedProgrammatically: Boolean) {
        tabClicked = didTabClicked
        tabClickedProgrammatically = didTabClickedProgrammatically
    }

    fun getScrollToPositionFlow(): StateFlow<ScrollToPositionBO?> = deliveryStatusFlow2

    fun onRestaurantAboutClicked() {
        trackCurrentRestaurantEvent(FoodEvents.RestaurantAboutClicked)
    }

    fun onTabClicked() {
        if (!tabClicked) {
            viewModelScope.launch {
                navigationEvents.emit(Unit)
            }
        }
    }

    companion object {
        /**
         * 0 also serves as the "no position given" marker in trackRestaurantClick.
         */
        const val DEFAULT_INDEX: Int = 0
        const val EMPTY_STRING: String = ""
    }

}
