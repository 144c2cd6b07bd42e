/*
 * Wraps a list of place items with fill and border colour strings, and can narrow the items down
 * to chosen types.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovPlacesUIModel(
    val items: List<MoovPlacesItemUIModel>,
    val fillColor: String,
    val borderColor: String
) : UIModel {
    /**
     * Keeps the source order and any duplicates; an empty placeTypes list gives an empty result.
     */
    fun filterItemsByPlaceTypes(placeTypes: List<String>): List<MoovPlacesItemUIModel> {
        val newList = arrayListOf<MoovPlacesItemUIModel>()
        for (item in items) {
            if (item.type in placeTypes) {
                newList.add(item)
            }
        }
        return newList
    }

    companion object {
        val INITIAL = MoovPlacesUIModel(listOf(), "", "")
    }
}
