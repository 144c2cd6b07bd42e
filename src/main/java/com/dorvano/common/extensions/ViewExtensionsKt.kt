/*
 * Converts dp to pixels, and returns 0 inside the layout editor preview.
 */
package com.dorvano.common.extensions

import android.view.View
import com.dorvano.common.util.helper.impl.CommonHelperImpl

fun View.dpToPx(dpValue: Float): Int {
    return if (isInEditMode.not()) {
        CommonHelperImpl.getPixelValueOfDp(dpValue)

    } else {
        0

    }
}
