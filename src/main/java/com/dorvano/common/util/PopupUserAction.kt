/*
 * Codes a user's popup response as 1 unseen, 2 positive, 3 negative.
 */
package com.dorvano.common.util

enum class PopupUserAction(val value: Int) {
    POPUP_ACTION_TYPE_UNSEEN(1),
    POPUP_ACTION_TYPE_POSITIVE(2),
    POPUP_ACTION_TYPE_NEGATIVE(3)
}
