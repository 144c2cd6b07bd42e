/*
 * Custom ConstraintLayout for a collapsible section with a title, an HTML description, an optional
 * header image and an expand arrow. initUI fills the content and sets the starting state.
 * setExpanded changes only the description's visibility and the arrow's rotation, and leaves the
 * title and image as they are. The view handles no clicks itself: the expand button and links in
 * the description only forward to callbacks, so the owner must call setExpanded to open or close
 * the section.
 */
package com.dorvano.subscription.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.subscription.ui.R
import com.dorvano.subscription.ui.databinding.LayoutLandingExpandableBinding
import com.zaltario.extensions.handleUrlClicks
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.extensions.spamProtectedClick
import com.zaltario.util.GlideSettings

class LandingExpandableView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated and attached to this view at construction, so the child views exist before any
     * method below runs.
     */
    val binding = LayoutLandingExpandableBinding.inflate(LayoutInflater.from(context), this, true)


    fun initUI(title: String?, description: String?, imageURL: String? = null, expanded: Boolean = false, showExpandIcon: Boolean = true) {
        setDesc(description)
        with(binding) {
            titleTextView.text = title
            // A null URL hides the image; any non-null value shows it and starts a load with a
            // placeholder and no center crop.
            imageURL.apply {
                if (this == null) {
                    imgLandingHeaderContent.setGone()
                } else {
                    imgLandingHeaderContent.setVisible()
                    imgLandingHeaderContent.loadImageFromUrl(context, this, GlideSettings.Builder().setCenterCrop(false).setPlaceHolderDrawable(R.drawable.ic_sample).build())
                }
            }
            imgExpand.setVisibleOrGoneFlag(showExpandIcon)
            // Runs last, so with the default expanded=false the description set above stays hidden
            // until setExpanded(true) is called.
            setExpanded(expanded)
        }
    }

    private fun setDesc(desc: String?) {
        binding.txtLandingDescription.setHtmlText(desc)
    }

    fun setExpandClickListener(callback: () -> Unit) {
        with(binding) {
            btnExpand.spamProtectedClick {
                callback()
            }
        }
    }

    fun setHtmlClickListener(callback: (String) -> Unit) {
        with(binding) {
            txtLandingDescription.handleUrlClicks { key ->
                callback(key)
            }
        }
    }

    fun setExpanded(expanded: Boolean) {
        with(binding) {
            if (expanded) {
                txtLandingDescription.setVisible()
            } else {
                txtLandingDescription.setGone()
            }
            // The arrow is turned 180 degrees when expanded and left at 0 degrees when collapsed.
            imgExpand.rotation = if (expanded) 180f else 0f
        }
    }

}
