/*
 * Holds the order-list response body as Gson-mapped Kotlin data classes. The root wraps a list of
 * orders, and each order nests its delivery address, products, rating, reorder label and shop,
 * down to cuisines and their verticals. Each class only carries values: nothing here parses,
 * validates or formats them. Every property is nullable, so a JSON key that is missing or null
 * becomes null, and callers must null-check each level they read.
 */
package com.dorvano.local.orderlist.data.model

import com.google.gson.annotations.SerializedName

/**
 * The list and each of its elements are nullable, so an absent "artisanOrders" key and a null
 * entry inside the array both need handling by whoever iterates it.
 */
data class GetOrderListResponse(
    @SerializedName("artisanOrders")
    val artisanOrders: List<ArtisanOrder?>?
) {
    /**
     * Money values come in two forms, a Double such as totalPrice and a separate string such as
     * totalPriceText, and nothing here links them. Dates like checkoutDate stay raw strings with
     * no parsing. Status and returnCount are plain Ints that this class does not interpret.
     */
    data class ArtisanOrder(
        @SerializedName("checkoutDate")
        val checkoutDate: String?,
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("deliverDate")
        val deliverDate: String?,
        @SerializedName("deliveryAddress")
        val deliveryAddress: DeliveryAddress?,
        @SerializedName("finalTotalPrice")
        val finalTotalPrice: Double?,
        @SerializedName("finalTotalPriceText")
        val finalTotalPriceText: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("infoText")
        val infoText: String?,
        @SerializedName("rating")
        val rating: Rating?,
        @SerializedName("reorderLabel")
        val reorderLabel: ReorderLabel?,
        @SerializedName("shop")
        val shop: Shop?,
        @SerializedName("totalChargedAmount")
        val totalChargedAmount: Double?,
        @SerializedName("totalChargedAmountText")
        val totalChargedAmountText: String?,
        @SerializedName("totalPrice")
        val totalPrice: Double?,
        @SerializedName("totalPriceText")
        val totalPriceText: String?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("products")
        val products: List<Product>?,
        @SerializedName("returnCount")
        val returnCount: Int?
    ) {
        /**
         * The JSON keys "id" and "_id" map to separate properties, so either one, both or neither
         * can be filled. Coordinates can arrive twice, as lat/lon and inside location, and this
         * class does not check that they agree.
         */
        data class DeliveryAddress(
            @SerializedName("address")
            val address: String?,
            @SerializedName("addressType")
            val addressType: Int?,
            @SerializedName("aptNo")
            val aptNo: String?,
            @SerializedName("city")
            val city: String?,
            @SerializedName("country")
            val country: String?,
            @SerializedName("countryCode")
            val countryCode: String?,
            @SerializedName("createdAt")
            val createdAt: String?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("district")
            val district: String?,
            @SerializedName("doorNo")
            val doorNo: String?,
            @SerializedName("emojiId")
            val emojiId: Int?,
            @SerializedName("emojiURL")
            val emojiURL: String?,
            @SerializedName("floor")
            val floor: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("_id")
            val _id: String?,
            @SerializedName("lat")
            val lat: Double?,
            @SerializedName("location")
            val location: Location?,
            @SerializedName("lon")
            val lon: Double?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("postCode")
            val postCode: String?,
            @SerializedName("state")
            val state: String?,
            @SerializedName("streetAddress")
            val streetAddress: String?,
            @SerializedName("streetName")
            val streetName: String?,
            @SerializedName("yandexAddress")
            val yandexAddress: YandexAddress?
        ) {
            // The coordinates list allows null elements. Its length and order are not checked
            // here, so callers must check the size before reading by index.
            data class Location(
                @SerializedName("coordinates")
                val coordinates: List<Double?>?,
                @SerializedName("encoded")
                val encoded: String?,
                @SerializedName("source")
                val source: String?,
                @SerializedName("type")
                val type: String?
            )

            // A second, structured form of the address. Its fields overlap with the parent's
            // country, countryCode and district, and the two copies are stored independently.
            data class YandexAddress(
                @SerializedName("area")
                val area: String?,
                @SerializedName("country")
                val country: String?,
                @SerializedName("countryCode")
                val countryCode: String?,
                @SerializedName("district")
                val district: String?,
                @SerializedName("fullAddress")
                val fullAddress: String?,
                @SerializedName("house")
                val house: String?,
                @SerializedName("province")
                val province: String?,
                @SerializedName("street")
                val street: String?
            )
        }

        /**
         * A product carries only a display name and an image URL. Unlike most lists in this
         * response, products is typed with non-null elements.
         */
        data class Product(
            @SerializedName("imageURL")
            val imageURL: String?,
            @SerializedName("name")
            val name: String?
        )

        /**
         * The chip lists are typed List<Any?>, so Gson fills them with its generic types. JSON
         * numbers become Double, objects become maps and arrays become lists. Any reader must
         * check element types at runtime. Ratings are Ints, and the rate dates stay unparsed
         * strings.
         */
        data class Rating(
            @SerializedName("courierChips")
            val courierChips: List<Any?>?,
            @SerializedName("courierNote")
            val courierNote: String?,
            @SerializedName("courierRateDate")
            val courierRateDate: String?,
            @SerializedName("courierRating")
            val courierRating: Int?,
            @SerializedName("isCourierRatable")
            val isCourierRatable: Boolean?,
            @SerializedName("isRatable")
            val isRatable: Boolean?,
            @SerializedName("isShopRatable")
            val isShopRatable: Boolean?,
            @SerializedName("ratableCount")
            val ratableCount: Int?,
            @SerializedName("seen")
            val seen: Boolean?,
            @SerializedName("shopChips")
            val shopChips: List<Any?>?,
            @SerializedName("shopNote")
            val shopNote: String?,
            @SerializedName("shopRateDate")
            val shopRateDate: String?,
            @SerializedName("shopRating")
            val shopRating: Int?
        )

        /**
         * A small label of a status code and a title, kept apart from the order's own status
         * field.
         */
        data class ReorderLabel(
            @SerializedName("status")
            val status: Int?,
            @SerializedName("title")
            val title: String?
        )

        /**
         * Fields typed Any? take Gson's generic representation. For example, a numeric
         * discountedProductCount of 3 is read as the Double 3.0, not an Int, so any cast to Int
         * fails.
         */
        data class Shop(
            @SerializedName("about")
            val about: Any?,
            @SerializedName("cuisines")
            val cuisines: List<Cuisine?>?,
            @SerializedName("discountedProduct")
            val discountedProduct: Any?,
            @SerializedName("discountedProductCount")
            val discountedProductCount: Any?,
            @SerializedName("fromSmartSorting")
            val fromSmartSorting: Boolean?,
            @SerializedName("minBasketSize")
            val minBasketSize: MinBasketSize?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("ratingPoint")
            val ratingPoint: Double?,
            @SerializedName("responsePosition")
            val responsePosition: Int?,
            @SerializedName("smartSortingResponseId")
            val smartSortingResponseId: Any?,
            @SerializedName("smartSortingShopCount")
            val smartSortingShopCount: Int?,
            @SerializedName("imageURL")
            val imageURL: String?,
            @SerializedName("defaultImageURL")
            val defaultImageURL: String?
        ) {
            // Both the cuisines list and its verticals list allow null entries, which matters when
            // mapping them to ids.
            data class Cuisine(
                @SerializedName("id")
                val id: String?,
                @SerializedName("imageURL")
                val imageURL: String?,
                @SerializedName("isGifting")
                val isGifting: Boolean?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("verticals")
                val verticals: List<Vertical?>?
            ) {
                data class Vertical(
                    @SerializedName("id")
                    val id: String?
                )
            }

            // Both text and value are strings, so a numeric minimum basket amount must be parsed
            // by the caller, and that parse can fail.
            data class MinBasketSize(
                @SerializedName("text")
                val text: String?,
                @SerializedName("value")
                val value: String?
            )
        }
    }
}
