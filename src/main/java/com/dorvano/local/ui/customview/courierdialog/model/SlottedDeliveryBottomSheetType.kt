/*
 * Lists the two modes a slotted-delivery bottom sheet can take.
 */
package com.dorvano.local.ui.customview.courierdialog.model

enum class SlottedDeliveryBottomSheetType {
    INFORMATIVE,
    SELECTABLE
}
