/*
 * A profile menu row that inflates its layout into itself and restyles it according to
 * subscription state. setSubscriberType chooses bindSubscriber or bindNonSubscriber. Each of these
 * sends its strings through setLabels and then adjusts the fonts, tints, background and divider.
 * Clicks go to the listener with the profile_menu_subscription id.
 */
package com.dorvano.profile.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.profile.R
import com.dorvano.profile.databinding.LayoutProfileSubsItemBinding
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.showCombinedText

class ProfileMenuSubscription @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views are added to this layout during
     * construction.
     */
    private val binding =
        LayoutProfileSubsItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds -1 until setCurrentDomain stores a value.
     */
    var domainType: Int = -1

    fun setCurrentDomain(id: Int) {
        this.domainType = id
    }

    fun setMenuClickListener(listener: MenuItemClickListener? = null) {
        // A null listener leaves any earlier click handler in place instead of clearing it.
        if (listener != null)
            binding.root.setOnClickListener {
                listener.onMenuItemClicked(R.id.profile_menu_subscription)
            }
    }

    fun setSubscriberType(isSubscriber: Boolean?) {
        // Null counts as a non-subscriber, so only an explicit true gets the subscriber styling.
        if (isSubscriber == true) bindSubscriber()
        else bindNonSubscriber()
    }

    /**
     * Sets only the typeface, size, labels and divider. Colors, tints and background set by
     * bindSubscriber stay as they are, so switching from subscriber to non-subscriber keeps them.
     */
    private fun bindNonSubscriber() {
        binding.descriptionText.typeface =
            ResourcesCompat.getFont(context, R.font.opensans_semibold)
        binding.descriptionText.textSize = 12f
        setLabels(
            resources.getString(R.string.subscription_start_title),
            resources.getString(R.string.subscription_end_title),
            resources.getString(R.string.subscription_non_subs_desc)
        )
        binding.divider.setInvisible()
    }

    private fun bindSubscriber() {
        // Passes no start or end label, whereas the non-subscriber case fills in both.
        setLabels(
            labelStartText = null,
            labelEndText = null,
            resources.getString(R.string.subscription_subscribed_desc)
        )
        binding.descriptionText.setTextColor(
            context.resolveColorAttribute(
                R.attr.colorOnPrimaryContainerAlt
            )
        )
        binding.descriptionText.textSize = 14f
        // SRC_IN replaces the drawable's colors with the resolved attribute color and keeps the
        // drawable's alpha shape.
        binding.forwardButton.setColorFilter(
            context.resolveColorAttribute(
                R.attr.colorOnSurfaceAlt
            ), PorterDuff.Mode.SRC_IN
        )
        binding.iconImage.setColorFilter(
            context.resolveColorAttribute(
                R.attr.colorOnSurfaceAlt
            ), PorterDuff.Mode.SRC_IN
        )
        binding.root.setBackgroundColor(
            context.resolveColorAttribute(
                R.attr.colorOnPrimary
            )
        )
        binding.divider.setVisible()
    }

    private fun setLabels(labelStartText: String?, labelEndText: String?, insideText: String?) {
        binding.textSubsLogoHeader.showCombinedText(labelStartText, null)
        binding.textSubsLogoEnd.showCombinedText(labelEndText, null)
        binding.descriptionText.text = insideText
    }

    companion object
}
