/*
 * Shows a subscription error block in this ConstraintLayout: an icon fetched from a URL, a title
 * and a description. A caller fills all three at once through setContent.
 */
package com.dorvano.subscription.ui.view.inform

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.subscription.ui.databinding.LayoutSubscriptionErrorBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

class SubscriptionErrorView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflates the layout with this view as parent, so the binding's views belong to this view
     * from construction on.
     */
    val binding = LayoutSubscriptionErrorBinding.inflate(LayoutInflater.from(context), this)

    fun setContent(iconURL: String?, title: String?, description: String?) {
        // Center crop is turned off so the icon is not cropped to fill its ImageView.
        binding.iconImageView.loadImageFromUrl(
            context = binding.iconImageView.context,
            imageSource = iconURL,
            glideSettings = GlideSettings.Builder().setCenterCrop(false).build()
        )
        // A null title or description leaves that TextView empty.
        binding.titleTextView.text = title
        binding.descriptionTextView.text = description
    }
}
