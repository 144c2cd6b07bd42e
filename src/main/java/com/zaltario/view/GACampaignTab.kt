/*
 * Builds a campaign tab in code with a single-line bold label and a badge text view. Both are
 * vertically centered and linked in a horizontal chain, with a 4 dp left margin on the badge. All
 * sizes go through dpToPx, which uses the display density. setTab stores the id, sets the label
 * and shows or hides the badge, while clearBackground drops the background set in init.
 */
package com.zaltario.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.zaltario.R
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * Tab view holding a label and an optional badge.
 *
 *  set tabId, label, badge for the GACampaignTab.
 *
 *  clear the background.
 */
class GACampaignTab(context: Context) : ConstraintLayout(context) {
    public val label: AppCompatTextView
    public val badgeView: AppCompatTextView

    var tabId: String? = null
        private set

    /**
     * Density scale from densityDpi over the default of 160; for example, 480 dpi gives 3.0.
     */
    private val density: Float
        get() = resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT

    init {

        label = AppCompatTextView(context)
        badgeView = AppCompatTextView(context)

        val _10_dp = dpToPx(10f)
        // Uses dpToPx, so the label size scales with density but not with the user's font scale;
        // at density 3.0 this is 39 px, applied with COMPLEX_UNIT_PX.
        val _13_sp = dpToPx(13f)

        val set = ConstraintSet()

        label.id = View.generateViewId()
        label.setTextColor(ContextCompat.getColorStateList(context, R.color.ga_campaigntab_text_color))
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, _13_sp.toFloat())
        label.setTypeface(label.typeface, Typeface.BOLD)
        label.maxLines = 1
        label.ellipsize = TextUtils.TruncateAt.END
        label.gravity = Gravity.CENTER

        badgeView.id = View.generateViewId()
        badgeView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        badgeView.setTextAppearance(R.style.TextAppearance_Getir_Label5_Bold)
        badgeView.setTextColor(ContextCompat.getColor(context, R.color.color_primary_60))
        badgeView.setPadding(dpToPx(6f), dpToPx(2f), dpToPx(6f), dpToPx(2f))
        badgeView.gravity = Gravity.CENTER
        badgeView.maxLines = 1

        addView(label)
        addView(badgeView)
        // Cloned after both views are added, so the set already holds entries for their generated
        // ids before the constraints are changed.
        set.clone(this)

        set.apply {
            connect(label.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(label.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            addToHorizontalChain(label.id, ConstraintSet.PARENT_ID, badgeView.id)
            setHorizontalChainStyle(label.id, 2);
        }

        set.apply {
            connect(badgeView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(badgeView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            addToHorizontalChain(badgeView.id, label.id, ConstraintSet.PARENT_ID)
            setHorizontalChainStyle(badgeView.id, 2)
            setMargin(badgeView.id, ConstraintSet.LEFT, dpToPx(4f))
        }

        // Applies the chain, the centering and the margin in one pass, replacing the constraints
        // the children had when they were added.
        set.applyTo(this)

        background = ContextCompat.getDrawable(context, R.drawable.campaigntab_background)
        setPadding(_10_dp, 0, _10_dp, 0)
    }

    fun clearBackground() {
        background = null
    }


    /**
     * A null badgeOption hides the badge. Otherwise the badge gets its text and the badge_bg
     * background and is shown. tabId can only be changed from here.
     */
    fun setTab(tabId: String?, label: String?, badgeOption: GACampaignTabView.BadgeOption? = null) {
        this.tabId = tabId
        this.label.text = label

        if (badgeOption == null) {
            badgeView.setGone()
        } else {
            badgeView.text = badgeOption.getBadgeTextValue()
            badgeView.setBackgroundResource(R.drawable.badge_bg)
            badgeView.setVisible()
        }
    }

    /**
     * Truncates toward zero; for example, 13 dp at density 2.625 gives 34.125, which becomes 34
     * px.
     */
    fun dpToPx(dp: Float): Int {
        return (dp * density).toInt()
    }

}
