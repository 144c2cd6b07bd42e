/*
 * A bottom-navigation button that inflates an icon and a badge into a FrameLayout, reads its icon,
 * tint, title and starting badge count from XML attributes, and recolours the icon whenever its
 * selection state changes. Badges come in two forms: setBadge shows a plain count with the default
 * colour, and setBadgeWithAnimation shows text and colours given as strings and then rocks the
 * badge from side to side. The accessibility description is rebuilt by selection changes and by
 * both badge setters, so the last of these calls decides what is announced.
 */
package com.zaltario.view.bottomnavbar

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.toColorInt
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.zaltario.R
import com.zaltario.databinding.LayoutGanavbuttonBinding
import com.zaltario.extensions.animateColor
import com.zaltario.extensions.fadeIn
import com.zaltario.extensions.fadeOut
import com.zaltario.extensions.isValidResourceId

class GANavButton(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val binding: LayoutGanavbuttonBinding = LayoutGanavbuttonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Taken from the theme's primary colour in init; updateIconTint passes it to animateColor
     * together with selectedColor.
     */
    private val unselectedColor: Int
    private val selectedColor: Int

    var screenTitle: String = ""
    var pagePosition: Int = -1
    var description: String = ""
    /**
     * Text added to description only while the button is selected; see updateContentDescription.
     */
    var tabTextForTB: String = ""

    init {
        unselectedColor = context.getPrimaryColor()
        selectedColor = context.getOnBackgroundLightColor()
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.GANavButton).apply {
                // The tint falls back to selectedColor. A missing icon resource reads as 0.
                val iconTint: Int = getColor(R.styleable.GANavButton_navIconTint, selectedColor)
                val image: Int = getResourceId(R.styleable.GANavButton_navIcon, 0)
                screenTitle = getString(R.styleable.GANavButton_navPageTitle) ?: ""
                setImage(image, iconTint)
                // The android:text attribute holds the starting badge count as a number; when it
                // is absent the count is 0, so the badge starts hidden.
                setBadge(getString(R.styleable.GANavButton_android_text)?.toInt() ?: 0)
                // Typed arrays have to be recycled once read, so this runs after every attribute
                // has been used.
                recycle()
            }
        }
    }

    companion object {
        private const val TILT_ANGLE = 30.0f
        private const val TILT_REPEAT_COUNT = 2
        private const val BADGE_ANIMATION_DURATION = 250L
    }

    /**
     * Runs the base selection logic first, then updates the icon tint and the spoken description
     * to match.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateIconTint(selected)
        updateContentDescription(selected, tabTextForTB)
    }

    fun updateContentDescription(selected: Boolean, tabText: String) {
        // For example, description "Home" with tabText " selected" gives "Home selected" when
        // selected and "Home" otherwise.
        contentDescription = description + if (selected) tabText else ""
    }

    fun updateIconTint(selected: Boolean) {
        val icon = binding.ganavbuttonIcon
        if (selected) {
            // Passes the two colours in the opposite order from the unselected branch, so each
            // state change animates between them in the other direction.
            icon.animateColor(selectedColor, unselectedColor)
        } else {
            icon.animateColor(unselectedColor, selectedColor)
        }
    }

    /**
     * A count of 0 fades the badge out and clears its text; any other count fades it in. The
     * background always gets the default colour. The description is contentDesc followed by the
     * count, so the defaults give "0", and a null prefix appears as the text "null".
     */
    fun setBadge(badgeCount: Int = 0, contentDesc: String? = "") {
        with(binding.ganavbuttonBadge) {
            val text = if (badgeCount == 0) {
                fadeOut(true)
                ""
            } else {
                fadeIn(true)
                badgeCount.toString()
            }
            this.text = text
            setBadgeBackgroundColorOrDefault(null)
            this@GANavButton.contentDescription = contentDesc + badgeCount
        }
    }

    fun setBadgeWithAnimation(
        badgeText: String?,
        backgroundColor: String?,
        animationRepeatCount: Int?,
        animationTiltAngle: Float?,
        animationDuration: Long?,
        textColor: String?,
        desc: String? = "",
    ) {
        val badgeView = binding.ganavbuttonBadge
        if (!badgeText.isNullOrBlank()) {
            val defaultTextColor = Color.WHITE
            // A null textColor leaves the badge text white.
            val parsedTextColor = textColor?.let { Color.parseColor(it) } ?: defaultTextColor
            badgeView.setTextColor(parsedTextColor)
            badgeView.text = badgeText
            setBadgeBackgroundColorOrDefault(backgroundColor)
            animateBadge(
                animationTiltAngle = animationTiltAngle ?: TILT_ANGLE,
                animationRepeatCount = animationRepeatCount ?: TILT_REPEAT_COUNT,
                animationDuration = animationDuration ?: BADGE_ANIMATION_DURATION,
            )
            badgeView.fadeIn(true)
        } else {
            badgeView.fadeOut(true)
        }
        // badgeText is added as it is, so a blank or null badge still changes the description.
        contentDescription = desc + badgeText
    }


    /**
     * Uses the theme's colorPrimary when the string is null, blank or cannot be parsed as a
     * colour. mutate() means the tint changes only this badge's drawable and not the state it
     * shares with other uses of the same drawable.
     */
    private fun setBadgeBackgroundColorOrDefault(backgroundColor: String?) {
        val defaultColor = context.resolveColorAttribute(R.attr.colorPrimary)
        val drawable = DrawableCompat.wrap(binding.ganavbuttonBadge.background).mutate()

        val backgroundColorSafe =
            try {
                backgroundColor?.takeIf { it.isNotBlank() }?.toColorInt() ?: defaultColor
            } catch (_: Exception) {
                defaultColor
            }
        drawable.setTint(backgroundColorSafe)

    }

    fun animateBadge(
        animationTiltAngle: Float,
        animationRepeatCount: Int,
        animationDuration: Long,
    ) {
        val badgeView = binding.ganavbuttonBadge
        // The badge swings from -angle to +angle. With angle 30 and repeat count 2 in reverse mode
        // it runs three passes, -30→30, 30→-30 and -30→30, and stops at 30.
        val valueAnimator = ValueAnimator.ofFloat(-animationTiltAngle, animationTiltAngle)
            .setDuration(animationDuration)

        valueAnimator.addUpdateListener { animation ->
            badgeView.rotation = animation.animatedValue as Float
        }

        with(valueAnimator) {
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // When the animation ends, the badge rotates back to upright over the same
                        // duration. With an infinite repeat count this does not run unless the
                        // animation ends some other way.
                        resetBadgeRotation(animationDuration)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                },
            )

            // Any count of 0, or a negative count other than -1, keeps a single pass with no
            // repeat.
            if (animationRepeatCount > 0) {
                repeatCount = animationRepeatCount
                repeatMode = ValueAnimator.REVERSE
            } else if (animationRepeatCount == -1) {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }

            start()
        }


    }


    /**
     * Animates from the badge's current rotation to 0 and returns the animator that is already
     * running.
     */
    fun resetBadgeRotation(animationDuration: Long): ValueAnimator {
        val animation = ValueAnimator.ofFloat(
            binding.ganavbuttonBadge.rotation,
            0.0f,
        ).setDuration(animationDuration)
        with(animation) {
            addUpdateListener { animation1: ValueAnimator ->
                binding.ganavbuttonBadge.rotation = animation1.animatedValue as Float
            }
            start()
        }
        return animation
    }

    fun setImage(imageRes: Int, tint: Int = selectedColor) {
        binding.ganavbuttonIcon.setImageResource(imageRes)
        // The colour filter is applied only when isValidResourceId accepts the tint value;
        // otherwise the icon keeps its own colours.
        if (tint.isValidResourceId(context)) {
            binding.ganavbuttonIcon.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP)
        }
    }


}
