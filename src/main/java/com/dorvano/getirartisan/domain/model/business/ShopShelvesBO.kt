/*
 * Holds one shop shelf and its nested sub-shelves. Gson fills it from JSON and Parcelize lets it
 * pass through Bundles. Each field is nullable, so any JSON key may be absent.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopShelvesBO (
    @SerializedName("id") var id : String?,
    @SerializedName("title") var title : String?,
    @SerializedName("image") var imageUrl : String?,
    @SerializedName("subShelves") var subShelves : ArrayList<ShopSubShelvesBO>?,
    @SerializedName("showWidget") val showWidget: Boolean?
) : Parcelable
