/*
 * A compound view of an icon, a label and an inner text over a background. Each property setter
 * pushes its value straight into the inflated layout, and values from XML are applied in init
 * through those same setters.
 */
package com.zaltario.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltario.R
import com.zaltario.databinding.LayoutPictorialLabelTextViewBinding
import com.zaltario.extensions.setVisibleOrGone

class PictorialLabelTextView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Declared before init so the binding exists when the setters below run.
     */
    private val binding = LayoutPictorialLabelTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    var titleText: String? = null
        set(value) {
            field = value
            binding.labelTextView.text = value
        }

    var insideText: String? = null
        set(value) {
            field = value
            binding.insideTextView.text = value
        }

    var iconResource = 0
        set(value) {
            field = value
            binding.imageView.setImageResource(value)
        }

    var rootBackgroundResource = 0
        set(value) {
            field = value
            binding.root.setBackgroundResource(value)
        }

    var iconVisible = true
        set(value) {
            field = value
            binding.imageView.setVisibleOrGone(value)
        }

    init {
        // Without attrs no setter runs, so the inflated layout keeps its own values rather than
        // the defaults listed here.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PictorialLabelTextView)
            titleText = typedArray.getString(R.styleable.PictorialLabelTextView_labelText)
            insideText = typedArray.getString(R.styleable.PictorialLabelTextView_insideText)
            // Falls back to the search icon and the pictorial_label_text_background drawable when
            // those attributes are absent.
            iconResource = typedArray.getResourceId(R.styleable.PictorialLabelTextView_icon, R.drawable.ic_search)
            rootBackgroundResource = typedArray.getResourceId(R.styleable.PictorialLabelTextView_rootBackground, R.drawable.pictorial_label_text_background)
            iconVisible = typedArray.getBoolean(R.styleable.PictorialLabelTextView_iconVisible, true)
            typedArray.recycle()
        }
    }
}
