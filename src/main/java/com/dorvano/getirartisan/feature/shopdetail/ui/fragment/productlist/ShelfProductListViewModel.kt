/*
 * Holds the shelf and product state for a shop's product list and turns it into a flat list of
 * adapter rows. loadShelfProducts fetches one shelf's products and maps them, together with the
 * known shelves, into uiModel. It then refreshes basket state on the selected shelf and publishes
 * the model on productsFlow. Last, it publishes which sub-shelf to select on
 * subShelfSelectionFlow. selectedDashboardItem, selectedShelfIndex and selectedSubShelfId must be
 * set before a load, since the call and the emits read them.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist

import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.common.worker.ShopDetailWorker
import com.dorvano.getirartisan.feature.shopdetail.domain.mapper.ShelfProductsUIModelDataMapper
import com.dorvano.getirartisan.feature.shopdetail.domain.usecase.GetShelfProductsUseCase
import com.dorvano.getirartisan.feature.shopdetail.ui.model.InitialShelfProductListUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.SelectSubShelfUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfProductListUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.SubShelfUIModel
import com.dorvano.local.common.base.ArtisanUIEvent
import com.zaltario.extensions.ifNotEmptyOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ShelfProductListViewModel @Inject constructor(override val artisanRepositoryProvider: ArtisanRepositoryProvider,
                                                    val shopDetailWorker: ShopDetailWorker,
                                                    private val getShelfProductsUseCase: GetShelfProductsUseCase,
) : ArtisanBaseViewModel(artisanRepositoryProvider) {

    var selectedDashboardItem: ArtisanDashboardItemBO? = null
    var selectedShelfId: String? = null
    var selectedSubShelfId: String? = null
    /**
     * Index into uiModel.shelves, used by every builder, refresher and getter below.
     */
    var selectedShelfIndex: Int = 0

    /**
     * Null until the first successful load. While it is null, buildProductList returns an empty
     * list and the other methods change nothing.
     */
    private var uiModel: ShelfProductListUIModel? = null

    /**
     * Passed to the mapper as the initial main category list for each loaded result.
     */
    var shelves: List<ShelfUIModel> = emptyList()
    /**
     * Reused list: buildProductList clears and refills this same instance and returns it, so
     * callers share it.
     */
    val products = arrayListOf<ArtisanProductUIModel>()

    private val productsState = MutableStateFlow<ArtisanUIEvent<ShelfProductListUIModel>>(ArtisanUIEvent.Idle)
    val productsFlow: StateFlow<ArtisanUIEvent<ShelfProductListUIModel>> = productsState.asStateFlow()

    private val subShelfSelectionState = MutableStateFlow<ArtisanUIEvent<SelectSubShelfUIModel>>(ArtisanUIEvent.Idle)
    val subShelfSelectionFlow: StateFlow<ArtisanUIEvent<SelectSubShelfUIModel>> = subShelfSelectionState.asStateFlow()

    //daha iyi bir çözüm var mı araştır.
    val subShelves: List<SubShelfUIModel>?
        get() =
            uiModel?.shelves?.takeIf { it.size > selectedShelfIndex }?.get(selectedShelfIndex)?.subShelves

    /**
     * Flattens the selected shelf into rows: an adapterType 1 header per sub-shelf, then that
     * sub-shelf's products, then one type 6 row unless this is the last shelf. Example: a non-last
     * shelf with sub-shelves of 3 and 2 products gives 1+3+1+2+1 = 8 rows.
     */
    fun buildProductList(
        isInitialize: Boolean,
        isRetailProduct: Boolean,
    ): ArrayList<ArtisanProductUIModel> {
        products.clear()
        // One tag per build, shared by that build's header rows and its trailing row.
        val tag = UUID.randomUUID().toString()

        uiModel?.shelves?.takeIf { it.size > selectedShelfIndex }
            ?.let {
                val currentShelf = it[selectedShelfIndex]
                currentShelf.subShelves.forEach { subShelf ->
                    products.add(
                        ArtisanProductUIModel(
                            adapterType = 1,
                            stableId = tag,
                            id = subShelf.id,
                            name = subShelf.title,
                        )
                    )

                    // Each product is changed in place. It is typed 3 for retail and 0 otherwise,
                    // and labelled with its shelf and sub-shelf titles.
                    subShelf.products.forEach { product ->
                        product.adapterType = if (isRetailProduct) 3 else 0
                        // On the initial build a cell is animated exactly when its count is above
                        // zero; later builds keep the flag as it was.
                        product.productCellAnimated = if (isInitialize) product.count > 0 else product.productCellAnimated

                        product.shelfName = it[selectedShelfIndex].title
                        product.subShelfName = subShelf.title
                        products.add(product)
                    }
                }
                // Only a shelf that is followed by another shelf gets the trailing type 6 row.
                if (selectedShelfIndex != it.size - 1) {
                    products.add(
                        ArtisanProductUIModel(
                            stableId = tag,
                            adapterType = 6,
                        )
                    )
                }
            }
        return products
    }

    fun getSelectableIndices(): ArrayList<Int> {
        val indexList = arrayListOf<Int>()

        // Headers are the type 1 rows; for the 8-row example above this gives [0, 4].
        for (i in 0 until products.size) if (products[i].adapterType == 1) indexList.add(i)

        return indexList
    }

    /**
     * The shop id falls back to an empty string when no dashboard item is selected. On success the
     * model is stored and published before the sub-shelf selection is emitted. On failure only
     * productsFlow receives Failed.
     */
    fun loadShelfProducts(shelfId: String) {
        this.makeApiCall(
            callApi = { GetShelfProductsUseCase.Params(shopId = this.selectedDashboardItem?.id.orEmpty(), shelfId = shelfId).let { getShelfProductsUseCase.execute(it) } },
            handleError = { productsState.value = ArtisanUIEvent.Failed(it) },
            handleSuccess = {
                onInitialProductsLoaded(it)
                emitSelectedSubShelf()
            },
            false,
        )
    }

    fun onInitialProductsLoaded(initialShelfProductListUIModel: InitialShelfProductListUIModel) {
        val uiModel = ShelfProductsUIModelDataMapper.buildShelfProductList(
            initialShelfProductListUIModel = initialShelfProductListUIModel,
            initialMainCategoryList = shelves
        )
        // Stored first because applyShelfProducts reads the model from this field.
        this.uiModel = uiModel
        applyShelfProducts()
        // Emitted after the basket refresh, so collectors receive the refreshed products.
        productsState.value = ArtisanUIEvent.Success(uiModel)
    }

    /**
     * Only the selected shelf is refreshed: each of its sub-shelves gets its product list replaced
     * by what the worker returns for the current shop id. Does nothing when uiModel is null, the
     * shelves are empty or the index is out of range.
     */
    fun applyShelfProducts() {
        this.uiModel?.let { initialShelfProductListUIModel ->
            initialShelfProductListUIModel.shelves.ifNotEmptyOrNull {
                if (initialShelfProductListUIModel.shelves.size > selectedShelfIndex) {
                    initialShelfProductListUIModel.shelves[selectedShelfIndex].subShelves.forEachIndexed { index, subShelf ->
                        (initialShelfProductListUIModel.shelves[selectedShelfIndex].subShelves[index]).products =
                            shopDetailWorker.refreshProductBasketState(subShelf.products, selectedDashboardItem?.id)
                    }
                }
            }
        }
    }

    /**
     * Emits the position of the sub-shelf whose id equals selectedSubShelfId. With no match
     * nothing is emitted; with repeated ids the StateFlow ends up holding the last match.
     */
    fun emitSelectedSubShelf() {
        this.uiModel?.let {
            it.shelves?.get(selectedShelfIndex)?.subShelves?.forEachIndexed { subShelfIndex, subShelfUiModel ->
                if (subShelfUiModel.id == selectedSubShelfId) {
                    subShelfSelectionState.value = ArtisanUIEvent.Success(SelectSubShelfUIModel(position = subShelfIndex, subShelfId = subShelfUiModel.id))
                }
            }
        }
    }
}
