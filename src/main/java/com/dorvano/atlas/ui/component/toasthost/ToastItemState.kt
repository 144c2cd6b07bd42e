package com.dorvano.atlas.ui.component.toasthost

/**
 * A toast is VISIBLE until its dismissal starts; it stays REMOVING through the exit animation
 * before it leaves the list.
 */
internal enum class ToastItemState {
    VISIBLE,
    REMOVING,
}
