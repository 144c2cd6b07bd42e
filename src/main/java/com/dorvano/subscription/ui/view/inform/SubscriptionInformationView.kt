/*
 * Shows a subscription information block in this ConstraintLayout: an icon fetched from a URL, a
 * title and a description. A caller fills all three at once through setContent. Unlike the title,
 * the description here must be non-null.
 */
package com.dorvano.subscription.ui.view.inform

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.subscription.ui.databinding.LayoutSubscriptionInformationBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

class SubscriptionInformationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflates the layout with this view as parent, so the binding's views belong to this view
     * from construction on.
     */
    val binding = LayoutSubscriptionInformationBinding.inflate(LayoutInflater.from(context), this)

    fun setContent(iconURL: String?, text: String?, description: String) {
        // Center crop is turned off so the icon is not cropped to fill its ImageView.
        binding.iconImageView.loadImageFromUrl(
            context = binding.iconImageView.context,
            imageSource = iconURL,
            glideSettings = GlideSettings.Builder().setCenterCrop(false).build()
        )
        // A null text leaves the title empty.
        binding.titleTextView.text = text
        binding.descriptionTextView.text = description
    }
}
