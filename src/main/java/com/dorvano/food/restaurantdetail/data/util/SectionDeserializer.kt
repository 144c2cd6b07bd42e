/*
 * Turns one JSON section object into the matching SectionData subtype by reading its integer
 * "type" and handing its "data" element to the Gson context with the concrete payload type for
 * that number. Types 6, 7, 8 and 9 also read a string "title"; the others get a null title. Type 9
 * carries no payload. A missing, null or unknown type ends in JsonParseException.
 */
package com.dorvano.food.restaurantdetail.data.util

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.food.restaurantdetail.common.model.RestaurantDetailPromotion
import com.dorvano.food.restaurantdetail.data.model.DeliveryOptionResponse
import com.dorvano.food.restaurantdetail.data.model.InfoResponse
import com.dorvano.food.restaurantdetail.data.model.ProductResponse
import com.dorvano.food.restaurantdetail.data.model.SectionData
import com.dorvano.food.restaurantdetail.data.model.SubInfoResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class SectionDeserializer : JsonDeserializer<SectionData> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SectionData {
        val sectionData = json?.asJsonObject
        // Null json or an absent "type" leaves this null, which matches no branch and reaches the
        // else that throws.
        val sectionType = sectionData?.get("type")?.asInt
        val element = sectionData?.get("data")
        val data: SectionData = when (sectionType) {
            0 -> {
                // The !! turns a null context or a null deserialized result into a
                // NullPointerException, not a JsonParseException.
                SectionData.SectionRestaurantInfo(type = sectionType, title = null, data = context?.deserialize(element, InfoResponse::class.java)!!)
            }
            1 -> {
                // The anonymous TypeToken keeps the List element type at runtime, so Gson builds
                // SubInfoResponse items rather than generic maps; the other list sections rely on
                // the same trick.
                SectionData.SectionAbout(type = sectionType, title = null, data = context?.deserialize(element, object : TypeToken<List<SubInfoResponse>>() {}.type)!!)
            }
            2 -> {
                SectionData.SectionPayment(type = sectionType, title = null, data = context?.deserialize(element, SubInfoResponse::class.java)!!)
            }
            3 -> {
                SectionData.SectionClosedInfo(type = sectionType, title = null, data = context?.deserialize(element, SubInfoResponse::class.java)!!)
            }
            4 -> {
                SectionData.SectionDeliveryTypes(type = sectionType, title = null, data = context?.deserialize(element, object : TypeToken<List<DeliveryOptionResponse>>() {}.type)!!)
            }
            8 -> {
                // Titled sections call asString on "title", so an absent or non-string title
                // throws here instead of yielding a null title.
                SectionData.PromoList(
                    type = sectionType,
                    title = sectionData!!["title"].asString,
                    data = context?.deserialize(element, object : TypeToken<List<RestaurantDetailPromotion>>() {}.type)!!
                )
            }
            5 -> {
                SectionData.LoyaltyInfo(type = sectionType, title = null, data = context?.deserialize(element, CampaignBO::class.java)!!)
            }
            6 -> {
                SectionData.SectionSlidingProducts(
                    type = sectionType,
                    title = sectionData!!["title"].asString,
                    data = context?.deserialize(element, object : TypeToken<List<ProductResponse>>() {}.type)!!
                )
            }
            7 -> {
                SectionData.SectionProducts(
                    type = sectionType,
                    title = sectionData!!["title"].asString,
                    data = context?.deserialize(element, object : TypeToken<List<ProductResponse>>() {}.type)!!
                )
            }
            // A reorder section keeps only its title; any "data" element sent for type 9 is
            // ignored.
            9 -> {
                SectionData.SectionReorder(
                    type = sectionType,
                    title = sectionData!!["title"].asString,
                    data = null
                )
            }
            else -> throw JsonParseException("Unknown section type")
        }
        return data
    }
}
