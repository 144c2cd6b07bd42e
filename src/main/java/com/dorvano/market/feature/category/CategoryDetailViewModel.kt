/*
 * Backs a category detail pager. setData loads the category list, picks the selected category by
 * id and stores the subcategory, then emits pager setup with the selected category's position.
 * onPageSelected changes the selection as the user pages and sends a tracking event. Basket
 * progress-bar updates and pager setup both go out through the one state flow. The fields
 * categories, selectedCategory and subCategoryId are shared between these coroutines, and position
 * is only correct once categories has been loaded.
 */
package com.dorvano.market.feature.category

import androidx.lifecycle.viewModelScope
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.usecase.basket.ClearBasketProgressBarUseCase
import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase
import com.dorvano.market.domain.usecase.category.CategoryListViewEventUseCase
import com.dorvano.market.domain.usecase.category.CategoryPageSelectedEventUseCase
import com.dorvano.market.domain.usecase.category.GetCategoriesUseCase
import com.dorvano.market.domain.usecase.category.GetCategoryFromCacheUseCase
import com.dorvano.market.domain.usecase.category.GetCategoryPositionUseCase
import com.dorvano.market.domain.usecase.category.GetSelectedCategoryUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CategoryDetailViewModel @Inject constructor(
   val clearBasketProgressBarUseCase: ClearBasketProgressBarUseCase,
   val getBasketProgressBarUseCase: GetBasketProgressBarUseCase,
   val categoryPageSelectedEventUseCase: CategoryPageSelectedEventUseCase,
   val categoryListViewEventUseCase: CategoryListViewEventUseCase,
   val getSelectedCategoryUseCase: GetSelectedCategoryUseCase,
   val getCategoryPositionUseCase: GetCategoryPositionUseCase,
   val getCategoriesUseCase: GetCategoriesUseCase,
   val getCategoryFromCacheUseCase: GetCategoryFromCacheUseCase,
   dependencyProvider: MarketDependencyProvider
) : MarketBaseViewModel(dependencyProvider) {

   /**
    * Read once when the ViewModel is built, so it does not follow later changes to categories.
    */
   val categoryCount: Int = storeRepository.getCategories().size

   var categories: List<MarketCategoryBO> = emptyList()
   var selectedCategory: MarketCategoryBO? = null
   var subCategoryId: String? = null
   var swiped = false

   /**
    * Starts as Idle. Being a StateFlow, an emission equal to the current value is dropped, so a
    * repeated identical state reaches no collector.
    */
   private val mutableState = MutableStateFlow<CategoryDetailViewState>(CategoryDetailViewState.Idle)
   val state: StateFlow<CategoryDetailViewState> = mutableState

   private fun onCategoryPageSelected(categoryId: String?, categoryName: String?, pageId: Int?) {
      viewModelScope.launch {
         categoryPageSelectedEventUseCase.trackCategoryClicked(
            CategoryPageSelectedEventUseCase.Param(
               categoryId = categoryId,
               categoryName = categoryName,
               index = pageId
            )
         )
      }
   }

   fun clearBasketProgressBar() {
      clearBasketProgressBarUseCase.clear()
   }

   /** Returns whether a swipe was flagged and resets the flag. */
   fun consumeSwiped(): Boolean {
      return if (swiped) {
         swiped = false
         true
      } else false
   }

   fun getBasketProgressBar(): Job = viewModelScope.launch {
      // A service value of 0 is only reported as a non-fatal exception; the fetch below still
      // runs.
      if (configurationRepository.currentActiveService == 0)
         FirebaseCrashlytics.getInstance().recordException(
            Throwable("CategoryDetailViewModel getBasketProgressBar Service type: ${configurationRepository.currentActiveService}")
         )

      // Collection lasts until the flow completes or viewModelScope is cancelled. The returned Job
      // lets the caller stop it, and each call starts another collector.
      getBasketProgressBarUseCase.fetchBasketProgressBar().collect {
         mutableState.emit(CategoryDetailViewState.BasketProgressBarData(it.basketProgressBarStatus))
      }
   }

   suspend fun getCategoryPosition(): Int {
      // Hands the use case a mutable copy of categories, so the list held here is not changed
      // through it.
      return getCategoryPositionUseCase(GetCategoryPositionUseCase.Param(categories.toMutableList(), selectedCategory))
   }

   fun onListViewEvent() {
      viewModelScope.launch {
         categoryListViewEventUseCase.invoke(
            CategoryListViewEventUseCase.Param(
               selectedCategory = this@CategoryDetailViewModel.selectedCategory
            )
         )
      }
   }

   fun onPageSelected(pageIndex: Int) {
      viewModelScope.launch {
         saveCurrentTimeMillis()
         // The category for pageIndex comes from the use case using the list loaded by setData.
         val selectedCategory = getSelectedCategoryUseCase(GetSelectedCategoryUseCase.Param(categories, pageIndex))
         onCategoryPageSelected(
            categoryId = selectedCategory.id,
            categoryName = selectedCategory.name,
            pageId = pageIndex
         )
         // Assigned only after the tracking coroutine is launched, so anything reading
         // selectedCategory before this line still sees the previous page's category.
         this@CategoryDetailViewModel.selectedCategory = selectedCategory
      }
   }

   fun setTitle(name: String) {
      setCurrentScreen(name)
   }

   fun setCategoryStatePagerAdapter() {
      viewModelScope.launch {
         val position = getCategoryPosition()
         // If no category was matched, selectedCategory is null and a null id is emitted with the
         // computed position.
         mutableState.emit(CategoryDetailViewState.SetCategoryStatePagerAdapter(selectedCategory?.id, subCategoryId, position))
      }
   }

   fun setData(selectedCategoryId: String?, subCategoryId: String?) {
      viewModelScope.launch {
         categories = getCategoriesUseCase.getCategories()
         // Null when selectedCategoryId is null or matches no loaded category. This replaces any
         // value set earlier, including the cached one from updateSelectedCategory.
         selectedCategory = categories.find { it.id == selectedCategoryId }
         this@CategoryDetailViewModel.subCategoryId = subCategoryId
         setCategoryStatePagerAdapter()
      }
   }

   fun updateSelectedCategory(categoryToBeSelectedId: String?, subCategoryTabName: String?) {
      // A null id does nothing: no lookup and no reload.
      categoryToBeSelectedId?.let { categoryId ->
         viewModelScope.launch {
            // The cached category is visible at once, until setData reloads the list and replaces
            // it with the match from the fresh list.
            this@CategoryDetailViewModel.selectedCategory = getCategoryFromCacheUseCase.getCategoryOrNull(GetCategoryFromCacheUseCase.Param(categoryId))
            setData(categoryId, subCategoryTabName)
         }
      }
   }
}
