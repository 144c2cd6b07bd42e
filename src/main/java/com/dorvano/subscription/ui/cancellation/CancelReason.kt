/*
 * Holds one cancellation reason's id, label and whether it is currently selected.
 */
package com.dorvano.subscription.ui.cancellation

data class CancelReason(val id: Int, val text: String, val isSelected: Boolean)
