package com.dorvano.commonfeatures.model.promotion

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * None of the fields has a default, so each constructor call must pass all three, even when
 * passing null. The type and ownerService values are raw Int codes.
 */
@Parcelize
data class ActionModel(
    /** This property is for the action type **/
    @SerializedName("type")
    val type: Int?,

    /** This property is the shop data object **/
    @SerializedName("data")
    val data: ShopData?,

    /** This property is the action owner service **/
    @SerializedName("ownerService")
    val ownerService: Int?
) : Parcelable
