/*
 * Turns a product chosen in the UI into the key-value body for adding it to a basket.
 * createProductToBasketBody looks for a matching entry in the existing order product list. It
 * takes the product id and order-product id from that match, falling back to the UI model, and
 * hands everything to buildRequestBody. The object keeps no state, so its methods can be called in
 * any order.
 */
package com.dorvano.getirartisan.domain.worker

import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductAmountUIModel
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.zaltario.extensions.ifNotEmptyOrNull

object ArtisanProductWorker {
    private fun buildRequestBody(
            shopId: String,
            artisanProductId: String,
            artisanOrderProductId: String?,
            count: Int,
            note: String?,
            selectedAmounts: ArrayList<ProductAmountUIModel>?,
            addProductFromAnotherShop: Boolean?,
            addressId: String?,
            dpTrackId: String?,
            recommendationTransactionId: String?,
            recommendedPage: String?
    ): HashMap<String, Any> {
        // shopId, productId and count are always written. Each optional field below is written
        // only when its ifNotEmptyOrNull block runs, so otherwise its key is absent from the body.
        return HashMap<String, Any>().apply {
            put("shopId", shopId)
            put("productId", artisanProductId)
            put("count", count)

            artisanOrderProductId.ifNotEmptyOrNull {
                put("artisanOrderProductId", this)
            }

            addressId.ifNotEmptyOrNull {
                put("addressId", this)
            }

            note.ifNotEmptyOrNull {
                put("note", this)
            }

            selectedAmounts.ifNotEmptyOrNull {
                put("selectedAmounts", this)
            }

            dpTrackId.ifNotEmptyOrNull {
                put("dpTrackId", this)
            }

            // A Boolean gets no emptiness check, so false is still sent and only null leaves the
            // key out.
            addProductFromAnotherShop?.let {
                put("addProductFromAnotherShop", it)
            }

            // The recommendation id is sent under the key transactionId, not under its parameter
            // name.
            recommendationTransactionId.ifNotEmptyOrNull {
                put("transactionId", this)
            }

            recommendedPage.ifNotEmptyOrNull {
                put("recommendedPage", this)
            }
        }
    }

    fun createProductToBasketBody(
            shopId: String,
            product: ArtisanProductUIModel?,
            orderProductList: ArrayList<ArtisanProductBO>?,
            orderShopId: String? = null,
            count: Int,
            selectedAmounts: ArrayList<ProductAmountUIModel>?,
            addProductFromAnotherShop: Boolean? = null,
            addressId: String? = null,
            dpTrackId: String? = null,
            recommendationTransactionId: String? = null,
            recommendedPage: String? = null
    ): HashMap<String, Any> {
        // A null product yields an empty map, without even shopId or count.
        return product?.let {
            // With orderShopId left at its null default, the shop check in findOrderProduct fails
            // for every entry. orderProduct is then null, productId falls back to product.id, and
            // no artisanOrderProductId key is sent.
            val orderProduct = findOrderProduct(shopId, it, orderProductList, orderShopId)
            val productId = resolveProductId(it, orderProduct)
            val orderProductId = extractOrderProductId(orderProduct)
            buildRequestBody(
                    shopId,
                    productId.orEmpty(),
                    orderProductId,
                    count,
                    it.note,
                    selectedAmounts,
                    addProductFromAnotherShop,
                    addressId,
                    dpTrackId,
                    recommendationTransactionId,
                    recommendedPage
            )
        } ?: hashMapOf()
    }

    private fun findOrderProduct(
            shopId: String,
            product: ArtisanProductUIModel,
            orderProductList: ArrayList<ArtisanProductBO>?,
            orderShopId: String?
    ): ArtisanProductBO? {
        // An entry matches when its product field equals the UI product's id and orderShopId
        // equals shopId. The first match wins, and a null list gives null.
        return orderProductList?.find {
            it.product == product.id && orderShopId == shopId
        }
    }

    private fun extractOrderProductId(orderProduct: ArtisanProductBO?): String? {
        return orderProduct?.id
    }

    private fun resolveProductId(product: ArtisanProductUIModel, orderProduct: ArtisanProductBO?): String? {
        // Prefers the matched entry's product field, and uses the UI model's id when there is no
        // match or that field is null.
        return orderProduct?.product ?: product.id
    }
}
