/*
 * A single-line text chip for restaurant working hours with a clock icon at its start. It is
 * styled in code like the distance chip, but with slightly larger padding, the on-background text
 * color and no default background. Its only state is isAvailable, which switches the background
 * between none and a disabled drawable.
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
import com.dorvano.core.designsystem.extensions.getOnBackgroundColor
import com.dorvano.table.commonui.R

internal class RestaurantWorkingHoursView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // An unavailable state is shown with the disabled background
    var isAvailable: Boolean = true
        set(value) {
            // Setting true removes any background. The initial true value does not run this
            // setter, which matches init leaving the background unset.
            background = if (value) null else ContextCompat.getDrawable(context, R.drawable.drawable_work_hours_disabled_background)
            field = value
        }

    init {
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_restaurant_work_hour_clock, 0, 0, 0)
        compoundDrawablePadding = dpToPx(4)
        setPadding(dpToPx(8), dpToPx(6), dpToPx(8), dpToPx(6))
        setTextColor(context.getOnBackgroundColor())
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        gravity = Gravity.CENTER
        typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    internal companion object
}
