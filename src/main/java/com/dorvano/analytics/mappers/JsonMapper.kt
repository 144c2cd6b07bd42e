/*
 * Converts analytics payload values into org.json structures and Android Bundles. normalizeValue
 * turns an ArrayList, an IntArray or a String-typed array into a JSONArray and returns anything
 * else unchanged. Inside a list, each known model is flattened into a JSONObject by one of the
 * private builders below. mapToBundle copies a flat map into a Bundle and writes JSONObject and
 * JSONArray values as their JSON text, so a normalized list reaches a Bundle as a string. The
 * object holds no state.
 */
package com.dorvano.analytics.mappers

import android.os.Bundle
import androidx.annotation.RestrictTo
import com.dorvano.analytics.constants.CustomAFEventParameters
import com.dorvano.analytics.models.ArtisanAppsflyerEvent
import com.dorvano.analytics.models.CheckoutProductModel
import com.dorvano.analytics.models.FoodAppsflyerModel
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.models.ProductModelAF
import com.dorvano.analytics.models.ProductModelFirebase
import com.dorvano.analytics.models.PromotionModel
import com.dorvano.analytics.models.SuggestionProductModel
import com.dorvano.analytics.models.WaterAppsflyerModel
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.zaltario.extensions.ignoreException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY)
object JsonMapper {

    /**
     * Picks a conversion for each element by its runtime type: numbers, strings and booleans are
     * put as they are, and each known model goes through its builder. Any other element, including
     * null or a nested list, matches no branch and is skipped, so arrayListOf(1, null, "a")
     * becomes [1,"a"].
     */
    private fun listToJsonArray(value: ArrayList<*>): JSONArray {
        val array = JSONArray()
        for (item in value) {
            // The try covers one element, so a builder that throws loses only that element. For
            // example, org.json rejects a NaN price. The loop then goes on after the exception is
            // handed to ignoreException.
            try {
                when (item) {
                    is Int -> array.put(item)
                    is Double -> array.put(item)
                    is String -> array.put(item)
                    is Boolean -> array.put(item)
                    is Long -> array.put(item)
                    is Float -> array.put(item)

                    is ProductModel -> array.put(productToJson(item))
                    is ProductModelFirebase -> array.put(productFirebaseToJson(item))
                    is ProductModelAF -> array.put(productAFToJson(item))
                    is FoodAppsflyerModel -> array.put(foodEventToJson(item))
                    is WaterAppsflyerModel -> array.put(waterEventToJson(item))
                    is ArtisanAppsflyerEvent -> array.put(artisanEventToJson(item))
                    is SuggestionProductModel -> array.put(suggestionProductToJson(item))
                    is PromotionModel -> array.put(promotionToJson(item))
                    is CheckoutProductModel -> array.put(checkoutProductToJson(item))
                }
            } catch (e: Exception) {
                e.ignoreException()
            }
        }
        return array
    }

