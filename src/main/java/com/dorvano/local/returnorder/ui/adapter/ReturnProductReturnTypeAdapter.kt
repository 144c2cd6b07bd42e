/*
 * Shows return type choices with one row type, changing ReturnProductTypeAdapterData items in
 * place and notifying each changed position with the item as payload. Items are matched to a
 * ReturnTypes value by passing their id, converted with toInt, to ReturnTypes.fromId. All clearing
 * paths end in clearItem, so every reset goes through clearData and a notify. applyCourierSlot
 * writes the chosen day and slot onto courier items, and getCourierTypeExplanation reads text back
 * from the first courier item.
 */
package com.dorvano.local.returnorder.ui.adapter

import android.view.View
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.returnorder.domain.enums.ReturnTypes
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductTypeAdapterData
import com.dorvano.local.returnorder.ui.adapter.row.ReturnProductTypeAdapterRow
import com.dorvano.local.ui.customview.courierdialog.model.SlotValueDataUIModel
import com.dorvano.local.ui.customview.selectordialog.BottomSheetSelectorData

class ReturnProductReturnTypeAdapter(var productAdapterClick: ((Any) -> Unit)? = null) :
    ArtisanBaseAdapter(listOf(ReturnProductTypeAdapterRow()), productAdapterClick) {

    fun clearSelectedItems() {
        currentList.forEachIndexed { index, any ->
            (any as? ReturnProductTypeAdapterData)?.let { item ->
                if (item.isSelected) {
                    clearItem(item, index)
                }
            }
        }

    }

    /**
     * Matching is by id on any list entry, but only a ReturnProductTypeAdapterData entry is
     * actually cleared.
     */
    fun clearItemById(returnProductTypeAdapterData: ReturnProductTypeAdapterData) {
        currentList.forEachIndexed { index, product ->
            if (product.id == returnProductTypeAdapterData.id) {
                (product as? ReturnProductTypeAdapterData)?.let { clearItem(it, index) }
            }
        }
    }

    fun clearItemsByType(returnType: ReturnTypes) {
        currentList.forEachIndexed { index, any ->
            (any as? ReturnProductTypeAdapterData)?.let { item ->
                if (ReturnTypes.fromId(item.id?.toInt()) == returnType) {
                    clearItem(item, index)
                }
            }
        }
    }

    fun clearItem(data: ReturnProductTypeAdapterData, index: Int) {
        data.clearData()
        notifyItemChanged(index, data)
    }

    /**
     * Returns the explanation of the first courier item, or an empty string when there is no
     * courier item or its explanation is null.
     */
    fun getCourierTypeExplanation(): String {
        currentList.forEach { data ->
            (data as? ReturnProductTypeAdapterData)?.let {
                if (ReturnTypes.fromId(it.id?.toInt()) == ReturnTypes.COURIER) {
                    return it.typeExplanation ?: ""
                }
            }
        }
        return ""
    }

    fun applyCourierSlot(
        dayPosition: Int?,
        slotPosition: Int?,
        bottomSheetSelectorData: BottomSheetSelectorData?,
        slotValueDataUIModel: SlotValueDataUIModel?
    ) {
        currentList.forEachIndexed { index, data ->
            (data as? ReturnProductTypeAdapterData)?.let { it ->
                if (ReturnTypes.fromId(it.id?.toInt()) == ReturnTypes.COURIER) {
                    // returnTime is only overwritten when selector data is given, producing
                    // "defaultCategoryId | text", so otherwise the earlier text stays.
                    if (bottomSheetSelectorData != null) {
                        it.returnTime =
                            "${bottomSheetSelectorData.defaultCategoryId} | ${bottomSheetSelectorData.text}"
                    }
                    it.isSelected = true
                    it.dayPosition = dayPosition
                    it.slotPosition = slotPosition
                    // With a null slot model, these slot fields are all set to null rather than
                    // left as they were.
                    it.slotPID = slotValueDataUIModel?.pid
                    it.slotId = slotValueDataUIModel?.id
                    it.startTime = slotValueDataUIModel?.startTime
                    it.endTime = slotValueDataUIModel?.endTime
                    it.productReturnReasonVisibility = View.VISIBLE
                    notifyItemChanged(index, it)
                }
            }
        }
    }
}
