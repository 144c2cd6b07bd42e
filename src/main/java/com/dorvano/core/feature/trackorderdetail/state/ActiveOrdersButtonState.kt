package com.dorvano.core.feature.trackorderdetail.state

/**
 * The actions an active-order button carries in its "action" field. The tree names the actions but
 * not their numbers; they are numbered in the order TrackOrderDetailActivity.handleButtonAction
 * handles them. [id], [type] and [value] are the same number under the names the callers use.
 */
enum class ActiveOrdersButtonState(val id: Int) {
    RATE(1),
    RATE_COURIER(2),
    TIP(3),
    ADD_NOTE(4),
    CANCEL_ORDER(5),
    LIVE_SUPPORT(6),
    CHANGE_SLOT(7);

    val type: Int
        get() = id

    val value: Int
        get() = id

    fun actionId(): Int = id
}
