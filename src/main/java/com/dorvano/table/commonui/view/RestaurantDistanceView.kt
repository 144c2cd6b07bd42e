/*
 * A single-line text chip showing a restaurant distance, with a pin icon at its start, styled
 * entirely in code so layouts need no extra attributes. All three constructors end in the shared
 * init block, and text that does not fit is cut with an ellipsis at the end.
 */
package com.dorvano.table.commonui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.table.commonui.R

internal class RestaurantDistanceView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs after whichever constructor was called, so these values override the same properties
     * set through XML attributes or styles.
     */
    init {
        background = ContextCompat.getDrawable(context, R.drawable.drawable_restaurant_distance_background)
        // The pin is a start drawable, so it moves to the right side in right-to-left layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_restaurant_distance_pin, 0, 0, 0)
        compoundDrawablePadding = dpToPx(4)
        setPadding(dpToPx(7), dpToPx(5), dpToPx(7), dpToPx(5))
        setTextColor(context.getOnSurfaceDarkColor())
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        gravity = Gravity.CENTER
        typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    internal companion object
}
