/*
 * Holds one food product option category as a Parcelable data class whose fields Gson maps by
 * their serialized names: the minimum and maximum counts, the list of options, the selection type
 * and whether the entry is a parent. Every field is a var with a default, so an instance can be
 * created with no arguments and filled in afterwards.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodProductOptionCategoryBO(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("optionCategory")
        var optionCategory: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("minCount")
        var minCount: Int = 0,
        @SerializedName("maxCount")
        var maxCount: Int = 0,
        @SerializedName("options")
        var options: ArrayList<FoodProductOptionBO>? = null,
        @SerializedName("categoryType")
        var categoryType: Int? = null,
        @SerializedName("noteText")
        var noteText: String? = null,
        @SerializedName("orderCount")
        var orderCount: Int? = null,
        @SerializedName("selectionType")
        var selectionType: SelectionType? = null,
        @SerializedName("type")
        var type: Type = Type.PARENT,
        var parentId: MutableSet<String> = mutableSetOf()
) : Parcelable {
    /**
     * Returns true only when selectionType is SINGLE, MULTIPLE or CHIP and type is PARENT. A null
     * selectionType gives false, and so does SINGLE paired with any type other than PARENT.
     */
    fun isOptionSelection(): Boolean {
        return (selectionType == SelectionType.SINGLE
                        || selectionType == SelectionType.MULTIPLE
                        || selectionType == SelectionType.CHIP)
                && type == Type.PARENT
    }
}
