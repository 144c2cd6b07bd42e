/*
 * Shows a delivery address and an estimated-time panel in one of two layouts, chosen once at
 * construction from a Leanplum boolean variable. The init block inflates either the new or the
 * legacy binding into this FrameLayout, so only one binding is non-null for the view's life. Every
 * later call checks the flag again and reaches the binding through ?. calls, so if the flag later
 * reads differently those calls find null and do nothing. bindDuration fills the title and ETA
 * rows, picking text styles by business type or through applyDurationStyles, and reveals the ETA
 * panel when either row is shown. setAddress fills the address row with a name capped at 18
 * characters and, in the legacy layout, an emoji icon loaded by Glide.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.AddressBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.databinding.GaDestinationBinding
import com.dorvano.databinding.LegacyDestinationBinding
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import com.leanplum.Var
import g.v.b
import g.v.s
import g.v.u
import kotlin.math.abs

class GADestinationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var newBinding: GaDestinationBinding? = null
    private var legacyBinding: LegacyDestinationBinding? = null
    /**
     * Style resources written by applyDurationStyles and then passed to the text helper; they stay
     * 0 until the first bindDuration call that has non-empty text and a business type other than 2
     * or 6.
     */
    var orderDurationTextNormalStyle = 0
    var orderDurationTextLargeStyle = 0

    /**
     * Leanplum variable named isAddressSelectionFromBottomSheetEnabled with a default of false; it
     * is the only input to isNewDesignEnabled.
     */
    var isNewAddressBarDesignEnabled: Var<Boolean> = Var.define("isAddressSelectionFromBottomSheetEnabled", false)

    // Remote flag that selects the new address bar layout
    private fun isNewDesignEnabled(): Boolean {
        // A null value counts as false, so the legacy layout is used until the variable holds
        // true.
        return isNewAddressBarDesignEnabled.value() != null && isNewAddressBarDesignEnabled.value() != null && (isNewAddressBarDesignEnabled.value() as Boolean)
    }

    /**
     * The flag is read once here to pick the layout; inflating with this as parent attaches that
     * layout to the view.
     */
    init {
        if (isNewDesignEnabled()) {
            newBinding = GaDestinationBinding.inflate(LayoutInflater.from(context), this)
        } else {
            legacyBinding = LegacyDestinationBinding.inflate(LayoutInflater.from(context), this)
        }
        // Height is layout_destinationAndETAHeight in pixels, truncated by toInt and made
        // non-negative by abs; width fills the parent.
        val px = context.resources.getDimension(R.dimen.layout_destinationAndETAHeight).toInt()
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, abs(px))
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
    }

    /**
     * Both styles are reset to the plain ETA pair on every call, so a range style from an earlier
     * duration does not carry over; text containing a hyphen such as 10-15 switches to the Food
     * pair, while 15 keeps the ETA pair.
     */
    private fun applyDurationStyles(durationBO: DeliveryDurationBO?) {
        orderDurationTextNormalStyle = R.style.ETANormalSizedBoldText
        orderDurationTextLargeStyle = R.style.ETALargeSizedBoldText
        if (durationBO != null && durationBO.text != null && durationBO.text.contains("-")) {
            orderDurationTextNormalStyle = R.style.FoodETANormalSizedBoldText
            orderDurationTextLargeStyle = R.style.FoodETALargeSizedBoldText
        }
    }

    /**
     * Updates the title and ETA rows from durationBO and records in shouldRevealTheView whether
     * either row was shown. A null durationBO changes nothing. An empty title or empty text hides
     * only that row.
     */
    fun bindDuration(durationBO: DeliveryDurationBO?, businessType: Int, animate: Boolean = false) {
        var shouldRevealTheView = false
        if (durationBO != null) {
            // The title always uses the ETATitle style pair, whatever the business type.
            if (!durationBO.title.isNullOrEmpty()) {
                if (isNewDesignEnabled()) {
                    newBinding?.let {
                        it.titleTextView.text = CommonHelperImpl.generateDifferentSizedText(context, R.style.ETATitleNormalSizedBoldText, R.style.ETATitleLargeSizedBoldText, durationBO.title)
                        it.titleTextView.show()
                        shouldRevealTheView = true
                    }
                } else {
                    legacyBinding?.let {
                        it.titleTextView.text = CommonHelperImpl.generateDifferentSizedText(context, R.style.ETATitleNormalSizedBoldText, R.style.ETATitleLargeSizedBoldText, durationBO.title)
                        it.titleTextView.show()
                        shouldRevealTheView = true
                    }
                }
            } else {
                if (isNewDesignEnabled()) {
                    newBinding?.titleTextView?.hide()
                } else {
                    legacyBinding?.titleTextView?.hide()
                }
            }
            // TextUtils.isEmpty treats null and empty text alike, so either one hides the ETA row.
            if (!TextUtils.isEmpty(durationBO.text)) {
                if (isNewDesignEnabled()) {
                    newBinding?.let {
                        // Business types 2 and 6 have fixed ETA styles, the rest depend on the duration text
                        when (businessType) {
                            2 -> {
                                it.etaTextView.text = CommonHelperImpl.generateDifferentSizedText(context, R.style.FoodETANormalSizedBoldText, R.style.FoodETALargeSizedBoldText, durationBO.text)
                            }
                            6 -> {
                                it.etaTextView.text = CommonHelperImpl.generateDifferentSizedText(context, R.style.ArtisanETANormalSizedBoldText, R.style.ArtisanETALargeSizedBoldText, durationBO.text)
                            }
                            else -> {
                                applyDurationStyles(durationBO)
                                it.etaTextView.text = CommonHelperImpl.generateDifferentSizedText(context, orderDurationTextNormalStyle, orderDurationTextLargeStyle, durationBO.text)
                            }
                        }
                        it.etaTextView.show()
                        shouldRevealTheView = true
                    }
                } else {
                    legacyBinding?.let {
                        // Same mapping as in the new layout: for example, type 3 with text 10-15
                        // falls to the else branch and gets the Food pair from
                        // applyDurationStyles, the same as type 2, while type 6 always gets the
                        // Artisan pair.
                        when (businessType) {
                            2 -> {
                                it.etaTextView.text = CommonHelperImpl.generateDifferentSizedText(context, R.style.FoodETANormalSizedBoldText, R.style.FoodETALargeSizedBoldText, durationBO.text)
                            }
                            6 -> {
                                it.etaTextView.text = CommonHelperImpl.generateDifferentSizedText(context, R.style.ArtisanETANormalSizedBoldText, R.style.ArtisanETALargeSizedBoldText, durationBO.text)
                            }
                            else -> {
                                applyDurationStyles(durationBO)
                                it.etaTextView.text = CommonHelperImpl.generateDifferentSizedText(context, orderDurationTextNormalStyle, orderDurationTextLargeStyle, durationBO.text)
                            }
                        }
                        it.etaTextView.show()
                        shouldRevealTheView = true
                    }
                }
            } else {
                if (isNewDesignEnabled()) {
                    newBinding?.etaTextView?.hide()
                } else {
                    legacyBinding?.etaTextView?.hide()
                }
            }
        }
        // Reached with true only when a row was shown; this method never hides
        // etaConstraintLayout, so after both rows are hidden the panel and its drawables keep
        // their earlier state.
        if (shouldRevealTheView) {
            if (isNewDesignEnabled()) {
                newBinding?.let {
                    // With animate true, a u from b() gets an AccelerateDecelerateInterpolator and
                    // is passed with containerLayout to s.b before the drawables and visibility
                    // below change; the legacy branch does the same.
                    if (animate) {
                        val transition: u = b()
                        transition.interpolator = AccelerateDecelerateInterpolator()
                        s.b(it.containerLayout, transition)
                    }
                    // The new layout uses the alternative background and foreground drawables, and
                    // the legacy branch below uses the plain ones.
                    it.backgroundView.background = ContextCompat.getDrawable(context, R.drawable.shape_destination_background_alternative)
                    it.backgroundView.foreground = ContextCompat.getDrawable(context, R.drawable.destination_foreground_rounded_alternative)
                    it.etaConstraintLayout.show()
                }
            } else {
                legacyBinding?.let {
                    if (animate) {
                        val transition: u = b()
                        transition.interpolator = AccelerateDecelerateInterpolator()
                        s.b(it.containerLayout, transition)
                    }
                    it.backgroundView.background = ContextCompat.getDrawable(context, R.drawable.shape_destination_background)
                    it.backgroundView.foreground = ContextCompat.getDrawable(context, R.drawable.destination_foreground_rounded)
                    it.etaConstraintLayout.show()
                }
            }
        }
    }

    /**
     * A null address leaves the row untouched. Both layouts cap the name at 18 characters and hide
     * the arrow. Only the new layout appends a comma to the name, and only the legacy layout shows
     * an emoji icon.
     */
    fun setAddress(addressBO: AddressBO?) {
        if (addressBO != null) {
            if (isNewDesignEnabled()) {
                newBinding?.let {
                    val addressDestinationBinding = it.address
                    if (addressBO.name != null && addressBO.name.isNotEmpty()) {
                        val filterArray = arrayOfNulls<InputFilter>(1)
                        // The filter is set before the text so that setText applies it, and the
                        // appended comma counts toward the 18: Home becomes Home, but a name of 18
                        // or more characters is cut to 18 and loses its comma.
                        filterArray[0] = InputFilter.LengthFilter(18)
                        addressDestinationBinding.titleTextView.filters = filterArray
                        addressDestinationBinding.titleTextView.text = String.format("%s%s", addressBO.name, ",")
                        addressDestinationBinding.titleTextView.show()
                    } else {
                        addressDestinationBinding.titleTextView.hide()
                    }
                    addressDestinationBinding.addressTextView.text = addressBO.formattedAddress
                    addressDestinationBinding.arrowImageView.hide()
                }
            } else {
                legacyBinding?.let {
                    val legacyAddressBinding = it.address
                    // Icon and divider are shown or hidden together, depending only on whether
                    // emojiURL is non-empty; Glide loads the URL into the icon asynchronously.
                    if (addressBO.emojiURL != null && addressBO.emojiURL.isNotEmpty()) {
                        Glide.with(context)
                                .load(addressBO.emojiURL)
                                .into(legacyAddressBinding.icon)
                        legacyAddressBinding.icon.show()
                        legacyAddressBinding.divider.show()
                    } else {
                        legacyAddressBinding.icon.hide()
                        legacyAddressBinding.divider.hide()
                    }
                    if (addressBO.name != null && addressBO.name.isNotEmpty()) {
                        val filterArray = arrayOfNulls<InputFilter>(1)
                        filterArray[0] = InputFilter.LengthFilter(18)
                        legacyAddressBinding.titleTextView.filters = filterArray
                        legacyAddressBinding.titleTextView.text = addressBO.name
                        legacyAddressBinding.titleTextView.show()
                    } else {
                        legacyAddressBinding.titleTextView.hide()
                    }
                    legacyAddressBinding.addressTextView.text = addressBO.formattedAddress
                    legacyAddressBinding.arrowImageView.hide()
                }
            }
        }
    }
}
