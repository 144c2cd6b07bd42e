/*
 * A Glide target that places a loaded drawable next to a TextView's text, on the side given by an
 * ImagePosition. When Glide delivers the resource, onResourceReady fills the one compound-drawable
 * slot that matches the position and sets the other three slots to null. Clearing the load does
 * nothing to the view.
 */
package com.dorvano.getirartisan.ui.customview.paymentsummary

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SetImageTarget(private val position: ArtisanPaymentSummaryView.ImagePosition, private val view: TextView) : CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // The setCompoundDrawablesWithIntrinsicBounds arguments are ordered left, top, right,
        // bottom. START fills the left slot and END fills the right slot. The drawable is sized to
        // its own intrinsic width and height.
        when (position) {
            ArtisanPaymentSummaryView.ImagePosition.START -> {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    resource,
                    null,
                    null,
                    null
                )
            }
            ArtisanPaymentSummaryView.ImagePosition.TOP -> {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resource,
                    null,
                    null
                )
            }
            ArtisanPaymentSummaryView.ImagePosition.BOTTOM -> {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    resource
                )
            }
            ArtisanPaymentSummaryView.ImagePosition.END -> {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resource,
                    null
                )
            }
        }
    }

    /**
     * The drawable already set on the TextView stays in place when Glide clears this target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
