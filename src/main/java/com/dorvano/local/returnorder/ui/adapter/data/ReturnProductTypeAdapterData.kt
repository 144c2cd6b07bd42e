/*
 * Holds one return-type row for a list adapter: its id, label, optional explanation and styled
 * text segments, plus mutable selection state covering a day and slot position, slot ids, start
 * and end times, a return time and the reason view's visibility, which defaults to GONE.
 */
package com.dorvano.local.returnorder.ui.adapter.data

import android.view.View
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.dorvano.local.ui.customview.spannedtextview.SpannedTextViewData

data class ReturnProductTypeAdapterData(
    override val id: String?,
    val typeText: String,
    val typeExplanation: String?,
    var productReturnReasonVisibility: Int = View.GONE,
    val spannableData: ArrayList<SpannedTextViewData>,
    var returnTime: String? = null,
    var isSelected: Boolean = false,
    var dayPosition: Int? = null,
    var slotPosition: Int? = null,
    var slotId: Int? = null,
    var slotPID: Int? = null,
    var startTime: String? = null,
    var endTime: String? = null,
) : ArtisanBaseAdapterData, UIModel {

    /**
     * Resets each mutable field to its constructor default and leaves id and text unchanged;
     * because these are data-class properties, this also changes equals and hashCode.
     */
    fun clearData() {
        isSelected = false
        returnTime = null
        dayPosition = null
        slotPosition = null
        slotId = null
        slotPID = null
        startTime = null
        endTime = null
        productReturnReasonVisibility = View.GONE
    }

}
