/*
 * Custom ConstraintLayout for a savings card with an icon, a savings total, a title, a subtitle
 * and a collapsible description group. initComponent writes every field and applies the expanded
 * state in one pass. The expand button only forwards clicks to a callback.
 */
package com.dorvano.subscription.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.subscription.ui.databinding.LayoutSubscriptionProfileExpandableBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.spamProtectedClick
import com.zaltario.util.GlideSettings

class ProfileExpandableView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate attaches the layout's views to this view at construction.
     */
    val binding = LayoutSubscriptionProfileExpandableBinding.inflate(LayoutInflater.from(context), this)

    fun initComponent(iconURL: String?, totalSavingsText: String?, title: String?, subtitle: String?, description: String?, expanded: Boolean = false) {
        with(binding) {
            // The URL is passed to the loader unchecked, even when it is null.
            iconImageView.loadImageFromUrl(context, iconURL, GlideSettings.Builder().setCenterCrop(false).build())
            totalSavingsTextView.text = totalSavingsText
            titleTextView.text = title
            subtitleTextView.text = subtitle
            descriptionTextView.text = description
            setExpanded(expanded)
        }
    }

    /**
     * This is private, so after a click the owner can change the state only by calling
     * initComponent again with all fields.
     */
    private fun setExpanded(expanded: Boolean) {
        with(binding) {
            // Group visibility and arrow rotation change together: expanded shows the group and
            // turns the arrow 180 degrees.
            if (expanded) {
                descriptionsGroup.setVisible()
                arrowImageView.rotation = 180f
            } else {
                descriptionsGroup.setGone()
                arrowImageView.rotation = 0f
            }
        }
    }

    fun setExpandClickListener(callback: () -> Unit) {
        with(binding) {
            expandButton.spamProtectedClick {
                callback()
            }
        }
    }

}
