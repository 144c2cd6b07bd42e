/*
 * Holds one sub-shelf and its products, filled by Gson and made parcelable by Parcelize. The JSON
 * key title lands in description, and image lands in imageUrl.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopSubShelvesBO (
    @SerializedName("id") var id : String?,
    @SerializedName("title") var description : String?,
    @SerializedName("image") var imageUrl : String?,
    @SerializedName("products") var products : ArrayList<ArtisanProductBO>?,
) : Parcelable
