/*
 * Loads a recipe's detail, moves its chosen ingredients to the basket and sends analytics for
 * screen views, product swaps and the add-to-basket flow, exposing state to the UI as read-only
 * flows. loadRecipe stores the recipe, warehouse and address ids and then starts the detail
 * request. Both use case flows are collected by collector objects built with this view model.
 * trackAddItemsStarted stores the product lists that trackAddItemsCompleted later reports, so the
 * started call must come first for the completed event to carry them. Every track method reads
 * recipeDetailResponse, which must be assigned before any of them runs.
 */
package com.dorvano.market.feature.recipe.detail

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.RecipeDetailResponseModel
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.usecase.recipe.GetRecipeDetailUseCase
import com.dorvano.market.domain.usecase.recipe.RecipeAddProductsUseCase
import com.dorvano.market.feature.common.event.HomeFeatureEventBuilder
import com.dorvano.market.feature.common.util.AddProductsUtil
import com.dorvano.market.feature.common.util.SwappedProduct
import com.dorvano.market.feature.common.util.buildPricePayload
import com.dorvano.market.feature.common.util.getImageType
import com.dorvano.market.feature.recipe.model.RecipeDetailUIModel
import com.dorvano.market.feature.recipe.model.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RecipeDetailViewModel @Inject constructor(
    private val getRecipeDetailUseCase: GetRecipeDetailUseCase,
    private val recipeAddProductsUseCase: RecipeAddProductsUseCase,
    internal val addProductsUtil: AddProductsUtil,
    marketDependencyProvider: MarketDependencyProvider,
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so each
     * track method depends on it being set first.
     */
    internal lateinit var recipeDetailResponse: RecipeDetailResponseModel

    /**
     * Copies of the lists from the latest trackAddItemsStarted call; they stay null until that
     * call and are reset to null by loadRecipe so a newly loaded recipe never reports the previous
     * recipe's lists.
     */
    private var selectedProducts: ArrayList<MarketProductBO>? = null
    private var nonSelectedProducts: ArrayList<MarketProductBO>? = null

    /**
     * Starts as BottomSheetLoading and is handed out read-only through getBottomSheetState.
     */
    internal val bottomSheetState = MutableStateFlow<RecipeDetailViewState>(
            RecipeDetailViewState.BottomSheetLoading)

    internal val isLoadingFlow = MutableStateFlow(false)
    val isLoading = isLoadingFlow.asStateFlow()

    internal val productsFlow = MutableStateFlow<List<MarketProductBO>>(emptyList())
    val products = productsFlow.asStateFlow()

    internal val detailFlow = MutableStateFlow<RecipeDetailUIModel?>(null)
    val detail = detailFlow.asStateFlow()

    internal val actionFinishedFlow = MutableStateFlow(false)
    val actionFinished: StateFlow<Boolean> = actionFinishedFlow

    internal val enabledFlow = MutableStateFlow(true)
    val enabled = enabledFlow.asStateFlow()

    internal val movingBasketFlow = MutableStateFlow(false)
    val movingBasket = movingBasketFlow.asStateFlow()

    /**
     * These stay empty until loadRecipe sets them, and the detail and basket requests send
     * whatever values are present at launch.
     */
    var recipeId: String = ""
    var warehouseId: String = ""
    var addressId: String = ""

    internal var recipePosition: Int = 0

    internal fun trackAddItemsCompleted(
        errorMessage: String?,
        failedProducts: List<MarketProductBO>?,
    ) {
        // Null whenever selectedProducts is null, because the safe call skips plus; a null
        // non-selected list counts as empty. With 3 selected and 2 non-selected products the
        // result holds 5, with the selected ones first.
        val allProducts = selectedProducts?.plus(nonSelectedProducts ?: emptyList())
        val pricePayload = buildPricePayload(selectedProducts)
        val params = HomeFeatureEventBuilder.buildAddSelectedItemsCompletedParams(
            getServiceType(),
            errorMessage,
            failedProducts,
            allProducts,
            selectedProducts,
            pricePayload,
            "market_food_recipes",
        )
        // Recipe id and name are added after the builder runs, so they replace any entries the
        // builder put under the same keys.
        params.putAll(
            mapOf(
                MarketParams.RecipeId to recipeDetailResponse.id,
                MarketParams.RecipeName to recipeDetailResponse.name,
            )
        )
        analyticsHelper.sendEvent(MarketEvents.AddSelectedItemsCompleted, params)
    }

    /**
     * Each call launches a separate collection without cancelling earlier ones; all run in
     * viewModelScope and stop when the view model is cleared.
     */
    fun getRecipeDetail() = viewModelScope.launch {
        getRecipeDetailUseCase.getExecutable(
            GetRecipeDetailUseCase.Params(
                recipeId = recipeId,
                warehouseId = warehouseId,
            )
        ).collect(RecipeDetailEventCollector(this@RecipeDetailViewModel))
    }

    fun getBottomSheetState(): StateFlow<RecipeDetailViewState> {
        return bottomSheetState.asStateFlow()
    }

    /**
     * A null non-selected list is sent as empty, and the stored warehouse, address and recipe ids
     * are used, so loadRecipe should have run first.
     */
    fun moveBasketWithProducts(
        selectedProducts: List<MarketProductBO>,
        nonSelectedProducts: List<MarketProductBO>?,
    ) = viewModelScope.launch {
        recipeAddProductsUseCase.getExecutable(
            RecipeAddProductsUseCase.Params(
                selectedProducts = selectedProducts,
                nonSelectedProducts = nonSelectedProducts ?: emptyList(),
                warehouseId = warehouseId,
                addressId = addressId,
                recipeId = recipeId,
            )
        ).collect(RecipeAddProductsEventCollector(this@RecipeDetailViewModel))
    }

    /**
     * The fields are assigned before getRecipeDetail because the launched request reads recipeId
     * and warehouseId.
     */
    fun loadRecipe(
        recipeId: String,
        warehouseId: String,
        addressId: String,
        recipePosition: Int,
    ) {
        this.recipeId = recipeId
        this.warehouseId = warehouseId
        this.addressId = addressId
        this.recipePosition = recipePosition
        selectedProducts = null
        nonSelectedProducts = null
        getRecipeDetail()
    }

    /**
     * Must be called before trackAddItemsCompleted, which reports the lists stored here.
     */
    fun trackAddItemsStarted(
        selectedProducts: List<MarketProductBO>,
        swappedProducts: List<SwappedProduct>?,
        nonSelectedProducts: List<MarketProductBO>?,
    ) {
        // Copying into new ArrayLists means later changes to the caller's lists do not alter what
        // the completed event reports.
        this.selectedProducts = ArrayList(selectedProducts)
        this.nonSelectedProducts = nonSelectedProducts?.let { ArrayList(it) }
        val pricePayload = buildPricePayload(selectedProducts)
        val params = HomeFeatureEventBuilder.buildAddSelectedItemsStartedParams(
            getServiceType(),
            selectedProducts,
            swappedProducts,
            pricePayload,
            "market_food_recipes",
        )
        // IsTagShown is null when tags is null, false when the tag list is empty and true
        // otherwise; ContentType is null when there is no picture URL.
        params.putAll(
            mapOf(
                MarketParams.RecipeId to recipeDetailResponse.id,
                MarketParams.RecipeName to recipeDetailResponse.name,
                MarketParams.IsTagShown to recipeDetailResponse.tags?.any(),
                MarketParams.Tags to recipeDetailResponse.tags,
                CommonParams.ContentType to recipeDetailResponse.picURL?.let { getImageType(it) },
            )
        )
        analyticsHelper.sendEvent(MarketEvents.AddSelectedItemsStarted, params)
    }

    fun trackChangeProduct(
        mainProduct: MarketProductBO,
        substitutionIndex: Int?,
        substitutionProduct: MarketProductBO?,
        isSwapped: Boolean,
    ) {
        val params = HomeFeatureEventBuilder.buildChangeProductParams(
            getServiceType(),
            mainProduct,
            substitutionIndex,
            substitutionProduct,
            isSwapped,
            "market_food_recipes",
        )
        params.putAll(
            mapOf(
                MarketParams.RecipeId to recipeDetailResponse.id,
                MarketParams.RecipeName to recipeDetailResponse.name,
            )
        )
        analyticsHelper.sendEvent(MarketEvents.ChangeProduct, params)
    }

    /**
     * Any index other than 0 is reported as the Instructions tab.
     */
    fun trackScreenView(tabIndex: Int) {
        // Tab 0 is the ingredients tab; product details are only reported for it
        val isIngredientsTab = tabIndex == 0
        // A missing product list becomes empty, so on the ingredients tab the counts come out as 0
        // rather than null.
        val products = recipeDetailResponse.productData?.products ?: emptyList()
        val pricePayload = buildPricePayload(products)
        // Product fields are filled only for the ingredients tab. For example, tab 0 with 4
        // products, one with a badge and two with a struck price, reports TotalProductCount 4,
        // BadgedItemCount 1 and StruckPriceItemCount 2, while tab 1 sends null for all of them.
        // ChangeableProductCount counts products whose substitution holds at least one product, so
        // a null substitution or a null or empty product list is not counted.
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to getServiceType(),
            CommonParams.Position to recipePosition,
            CommonParams.ContentType to recipeDetailResponse.picURL?.let { getImageType(it) },
            MarketParams.IsTagShown to recipeDetailResponse.tags?.any(),
            MarketParams.Tags to recipeDetailResponse.tags,
            MarketParams.RecipeId to recipeDetailResponse.id,
            MarketParams.RecipeName to recipeDetailResponse.name,
            CommonParams.TabName to if (isIngredientsTab) "Ingredients" else "Instructions",
            CommonParams.ProductIds to if (isIngredientsTab) products.map { it.id } else null,
            CommonParams.ProductNames to if (isIngredientsTab) products.map { it.name } else null,
            CommonParams.TotalProductCount to if (isIngredientsTab) products.size else null,
            CommonParams.TotalAmount to if (isIngredientsTab) pricePayload.totalAmount else null,
            MarketParams.PromoDiscountAppliedAmount to
                if (isIngredientsTab) pricePayload.promoDiscountAppliedAmount else null,
            MarketParams.BadgedItemCount to
                if (isIngredientsTab) products.count { it.badgeInfo != null } else null,
            MarketParams.StruckPriceItemCount to
                if (isIngredientsTab) products.count { it.struckPrice != null } else null,
            MarketParams.ChangeableProductCount to
                if (isIngredientsTab) products.count { !it.substitution?.products.isNullOrEmpty() } else null,
        )
        analyticsHelper.sendScreenEvent(CommonScreens.RecipeDetail, params)
    }

    /**
     * Products are emitted only when both productData and its products are non-null; otherwise
     * productsFlow keeps its previous list while the detail is still replaced.
     */
    fun updateBottomSheetItems(viewState: RecipeDetailViewState.BottomSheetItemsGot): Job = viewModelScope.launch {
        viewState.recipeDetailResponse.productData?.products?.let { productsFlow.emit(it) }
        detailFlow.emit(viewState.recipeDetailResponse.toUiModel())
    }
}
