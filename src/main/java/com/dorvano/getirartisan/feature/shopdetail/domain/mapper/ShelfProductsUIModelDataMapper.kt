/*
 * Builds the UI models behind a shop's shelf product list. mapToUIModel turns a
 * ShelfProductsResponse into sub-shelves with products, and toShelfUIModelList turns ShopShelvesBO
 * entries into shelves with sub-shelves. buildShelfProductList then joins these two results: the
 * shelf list supplies structure and titles, while each sub-shelf's products are looked up by id in
 * the response model. Every product list goes through ArtisanProductMapper with null as its second
 * argument.
 */
package com.dorvano.getirartisan.feature.shopdetail.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.getirartisan.domain.mapper.productmapper.ArtisanProductMapper
import com.dorvano.getirartisan.domain.model.business.ShopShelvesBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.ShelfProductsResponse
import com.dorvano.getirartisan.feature.shopdetail.ui.model.InitialShelfProductListUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfProductListUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.SubShelfUIModel
import javax.inject.Inject

class ShelfProductsUIModelDataMapper @Inject constructor() :
    UIMapper<ShelfProductsResponse, InitialShelfProductListUIModel> {

    /**
     * A null response maps to null. Otherwise a model is always returned, with an empty sub-shelf
     * list if the response has none.
     */
    override fun mapToUIModel(responseModel: ShelfProductsResponse?): InitialShelfProductListUIModel? {
        return responseModel?.run {
            InitialShelfProductListUIModel(
                subShelves = arrayListOf<SubShelfUIModel>().apply {
                    subShelves?.forEach { subShelf ->
                        subShelf.id?.let {
                            add(
                                SubShelfUIModel(
                                    id = it,
                                    products = ArtisanProductMapper.mapArtisanProductBOListToUIModelList(
                                        subShelf.products,
                                        null
                                    )
                                )
                            )
                        }
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Returns the products of the first sub-shelf whose id equals id, leaving the function
         * from inside forEach, so duplicate ids resolve to the first. A null id, a null model or
         * no match gives null. For sub-shelves a and b and id b, b's products are returned.
         */
        fun findProductsBySubShelfId(
            initialShelfProductListUIModel: InitialShelfProductListUIModel?,
            id: String?
        ): ArrayList<ArtisanProductUIModel>? {
            id?.let {
                initialShelfProductListUIModel?.subShelves?.forEach { subShelf ->
                    if (subShelf.id == id) {
                        return subShelf.products
                    }
                }
            }
            return null
        }

        /**
         * Null input yields an empty list. Every shelf is kept: a null id, title or imageUrl
         * becomes an empty string, and a null showWidget becomes false.
         */
        fun toShelfUIModelList(shopShelves: ArrayList<ShopShelvesBO>?): ArrayList<ShelfUIModel> {
            val mainShelfUIModel: ArrayList<ShelfUIModel> = arrayListOf()
            shopShelves?.let {
                it.forEach { shelf ->
                    mainShelfUIModel.add(
                        ShelfUIModel(
                            id = shelf.id.orEmpty(),
                            title = shelf.title.orEmpty(),
                            imageUrl = shelf.imageUrl.orEmpty(),
                            subShelves = arrayListOf<SubShelfUIModel>().apply {
                                // Unlike in mapToUIModel, sub-shelves with a null id are kept
                                // here, with an empty id, and their description is passed as the
                                // second argument.
                                shelf.subShelves?.forEach { subShelf ->
                                    add(
                                        SubShelfUIModel(
                                            subShelf.id.orEmpty(),
                                            subShelf.description.orEmpty(),
                                            ArtisanProductMapper.mapArtisanProductBOListToUIModelList(
                                                subShelf.products,
                                                null
                                            )
                                        )
                                    )
                                }
                            },
                            showWidget = shelf.showWidget.orFalse()
                        )
                    )
                }
            }
            return mainShelfUIModel
        }

        fun buildShelfProductList(
            initialShelfProductListUIModel: InitialShelfProductListUIModel?,
            initialMainCategoryList: List<ShelfUIModel>
        ): ShelfProductListUIModel {
            val mainCategories: ArrayList<ShelfUIModel> = arrayListOf()
            // Shelves with no sub-shelves in the input are skipped; the other shelf fields and
            // showWidget are copied unchanged.
            initialMainCategoryList.forEach { mainCategory ->
                if (mainCategory.subShelves.isNotEmpty()) {
                    mainCategories.add(
                        ShelfUIModel(
                            id = mainCategory.id,
                            title = mainCategory.title,
                            imageUrl = mainCategory.imageUrl,
                            subShelves = arrayListOf<SubShelfUIModel>().apply {
                                // Each sub-shelf triggers a fresh linear scan of the response
                                // model, so cost grows with the size of both lists.
                                mainCategory.subShelves.forEach { subShelf ->
                                    val productList =
                                        findProductsBySubShelfId(initialShelfProductListUIModel, subShelf.id)
                                    // Sub-shelves whose products are missing or empty are left
                                    // out. The shelf-level check looks at the input, so a shelf
                                    // whose sub-shelves all lack products is still added with an
                                    // empty list. For shelf S with sub-shelves x and y, and two
                                    // products for x only, the result is S holding just x.
                                    if (!productList.isNullOrEmpty()) {
                                        add(
                                            SubShelfUIModel(
                                                id = subShelf.id,
                                                title = subShelf.title,
                                                products = productList
                                            )
                                        )
                                    }
                                }
                            },
                            showWidget = mainCategory.showWidget
                        )
                    )
                }
            }
            return ShelfProductListUIModel(mainCategories)
        }
    }
}
