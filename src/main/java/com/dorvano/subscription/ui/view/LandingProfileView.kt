/*
 * Shows a subscriber's name, subscription date and optional profile photo in an inflated
 * landing-profile layout, and forwards taps on its accept button to a caller-supplied callback.
 * Fill it with initComponent and attach the callback with setNavigateManageMemberListener, in
 * either order.
 */
package com.dorvano.subscription.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.subscription.ui.databinding.LayoutSubscriptionLandingProfileBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

class LandingProfileView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view.
     */
    val binding = LayoutSubscriptionLandingProfileBinding.inflate(LayoutInflater.from(context), this, true)

    fun initComponent(fullName: String?, subscribedDate: String?, profileImageURL: String? = null) {
        with(binding) {
            fullNameTextView.text = fullName
            subscribedDateContentTextView.text = subscribedDate
            // A null URL skips loading, so the image view keeps whatever image it had before.
            profileImageURL?.let {
                // The image is loaded with center-crop enabled.
                profileImageView.loadImageFromUrl(context, it, GlideSettings.Builder().setCenterCrop(true).build())
            }
        }
    }

    /**
     * The callback fires on buttonAcceptAgreement taps; calling again replaces the earlier
     * listener.
     */
    fun setNavigateManageMemberListener(callback: () -> Unit) {
        with(binding) {
            buttonAcceptAgreement.setOnClickListener {
                callback()
            }
        }
    }

}
