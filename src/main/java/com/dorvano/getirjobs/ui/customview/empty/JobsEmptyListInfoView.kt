/*
 * Shows an empty-list placeholder made of a top image, a description text and a bottom button. The
 * constructor inflates the layout, copies the binding's three child views into public fields and
 * fills them from XML attributes. setInfo can later overwrite the image, texts and margins from a
 * JobsEmptyListInfo model, writing through the same nullable fields.
 */
package com.dorvano.getirjobs.ui.customview.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.getirjobs.domain.model.empty.JobsEmptyListInfo
import com.dorvano.jobs.R
import com.dorvano.jobs.databinding.JobsEmptyListInfoBinding

class JobsEmptyListInfoView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    /**
     * These fields sit above the init block because Kotlin runs initializers and init in text
     * order. Placed below init, their null initializers would erase the views that inflateLayout
     * stores.
     */
    var descriptionTextView: TextView? = null
    var topImageView: ImageView? = null
    var bottomButton: Button? = null
    var descriptionText: String? = null
    var bottomButtonText: String? = null
    var topImageSource: Int = 0

    init {
        inflateLayout(attributeSet)
    }
    
    private fun setAttributeValues(attributeSet: AttributeSet?) {
        attributeSet?.let {
            // getResourceId falls back to the default drawable when the XML omits topImageSource,
            // and getString gives null for missing texts. recycle comes after all reads.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.JobsEmptyListInfoView)
                descriptionText = typedArray.getString(R.styleable.JobsEmptyListInfoView_descriptionText)
                bottomButtonText = typedArray.getString(R.styleable.JobsEmptyListInfoView_bottomButtonText)
                topImageSource = typedArray.getResourceId(R.styleable.JobsEmptyListInfoView_topImageSource,
                    R.drawable.jobs_empty_list_default_image
                )
                typedArray.recycle()
        }
        // Runs even with a null attributeSet, which sets both texts to null and leaves the image
        // id at 0.
        topImageView?.setImageResource(topImageSource)
        descriptionTextView?.text = descriptionText
        bottomButton?.text = bottomButtonText
    }

    /**
     * Layout Inflation
     */
    fun inflateLayout(attributeSet: AttributeSet?) {
        JobsEmptyListInfoBinding.inflate(
            LayoutInflater.from(context),
            this
        ).apply {
            // Inside apply the bare names resolve to the binding's views, so the qualified
            // receiver is needed to store them in this view's fields.
            this@JobsEmptyListInfoView.topImageView = topImageView
            this@JobsEmptyListInfoView.descriptionTextView = descriptionTextView
            this@JobsEmptyListInfoView.bottomButton = bottomButton
            // Must follow the assignments above, or the safe calls in setAttributeValues would
            // meet null views and skip them.
            setAttributeValues(attributeSet)
        }
    }

    /**
     * A null model changes nothing. A null margin object keeps that view's current margins.
     */
    fun setInfo(emptyListInfo: JobsEmptyListInfo?) {
        emptyListInfo?.let {
            topImageView?.setImageResource(it.topImageId)
            descriptionTextView?.text = it.descriptionText
            bottomButton?.text = it.buttonText

            it.topImageMargin?.let { margins ->
                topImageView?.let { imageView ->
                    val currentLayoutParams = imageView.layoutParams
                    // Only MarginLayoutParams accept margins; other types are skipped.
                    // requestLayout makes values such as start=16, top=8 take effect on the next
                    // layout pass.
                    if (currentLayoutParams is ViewGroup.MarginLayoutParams) {
                        val layoutParams = currentLayoutParams
                        layoutParams.setMargins(
                            margins.start,
                            margins.top,
                            margins.end,
                            margins.bottom
                        )
                        imageView.requestLayout()
                    }
                }
            }

            it.descriptionTextMargin?.let { margins ->
                descriptionTextView?.let { textView ->
                    textView.layoutParams?.let { currentLayoutParams ->
                        if (currentLayoutParams is ViewGroup.MarginLayoutParams) {
                            val layoutParams = currentLayoutParams
                            layoutParams.setMargins(
                                margins.start,
                                margins.top,
                                margins.end,
                                margins.bottom
                            )
                            textView.requestLayout()
                        }
                    }
                }
            }
        }
    }
}
