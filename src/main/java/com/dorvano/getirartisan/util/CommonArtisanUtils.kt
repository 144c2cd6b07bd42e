/*
 * Turns artisan product amounts into display labels made of a number and one of four unit strings,
 * and copies basket state onto products. Every label path first sums a total in the small unit,
 * either from a product's own amount options or from the basket lines for that product. It then
 * passes the total to buildAmountLabel, which formats it with formatAmount and picks the unit with
 * pickUnit using the same 1000 threshold. The public entry points differ only in where the unit
 * strings come from (Context resources or ResourceHelper lookups by name) and which model type
 * they read. The synced variants first write basket counts, order line ids and notes into the
 * product's amount options and then label that updated product, so they change their argument.
 */
package com.dorvano.getirartisan.util

import android.content.Context
import com.dorvano.R
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.local.common.model.product.ArtisanProductBO

/**
 * Holds no state; every function sits in the companion object and works only on the objects passed
 * to it.
 */
class CommonArtisanUtils {

    companion object {
        // Amounts of 1000 or more are shown in the big unit with up to two decimals, e.g. 1250 -> "1,25"
        fun formatAmount(totalAmount: Int): String? {
            // Integer division keeps whole thousands only, so 1250 gives 1 and 999 gives 0.
            val liter = totalAmount / 1000
            var result: String? = null

            if (liter > 0) {
                // Only the hundreds and tens digits of the remainder are used and the units digit
                // is dropped, so 1259 gives 2 and 5 and prints "1,25", while 1005 prints "1".
                val tenMlHundredPart = (totalAmount % 1000) / 100
                val tenMlTenPart = (totalAmount % 100) / 10

                result = when {
                    // Trailing zero digits are trimmed: 1000 prints "1" and 1200 prints "1,2". A
                    // zero hundreds digit with a nonzero tens digit falls to the else branch, so
                    // 1050 prints "1,05".
                    tenMlHundredPart == 0 && tenMlTenPart == 0 -> liter.toString()
                    tenMlHundredPart != 0 && tenMlTenPart == 0 -> "$liter,$tenMlHundredPart"
                    else -> "$liter,$tenMlHundredPart$tenMlTenPart"
                }
            } else if (totalAmount > 0) {
                // Totals from 1 to 999 are printed unchanged for the small unit. Zero and negative
                // totals leave result null, which buildAmountLabel turns into no label.
                result = totalAmount.toString()
            }

            return result
        }

        fun getSyncedAmountText(
            resourceHelper: ResourceHelper,
            basketProductList: List<ArtisanProductBO>,
            artisanProduct: ArtisanProductUIModel?
        ): String? {
            // The basket must be applied first, because the label is summed from the option counts
            // that this call overwrites; the other order would label stale counts.
            applyBasketToUIProduct(basketProductList, artisanProduct)
            return getResourceAmountText(resourceHelper, artisanProduct)
        }

        fun getSyncedAmountTextBO(
            resourceHelper: ResourceHelper,
            basketProductList: List<ArtisanProductBO>,
            artisanProduct: ArtisanProductBO?
        ): String? {
            // Same two steps as getSyncedAmountText for the business model, with the same required
            // order.
            applyBasketToBOProduct(basketProductList, artisanProduct)
            return getResourceAmountTextBO(resourceHelper, artisanProduct)
        }

        /**
         * Unit strings come from the app's string resources; the null rules are those of
         * buildUIAmountLabel.
         */
        fun getLocalizedAmountText(context: Context, artisanProduct: ArtisanProductUIModel?): String? {
            return buildUIAmountLabel(
                context.getString(R.string.amountLt),
                context.getString(R.string.amountMl),
                context.getString(R.string.amountKg),
                context.getString(R.string.amountGr),
                artisanProduct
            )
        }

        fun getLocalizedAmountTextBO(context: Context, artisanProduct: ArtisanProductBO?): String? {
            return buildBOAmountLabel(
                context.getString(R.string.amountLt),
                context.getString(R.string.amountMl),
                context.getString(R.string.amountKg),
                context.getString(R.string.amountGr),
                artisanProduct
            )
        }

        /**
         * Uses the same four resource keys, looked up by name through ResourceHelper instead of a
         * Context.
         */
        fun getResourceAmountText(
            resourceHelper: ResourceHelper,
            artisanProduct: ArtisanProductUIModel?
        ): String? {
            return buildUIAmountLabel(
                resourceHelper.getStringByName("amountLt"),
                resourceHelper.getStringByName("amountMl"),
                resourceHelper.getStringByName("amountKg"),
                resourceHelper.getStringByName("amountGr"),
                artisanProduct
            )
        }

        fun getResourceAmountTextBO(
            resourceHelper: ResourceHelper,
            artisanProduct: ArtisanProductBO?
        ): String? {
            return buildBOAmountLabel(
                resourceHelper.getStringByName("amountLt"),
                resourceHelper.getStringByName("amountMl"),
                resourceHelper.getStringByName("amountKg"),
                resourceHelper.getStringByName("amountGr"),
                artisanProduct
            )
        }

        /**
         * Unlike getResourceAmountText, the total here comes from the basket lines for this
         * product, not from the product's own option counts.
         */
        fun getBasketAmountText(
            resourceHelper: ResourceHelper,
            basketProductList: List<ArtisanProductUIModel>,
            artisanProduct: ArtisanProductUIModel?
        ): String? {
            return buildBasketAmountLabel(
                resourceHelper.getStringByName("amountLt"),
                resourceHelper.getStringByName("amountMl"),
                resourceHelper.getStringByName("amountKg"),
                resourceHelper.getStringByName("amountGr"),
                basketProductList,
                artisanProduct
            )
        }

        /**
         * Search adapter items are matched by uid and counted with productCount instead of count.
         */
        fun getSearchBasketAmountText(
            resourceHelper: ResourceHelper,
            basketProductList: List<ArtisanSearchShopProductAdapterData>,
            artisanProduct: ArtisanSearchShopProductAdapterData?
        ): String? {
            return buildSearchBasketAmountLabel(
                resourceHelper.getStringByName("amountLt"),
                resourceHelper.getStringByName("amountMl"),
                resourceHelper.getStringByName("amountKg"),
                resourceHelper.getStringByName("amountGr"),
                basketProductList,
                artisanProduct
            )
        }

        fun getBasketAmountTextBO(
            resourceHelper: ResourceHelper,
            basketProductList: List<ArtisanProductBO>,
            artisanProduct: ArtisanProductBO?
        ): String? {
            return buildBasketAmountLabelBO(
                resourceHelper.getStringByName("amountLt"),
                resourceHelper.getStringByName("amountMl"),
                resourceHelper.getStringByName("amountKg"),
                resourceHelper.getStringByName("amountGr"),
                basketProductList,
                artisanProduct
            )
        }

        fun buildUIAmountLabel(
            ltText: String,
            mlText: String,
            kgText: String,
            grText: String,
            artisanProduct: ArtisanProductUIModel?
        ): String? {
            // A null product yields no label before any summing.
            artisanProduct ?: return null

            var totalAmount = 0

            artisanProduct.amounts?.amountOptions?.forEach { amountOption ->
                amountOption.amount?.let {
                    // Each option adds count times its amount. The amount goes through Double and
                    // is truncated to Int, so "250.7" counts as 250. Options of 2 x 500 and 1 x
                    // 250 give 1250.
                    totalAmount += amountOption.count * it.toDouble().toInt()
                }
            }

            return buildAmountLabel(
                ltText = ltText,
                mlText = mlText,
                kgText = kgText,
                grText = grText,
                totalAmount = totalAmount,
                amountType = artisanProduct.amountType
            )
        }

        fun buildBOAmountLabel(
            ltText: String,
            mlText: String,
            kgText: String,
            grText: String,
            artisanProduct: ArtisanProductBO?
        ): String? {
            artisanProduct ?: return null

            var totalAmount = 0

            artisanProduct.amounts?.amountOptions?.forEach { amountOption ->
                amountOption.amount?.let {
                    totalAmount += amountOption.count * it.toDouble().toInt()
                }
            }

            return buildAmountLabel(
                ltText = ltText,
                mlText = mlText,
                kgText = kgText,
                grText = grText,
                totalAmount = totalAmount,
                amountType = artisanProduct.amountType
            )
        }

        fun buildBasketAmountLabel(
            ltText: String,
            mlText: String,
            kgText: String,
            grText: String,
            basketProductList: List<ArtisanProductUIModel>,
            artisanProduct: ArtisanProductUIModel?
        ): String? {
            // There is no early return on a null product; amountType is then null, so
            // buildAmountLabel still returns null.
            var totalAmount = 0

            // All basket lines with this product id are added, each with its own selected amount.
            // Lines of 2 x 500 and 1 x 250 give 1250, labelled "1,25" with ltText for an "ml"
            // product.
            basketProductList.forEach { product ->
                if (product.product == artisanProduct?.id) {
                    product.selectedAmount?.amount?.let { amount ->
                        totalAmount += product.count * amount.toDouble().toInt()
                    }
                }
            }

            return buildAmountLabel(
                ltText = ltText,
                mlText = mlText,
                kgText = kgText,
                grText = grText,
                totalAmount = totalAmount,
                amountType = artisanProduct?.amountType
            )
        }

        fun buildSearchBasketAmountLabel(
            ltText: String,
            mlText: String,
            kgText: String,
            grText: String,
            basketProductList: List<ArtisanSearchShopProductAdapterData>,
            artisanProduct: ArtisanSearchShopProductAdapterData?
        ): String? {
            var totalAmount = 0

            // Same summing as buildBasketAmountLabel, with lines matched on uid.
            basketProductList.forEach { product ->
                if (product.uid == artisanProduct?.uid) {
                    product.selectedAmount?.amount?.let { amount ->
                        totalAmount += product.productCount * amount.toDouble().toInt()
                    }
                }
            }

            return buildAmountLabel(
                ltText = ltText,
                mlText = mlText,
                kgText = kgText,
                grText = grText,
                totalAmount = totalAmount,
                amountType = artisanProduct?.amountType
            )
        }

        fun buildBasketAmountLabelBO(
            ltText: String,
            mlText: String,
            kgText: String,
            grText: String,
            basketProductList: List<ArtisanProductBO>,
            artisanProduct: ArtisanProductBO?
        ): String? {
            var totalAmount = 0

            // Same summing as buildBasketAmountLabel for business-model basket lines.
            basketProductList.forEach { product ->
                if (product.product == artisanProduct?.id) {
                    product.selectedAmount?.amount?.let { amount ->
                        totalAmount += product.count * amount.toDouble().toInt()
                    }
                }
            }

            return buildAmountLabel(
                ltText = ltText,
                mlText = mlText,
                kgText = kgText,
                grText = grText,
                totalAmount = totalAmount,
                amountType = artisanProduct?.amountType
            )
        }

        fun copyProductList(
            artisanProductList: ArrayList<ArtisanProductUIModel>
        ): ArrayList<ArtisanProductUIModel> {
            // The result is a new list, but it holds the same element objects, so changing an
            // element, for example through applyBasketToUIProduct, is seen through both lists.
            return ArrayList(artisanProductList.toList().toMutableList())
        }

        fun pickUnit(bigUnit: String?, smallUnit: String?, totalAmount: Int): String? {
            // Uses the same thousand threshold as formatAmount, so the number and unit agree. For
            // example, 1250 takes bigUnit, 250 takes smallUnit and 0 gives null.
            return if (totalAmount / 1000 > 0) bigUnit else if (totalAmount > 0) smallUnit else null
        }

        /**
         * The basket line of the product, matched by product id as in the basket label builders,
         * or null when the product is not in the basket.
         */
        fun findCartProduct(
            resourceHelper: ResourceHelper,
            basketProductList: List<ArtisanProductBO>,
            artisanProduct: ArtisanProductUIModel?
        ): ArtisanProductBO? {
            return basketProductList.find { it.product == artisanProduct?.id }
        }

        fun findSelectedAmountIndex(
            product: ArtisanProductUIModel?,
            basketProduct: ArtisanProductBO?
        ): Int? {
            // The return inside the inline forEachIndexed leaves the whole function, so the first
            // option whose id equals the basket line's selected amount id wins. Null comes back
            // when the product, its options or a match is missing.
            product?.amounts?.amountOptions?.forEachIndexed { index, model ->
                if (model.id == basketProduct?.selectedAmount?.id) {
                    return index
                }
            }
            return null
        }

        fun findSelectedAmountIndexBO(
            product: ArtisanProductBO?,
            basketProduct: ArtisanProductBO?
        ): Int? {
            // Same first-match search as findSelectedAmountIndex, over a business-model product.
            product?.amounts?.amountOptions?.forEachIndexed { index, model ->
                if (model.id == basketProduct?.selectedAmount?.id) {
                    return index
                }
            }
            return null
        }

        /**
         * A list of 1, null and 3 becomes "[1,null,3]", an empty list "[]", and a null list stays
         * null.
         */
        fun joinRowIndexes(rowIndexList: ArrayList<Int?>?): String? =
            rowIndexList?.joinToString(separator = ",", prefix = "[", postfix = "]")

        fun buildAmountLabel(
            ltText: String,
            mlText: String,
            kgText: String,
            grText: String,
            totalAmount: Int,
            amountType: String?
        ): String? {
            val formattedAmount = formatAmount(totalAmount)

            // The order of checks matters: a missing number wins over the type. Only "ml" and "gr"
            // products get a unit, so 500 with "gr" gives the number followed by grText, and any
            // other type gives null.
            return when {
                formattedAmount.isNullOrBlank() -> null
                amountType == "ml" -> "$formattedAmount ${pickUnit(ltText, mlText, totalAmount)}"
                amountType == "gr" -> "$formattedAmount ${pickUnit(kgText, grText, totalAmount)}"
                else -> null
            }
        }

        fun applyBasketToUIProduct(
            basketProductList: List<ArtisanProductBO>,
            artisanProduct: ArtisanProductUIModel?
        ) {
            // Each matching basket line writes its count and its own id into the option it
            // selected. The note is taken from the last line whose selection resolves, and options
            // with no basket line keep whatever counts they already had. The index comes from this
            // same option list, so get stays in range.
            basketProductList.forEach { product ->
                if (product.product == artisanProduct?.id) {
                    findSelectedAmountIndex(
                        product = artisanProduct,
                        basketProduct = product
                    )?.let { index ->
                        artisanProduct?.amounts?.amountOptions?.get(index)?.count = product.count
                        artisanProduct?.amounts?.amountOptions?.get(index)?.artisanOrderProductId =
                            product.id
                        artisanProduct?.note = product.note
                    }
                }
            }
        }

        fun applyBasketToBOProduct(
            basketProductList: List<ArtisanProductBO>,
            artisanProduct: ArtisanProductBO?
        ) {
            // Same write-back as applyBasketToUIProduct, applied to a business-model product.
            basketProductList.forEach { product ->
                if (product.product == artisanProduct?.id) {
                    findSelectedAmountIndexBO(
                        product = artisanProduct,
                        basketProduct = product
                    )?.let { index ->
                        artisanProduct?.amounts?.amountOptions?.get(index)?.count = product.count
                        artisanProduct?.amounts?.amountOptions?.get(index)?.artisanOrderProductId =
                            product.id
                        artisanProduct?.note = product.note
                    }
                }
            }
        }
    }
}
