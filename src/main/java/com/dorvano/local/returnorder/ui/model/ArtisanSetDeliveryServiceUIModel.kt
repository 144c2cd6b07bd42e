/*
 * Carries the delivery slots offered for a return, plus a flag that callers can set, and scans the
 * nested slot values.
 */
package com.dorvano.local.returnorder.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.ui.customview.courierdialog.model.SlotDeliveryUIModel

class ArtisanSetDeliveryServiceUIModel(
    val slots: List<SlotDeliveryUIModel?>?,
    var areSlotsHaveShown: Boolean = false
) : UIModel {
    /**
     * Returns true at the first enabled non-null slot value. Returns false when slots is null or
     * empty, or when no value is enabled.
     */
    fun areSlotsNotAvailable(): Boolean {
        slots?.forEach { slot ->
            slot?.slotValues?.forEach { value ->
                value?.run {
                    if (this.enabled) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
