/*
 * Shows a horizontal progress strip of up to five segments, each with a title, for a list of
 * profile status items. setProfileStatusItems stores the list and calls populateItems, which
 * styles one bar slot from the binding per item index. Each slot uses the applyBarBackground and
 * applyTitleStyle extensions, which choose colours, drawables and fonts from each item's isDone
 * flag. The binding must be inflated before any population runs.
 */
package com.dorvano.getirmoov.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorvano.core.designsystem.extensions.getBackgroundColor
import com.dorvano.core.designsystem.extensions.getOnBackgroundColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.LayoutGmUnfinishedProfileStatuBarViewBinding
import com.zaltario.extensions.setVisible

class GMUnfinishedProfileStatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Starts empty, so the populateItems call during init styles nothing until a list is supplied.
     */
    private var profileStatusItems: List<GMUnfinishedProfileStatusBar> = emptyList()
    lateinit var binding: LayoutGmUnfinishedProfileStatuBarViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToParent true, so the bar views become children of this layout; this
        // must happen before populateItems reads the binding.
        binding = LayoutGmUnfinishedProfileStatuBarViewBinding.inflate(inflater, this, true)
        populateItems()
    }

    // Only the first five items have a slot in the layout.
    fun populateItems() {
        profileStatusItems.forEachIndexed { index, gmUnfinishedProfileStatusBar ->
            when (index) {
                // The first slot always uses its own first-segment drawables and never checks
                // whether it is also the last item, so a one-item list still gets the
                // first-segment shape.
                0 -> {
                    if(gmUnfinishedProfileStatusBar.isDone == true){
                        binding.bar0.viewBar.background = ContextCompat.getDrawable(context, R.drawable.bg_membership_inactive_statu_first);
                    } else {
                        binding.bar0.viewBar.background = ContextCompat.getDrawable(context, R.drawable.bg_membership_active_statu_first);
                    }
                    binding.bar0.title.applyTitleStyle(gmUnfinishedProfileStatusBar)
                    binding.bar0.viewBar.setVisible()
                }
                1 -> {
                    // Slots 1 to 4 pass whether they hold the final item. For example, with three
                    // items lastIndex is 2, so bar2 gets the last-segment drawable while bar1 gets
                    // a flat colour.
                    binding.bar1.viewBar.applyBarBackground(gmUnfinishedProfileStatusBar, profileStatusItems.lastIndex == index)
                    binding.bar1.title.applyTitleStyle(gmUnfinishedProfileStatusBar)
                    binding.bar1.viewBar.setVisible()
                }
                2 -> {
                    binding.bar2.viewBar.applyBarBackground(gmUnfinishedProfileStatusBar, profileStatusItems.lastIndex == index)
                    binding.bar2.title.applyTitleStyle(gmUnfinishedProfileStatusBar)
                    binding.bar2.viewBar.setVisible()
                }
                3 -> {
                    binding.bar3.viewBar.applyBarBackground(gmUnfinishedProfileStatusBar, profileStatusItems.lastIndex == index)
                    binding.bar3.title.applyTitleStyle(gmUnfinishedProfileStatusBar)
                    binding.bar3.viewBar.setVisible()
                }
                4 -> {
                    binding.bar4.viewBar.applyBarBackground(gmUnfinishedProfileStatusBar, profileStatusItems.lastIndex == index)
                    binding.bar4.title.applyTitleStyle(gmUnfinishedProfileStatusBar)
                    binding.bar4.viewBar.setVisible()
                }
            }
        }
    }

    /**
     * A null list is ignored and the previous list and styling stay in place; a non-null list
     * replaces the stored one and restyles the slots.
     */
    fun setProfileStatusItems(list: List<GMUnfinishedProfileStatusBar>?) {
        list?.let {
            profileStatusItems = list
            populateItems()
        }
    }


    /**
     * Picks one of four looks: a done item gets the inactive last drawable or the background
     * colour, and a pending item gets the active last drawable or the primary colour, depending on
     * isLastIndex.
     */
    fun View.applyBarBackground(gmUnfinishedProfileStatusBar: GMUnfinishedProfileStatusBar, isLastIndex: Boolean) {
        if(gmUnfinishedProfileStatusBar.isDone == true){
            if(isLastIndex) {
                this.background = ContextCompat.getDrawable(context, R.drawable.bg_membership_inactive_statu_last)
            }else{
                this.setBackgroundColor(context.getBackgroundColor())
            }
        } else {
            if(isLastIndex){
                this.background = ContextCompat.getDrawable(context,R.drawable.bg_membership_active_statu_last)
            } else {
                this.setBackgroundColor(context.getPrimaryColor())
            }
        }
    }

    /**
     * A null item sets null text and, since null isDone is not true, takes the primary-colour
     * semibold style.
     */
    fun TextView.applyTitleStyle(gmUnfinishedProfileStatusBar: GMUnfinishedProfileStatusBar?) {
        this.text = gmUnfinishedProfileStatusBar?.title
        if (gmUnfinishedProfileStatusBar?.isDone == true) {
            this.setTextColor(context.getOnBackgroundColor())
            this.typeface = ResourcesCompat.getFont(context,R.font.opensans_regular)
        } else {
            this.setTextColor(context.getPrimaryColor())
            this.typeface = ResourcesCompat.getFont(context,R.font.opensans_semibold)
        }
    }
}
