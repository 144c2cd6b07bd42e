/*
 * Holds the gifting display state for an order and turns its prepared note categories into
 * two-level data for a collapsible bottom-sheet selector. The mapper builds one collapsable entry
 * per category, with that category's messages as its items. Only isApplied is a var, so it alone
 * can change after construction.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.local.order.model.business.gift.ArtisanGiftingPreparedNoteCategory
import com.dorvano.local.ui.customview.selectordialog.BottomSheetSelectorCollapsableData
import com.dorvano.local.ui.customview.selectordialog.BottomSheetSelectorData

data class ArtisanGiftingDetailBO(
    val isGifting: Boolean = false,
    val isToggleActive: Boolean = false,
    val toggleText: String? = null,
    val isAnimationActive: Boolean = false,
    val isWarningTextActive: Boolean = false,
    val warningText: String? = null,
    val toggleOffWarningText: String? = null,
    val informText: String? = null,
    val giftingNotes: List<ArtisanGiftingPreparedNoteCategory>? = null,
    var isApplied: Boolean = false,
) {
    /**
     * Missing ids fall back to positions. A second category with no categoryId gets "1", and its
     * third message with no messageId gets "1.2". Null names and texts become empty strings.
     */
    fun mapGiftingNotesToToBottomSheetSelectorCollapsableData(): List<BottomSheetSelectorCollapsableData> {
        return mutableListOf<BottomSheetSelectorCollapsableData>().apply {
            // Null giftingNotes yields an empty list, and a category with null messages keeps null
            // items.
            giftingNotes?.forEachIndexed { catIndex, category ->
                add(
                    BottomSheetSelectorCollapsableData(
                        id = category.categoryId ?: "$catIndex",
                        text = category.categoryName ?: "",
                        items = category.messages?.mapIndexed { messageIndex, message ->
                            BottomSheetSelectorData(
                                id = message.messageId ?: "$catIndex.$messageIndex",
                                text = message.messageText ?: "",
                                categoryId = category.categoryId ?: "$catIndex"
                            )
                        }?.toMutableList()
                    )
                )
            }
        }.toList()
    }
}