    /**
     * Only a primitive IntArray comes here; an Array<Int> is not an IntArray, so normalizeValue
     * returns it unchanged.
     */
    private fun intArrayToJsonArray(value: IntArray): JSONArray {
        val array = JSONArray()
        for (item in value) {
            try {
                array.put(item)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }
        return array
    }

    /**
     * True only when the array's runtime component type is String or a subtype, so an Array<Any>
     * that holds only strings gives false.
     */
    private fun Any?.isStringArray(): Boolean {
        return this is Array<*> && this.isArrayOf<String>()
    }

    /**
     * The unchecked cast holds because normalizeValue calls this only after isStringArray has
     * confirmed the element type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stringArrayToJsonArray(value: Array<*>): JSONArray {
        val array = JSONArray()
        for (item in value as Array<String?>) {
            try {
                array.put(item)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }
        return array
    }

    /**
     * The checks run in order: ArrayList, then IntArray, then String array. Other List
     * implementations, other arrays, maps and null reach else and come back as given. If a
     * conversion throws, the catch returns the original value rather than a partial array.
     */
    fun normalizeValue(value: Any?): Any? {
        return try {
            when {
                value is ArrayList<*> -> listToJsonArray(value)
                value is IntArray -> intArrayToJsonArray(value)
                value.isStringArray() -> stringArrayToJsonArray(value as Array<*>)
                else -> value
            }
        } catch (e: Exception) {
            e.ignoreException()
            value
        }
    }

    /**
     * A null map gives an empty Bundle. Any value that is not String, Double, Int, Float, Boolean,
     * JSONObject or JSONArray is left out, and so is its key; this includes Long and null.
     */
    fun mapToBundle(data: Map<String, Any?>?): Bundle {
        return Bundle().apply {
            data?.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Double -> putDouble(key, value)
                    is Int -> putInt(key, value)
                    is Float -> putFloat(key, value)
                    is Boolean -> putBoolean(key, value)
                    is JSONObject -> putString(key, value.toString())
                    is JSONArray -> putString(key, value.toString())
                }
            }
        }
    }

    /**
     * putOpt skips a null value, so a null field leaves its key out instead of writing JSON null.
     * service goes under item_category2.
     */
    @Throws(JSONException::class)
    private fun checkoutProductToJson(item: CheckoutProductModel) = JSONObject().apply {
        putOpt("item_id", item.id)
        putOpt("item_name", item.name)
        putOpt("item_category", item.category)
        putOpt("item_category2", item.service)
        putOpt("price", item.price)
        putOpt("quantity", item.quantity)
        item.brandName?.let {
            putOpt("item_brand", it)
        }
    }

    /**
     * orderCount is written under "quantity". putOpt returns this same JSONObject, which lets the
     * calls chain. category_id is written only when categoryIds is neither null nor empty.
     */
    @Throws(JSONException::class)
    private fun productToJson(item: ProductModel) = JSONObject().apply {
        putOpt("id", item.id)
            .putOpt("price", item.price)
            .putOpt("quantity", item.orderCount)
            .putOpt("item_category", item.category)
            .putOpt("name", item.name)
            .putOpt("brand", item.brand)
            .putOpt("item_service_type", item.serviceType)
            .putOpt("subcategory_id", item.subCategoryIds)
            .putOpt("selected_amount_id", item.selectedAmountId)
        if (item.categoryIds.isNullOrEmpty().not()) {
            putOpt("category_id", item.categoryIds)
        }
    }

    @Throws(JSONException::class)
    private fun productFirebaseToJson(item: ProductModelFirebase) = JSONObject().apply {
        putOpt("item_id", item.id)
            .putOpt("price", item.price)
            .putOpt("quantity", item.quantity)
            .putOpt("item_category", item.category)
            .putOpt("item_name", item.name)
            .putOpt("item_brand", item.brand)
            .putOpt("item_service_type", item.serviceType)
    }

    /**
     * The keys are CustomAFEventParameters members, brought into scope by with. Null values are
     * skipped by putOpt.
     */
    @Throws(JSONException::class)
    private fun productAFToJson(item: ProductModelAF) = JSONObject().apply {
        with(CustomAFEventParameters) {
            putOpt(contentId, item.contentId)
                .putOpt(price, item.price)
                .putOpt(quantity, item.quantity)
                .putOpt(marketContentName, item.contentName)
                .putOpt(marketBrand, item.brand)
                .putOpt(marketType, item.type)
                .putOpt(marketBrandId, item.brandId)
                .putOpt(CustomAFEventParameters.currency, item.currency)
        }
    }

    @Throws(JSONException::class)
    private fun foodEventToJson(item: FoodAppsflyerModel) = JSONObject().apply {
        with(CustomAFEventParameters) {
            putOpt(contentId, item.id)
                .putOpt(price, item.price)
                .putOpt(quantity, item.quantity)
                .putOpt(contentName, item.name)
                .putOpt(marketBrand, item.brand)
                .putOpt(marketBrandId, item.brandId)
                .putOpt(currency, item.currency)
        }
    }

    /**
     * Same keys as foodEventToJson and artisanEventToJson, plus vendorId.
     */
    @Throws(JSONException::class)
    private fun waterEventToJson(item: WaterAppsflyerModel) = JSONObject().apply {
        with(CustomAFEventParameters) {
            putOpt(contentId, item.id)
                .putOpt(price, item.price)
                .putOpt(quantity, item.quantity)
                .putOpt(contentName, item.name)
                .putOpt(marketBrand, item.brand)
                .putOpt(marketBrandId, item.brandId)
                .putOpt(currency, item.currency)
                .putOpt(vendorId, item.vendorId)
        }
    }

    @Throws(JSONException::class)
    private fun artisanEventToJson(item: ArtisanAppsflyerEvent) = JSONObject().apply {
        with(CustomAFEventParameters) {
            putOpt(contentId, item.id)
                .putOpt(price, item.price)
                .putOpt(quantity, item.quantity)
                .putOpt(contentName, item.name)
                .putOpt(marketBrand, item.brand)
                .putOpt(marketBrandId, item.brandId)
                .putOpt(currency, item.currency)
        }
    }

    @Throws(JSONException::class)
    private fun suggestionProductToJson(item: SuggestionProductModel) = JSONObject().apply {
        putOpt("product_id", item.productId)
            .putOpt("product_price", item.productPrice)
            .putOpt("product_quantity", item.productQuantity)
    }

    /**
     * The keys are the paramName of the CommonParams entries, not literal strings.
     */
    @Throws(JSONException::class)
    private fun promotionToJson(item: PromotionModel) = JSONObject().apply {
        putOpt(CommonParams.PromoId.paramName, item.promoId)
            .putOpt(CommonParams.Position.paramName, item.position)
    }
}
