/*
 * Holds a list of service labels and works out their text size: a pixel size is read from
 * resources at construction, and the `defaultTextSize` getter switches to a smaller, overloaded
 * dimension once the list is crowded. The `genericServiceTextView` getter builds a new, fully
 * styled label on each access using that ideal size.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.dorvano.R
import java.util.ArrayList

class GAServiceButtonContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val textViews = ArrayList<TextView>()
    var serviceClickListener: ServiceClickListener? = null
    private val defaultTextSize: Float
        get() = if (textViews.size > 4) {
            resources.getDimension(R.dimen.default_overloaded_service_text_size)
        } else {
            idealTextSize
        }
    private var idealTextSize: Float = 0f
    private val genericServiceTextView: TextView
        get() {
            // Each access creates a new view with a freshly generated id, so a caller must keep
            // the returned instance; it is sized from idealTextSize, not from defaultTextSize.
            val serviceTextView = TextView(context)
            serviceTextView.id = View.generateViewId()
            serviceTextView.typeface = ResourcesCompat.getFont(serviceTextView.context, R.font.cocon_altered)
            serviceTextView.maxLines = 1
            serviceTextView.ellipsize = TextUtils.TruncateAt.END
            serviceTextView.gravity = Gravity.CENTER
            serviceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, idealTextSize)
            return serviceTextView
        }

    private val buttonElevation = resources.getDimension(R.dimen.gaServiceButtonElevation)

    init {
        // Initializers and init blocks run in declaration order, so this replaces the 0f
        // placeholder after buttonElevation is read; getDimension yields pixels, which suits
        // COMPLEX_UNIT_PX.
        idealTextSize = resources.getDimension(R.dimen.gaServiceContainerTextSizeIdeal)
    }

    interface ServiceClickListener

}
