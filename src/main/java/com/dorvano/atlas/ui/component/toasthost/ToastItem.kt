package com.dorvano.atlas.ui.component.toasthost

import java.util.UUID

/**
 * Each toast gets a random UUID id by default, so equal messages stay distinct. copy() keeps the
 * id.
 */
internal data class ToastItem(
    private val id: String = UUID.randomUUID().toString(),
    private val message: String,
    private val icon: ToastIcon,
    internal val state: ToastItemState = ToastItemState.VISIBLE,
) {
    internal fun getItemId(): String = id
    internal fun getItemMessage(): String = message
    internal fun getToastIcon(): ToastIcon = icon
    internal fun getItemState(): ToastItemState = state
}
