/*
 * Builds a vertical list of checkout amount rows, one inflated row per non-null CheckoutAmountBO,
 * plus an optional note row at the end. Each populate call clears and rebuilds every child,
 * applying highlighting, strike-through, a right-side icon loaded by Glide into DrawableTarget, an
 * info box styled by stepCount, and a click handler for rows that carry an action. Clicks go
 * through the companion's handleActionClick to the listener set by setOnAmountClickListener. That
 * listener is read only when a click happens, so it can be set before or after populate.
 */
package com.dorvano.getirmarket.feature.checkout.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvano.GetirApplicationTemp as GetirApplication
import com.dorvano.R
import com.dorvano.common.utils.StringUtils
import com.dorvano.common.utils.ViewUtils
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.CheckoutAmountInfoBoxBO
import com.dorvano.core.domain.model.business.DeeplinkActionBO
import com.dorvano.databinding.CheckoutAmountBinding
import com.dorvano.databinding.CheckoutNoteBinding

class GAMarketCheckoutAmountsView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * These default params fill the parent's width and wrap the content height; a parent that adds
     * this view may replace them.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    /**
     * Null until setOnAmountClickListener is called; clicks before then do nothing.
     */
    private var listener: AmountClickListener? = null

    /**
     * Gives both the title and the amount the primary color and the highlighted sizes. A failed
     * font load is swallowed, and the color and sizes are still applied.
     */
    private fun highlightAmount(title: TextView, amount: TextView) {
        try {
            title.typeface = ResourcesCompat.getFont(
                title.context,
                R.font.opensans_bold
            )
        } catch (ignore: Resources.NotFoundException) {
            // Keep the current typeface if the font can't be loaded
        }
        title.setTextColor(
            ContextCompat.getColor(
                title.context,
                R.color.colorPrimary
            )
        )
        // getDimension returns pixels already scaled for the display, so the size is set in px,
        // not sp.
        title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            title.resources.getDimension(R.dimen.checkout_amountHighlightedTitleSize)
        )
        amount.setTextColor(
            ContextCompat.getColor(
                amount.context,
                R.color.colorPrimary
            )
        )
        amount.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            amount.resources.getDimension(R.dimen.checkout_amountHighlightedAmountSize)
        )
    }

    /**
     * The dimension is truncated to whole pixels and used as both the width and height of the
     * requested drawable. With the application context, the Glide request follows the application
     * lifecycle rather than this view's.
     */
    private fun loadIconInto(url: String?, textView: TextView) {
        val dimen =
            context.resources.getDimension(R.dimen.checkout_amountsDrawableSize).toInt()
        Glide.with(GetirApplication.getInstance().applicationContext).load(url)
            .into(DrawableTarget(dimen, textView))
    }

    /**
     * A null info box hides the container whatever stepCount is.
     */
    private fun bindInfoBox(
        infoBox: CheckoutAmountInfoBoxBO?,
        amountInfoBoxContainer: LinearLayout,
        amountInfoBoxImage: ImageView,
        amountInfoBoxText: TextView,
        stepCount: Int
    ) {
        if (infoBox != null) {
            // Null info text sets the text view to null, clearing any earlier text.
            amountInfoBoxText.text = infoBox.text?.let { text ->
                StringUtils.toSpannableBuilder(
                    text,
                    context
                )
            }
            Glide.with(GetirApplication.getInstance().applicationContext)
                .load(infoBox.iconURL).into(amountInfoBoxImage)

            // 0 hides the box, and 1 to 3 show it with the dash, light purple or yellow
            // background. Any other value leaves visibility and background as the layout inflated
            // them, while text and icon are still set.
            when (stepCount) {
                0 -> {
                    ViewUtils.setGone(amountInfoBoxContainer)
                }
                1 -> {
                    ViewUtils.setVisible(amountInfoBoxContainer)
                    amountInfoBoxContainer.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.checkout_amount_info_box_dash
                        )
                }
                2 -> {
                    ViewUtils.setVisible(amountInfoBoxContainer)
                    amountInfoBoxContainer.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.checkout_amount_info_box_light_purple
                        )
                }
                3 -> {
                    ViewUtils.setVisible(amountInfoBoxContainer)
                    amountInfoBoxContainer.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.checkout_amount_info_box_yellow
                        )
                }
            }
        } else {
            ViewUtils.setGone(amountInfoBoxContainer)
        }
    }

    private fun strikeThrough(textView: TextView) {
        // OR-ing the flag keeps any paint flags the text view already has.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Generates amounts list and creates views
     */
    fun populate(amounts: ArrayList<CheckoutAmountBO>?, notice: String? = null, stepCount: Int) {
        // make the view visible
        ViewUtils.setVisible(this)
        // Clearing first makes repeated calls replace the earlier rows instead of appending to
        // them.
        removeAllViews()
        amounts?.let {
            // Null entries are skipped and add no row.
            for ((index: Int, amount: CheckoutAmountBO?) in amounts.withIndex()) {
                // Create binding
                val binding: CheckoutAmountBinding = CheckoutAmountBinding.inflate(
                    LayoutInflater.from(context)
                )
                amount?.let {
                    // Set title & amount, highlight them if needed
                    binding.checkoutAmountTitleTextView.text = amount.text
                    binding.checkoutAmountTextView.text = amount.amountText
                    if (amount.isHighlighted) {
                        highlightAmount(binding.checkoutAmountTitleTextView, binding.checkoutAmountTextView)
                    }
                    if (amount.isStruck) {
                        strikeThrough(binding.checkoutAmountTextView)
                    }

                    // Hide divider for last item
                    if (index >= amounts.size - 1) {
                        // Only the entry at the last index loses its divider; with 3 amounts,
                        // index 2 hides it.
                        ViewUtils.setGone(binding.checkoutAmountDividerView)
                    }

                    // Load drawable into title text view
                    StringUtils.ifNotEmptyOrNull(amount.iconURL) {
                        // Since loadIconInto takes a String, the block's receiver, the URL, is
                        // what this refers to here, not the view.
                        loadIconInto(
                            this,
                            binding.checkoutAmountTitleTextView
                        )
                    }

                    // Handle deeplink action click
                    val action = amount.action
                    if (action != null) {
                        // Here this is the amounts view, passed so the companion helper can reach
                        // its private listener.
                        binding.checkoutAmountTitleTextView.setOnClickListener { handleActionClick(
                            action,
                            this,
                            it
                        ) }
                    }

                    // Handle info box
                    val infoBox = amount.infoBox
                    val amountInfoBoxContainer = binding.checkoutAmountInfoBox
                    val amountInfoBoxImage = binding.checkoutAmountInfoIconImageView
                    val amountInfoBoxText = binding.checkoutAmountInfoTextTextView
                    // Every row receives the same stepCount, so all info boxes in one populate
                    // share one style.
                    bindInfoBox(
                        infoBox,
                        amountInfoBoxContainer,
                        amountInfoBoxImage,
                        amountInfoBoxText,
                        stepCount
                    )

                    // Finally add view
                    addView(binding.root)
                }
            }
        }

        // Check for checkout note
        if (notice != null) {
            // Create note binding
            val checkoutNoteBinding: CheckoutNoteBinding =
                CheckoutNoteBinding.inflate(LayoutInflater.from(context))
            // The note is appended after all amount rows, even when amounts is null or empty.
            checkoutNoteBinding.checkoutNoteTextView.text = notice

            // Add root view
            addView(checkoutNoteBinding.root)
        }
    }

    /**
     * Replaces any earlier listener; already-built rows use the new one, because clicks read the
     * field when they happen.
     */
    fun setOnAmountClickListener(listener: AmountClickListener) {
        this.listener = listener
    }

    /**
     * Host callbacks for a row's deeplink action and for a close request.
     */
    interface AmountClickListener {
        fun onActionClicked(action: DeeplinkActionBO?)
        fun onCloseRequested()
    }

    companion object {
        private fun handleActionClick(
            action: DeeplinkActionBO,
            view: GAMarketCheckoutAmountsView,
            viewBis: View
        ) {
            // Type 18 is treated as a close request without looking at data; other types reach
            // onActionClicked only when data is non-null.
            if (action.type == 18) {
                view.listener?.onCloseRequested()
            } else {
                action.data?.let { data: Any ->
                    view.listener?.onActionClicked(action)
                }
            }
        }
    }

    /**
     * Target that sets the loaded drawable at the right of a text view
     */
    class DrawableTarget(size: Int, private val textView: TextView) :
        CustomTarget<Drawable>(
            size,
            size
        ) {
        /**
         * Places the icon at the right of the text with its intrinsic bounds, replacing any right
         * drawable.
         */
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Called when Glide clears the load; the placeholder, possibly null, goes in the same
            // slot so the cleared drawable stops being shown.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, placeholder, null)
        }

    }
}
