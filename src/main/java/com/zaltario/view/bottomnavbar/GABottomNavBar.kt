/*
 * Implements a bottom navigation bar over four GANavButton views that the inflated binding
 * attaches directly to this ConstraintLayout. The init block reads XML attributes to set icons,
 * titles, descriptions, layout style and indicator visibility, then gives every button one shared
 * click listener. Each tap goes through selectItem, which marks one button selected, slides the
 * indicator under it with a ChangeBounds transition and reports the choice to the registered
 * listener. A single ConstraintSet is reused for every layout change. Each use first clones the
 * live layout, so earlier edits are kept rather than reset.
 */
package com.zaltario.view.bottomnavbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.zaltario.R
import com.zaltario.databinding.LayoutGabottomnavigationviewBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import kotlin.math.abs

@SuppressLint("CustomViewStyleable")
class GABottomNavBar(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the nav buttons, indicator and centerView become
     * direct children of this layout. The childCount and children loops depend on that.
     */
    var binding = LayoutGabottomnavigationviewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Shared by every button: the clicked view's id becomes the itemId that selectItem matches.
     */
    private val clickListener = OnClickListener { v -> selectItem(v.id) }

    private var itemClickListener: BottomNavigationItemClickListener? = null

    /**
     * Holds the child index i from selectItem, not the button's pagePosition. It is updated only
     * after the listener has been notified.
     */
    var selectedPosition: Int = 0

    /**
     * Reused by setMenuStyle, setServiceCount and moveIndicator. Each clones the current layout
     * before editing.
     */
    private val constraintSet: ConstraintSet = ConstraintSet()
    /**
     * Stays -1 until the first selectItem call, which makes that first call report
     * isAlreadySelected as true.
     */
    private var previousPosition = -1

    /**
     * Declared above init so that its initializer runs first and the XML value written by setAttrs
     * is not overwritten afterwards.
     */
    private var indicatorVisible = true

    interface BottomNavigationItemClickListener {
        /**
         * pagePosition is the fixed 0–3 index from assignPagePositions. screenTitle comes from XML
         * and falls back to "".
         */
        fun onNavigationItemClick(navigationPagePosition: Int, screenTitle: String?, isAlreadySelected: Boolean)
    }

    /**
     * Property initializers above run before this block, so binding exists when setAttrs touches
     * the buttons. The final clone captures the layout after style and indicator setup.
     */
    init {
        setAttrs(attrs)
        setBackgroundColor(context.getOnPrimaryDarkColor())
        assignPagePositions()
        assignClickListeners()
        postInitialSelection()
        constraintSet.clone(this)
    }

    companion object {
        private const val MENU_STYLE_ICON = 0
        private const val TRANSITION_DURATION = 300L
        private const val OVERSHOOT_INTERPOLATOR_FACTOR = 0.5f
    }

    /**
     * These fixed indices drive findButtonByPosition, which is used by badge updates, and are the
     * positions reported to the listener.
     */
    fun assignPagePositions() {
        binding.firstNavButton.pagePosition = 0
        binding.secondNavButton.pagePosition = 1
        binding.thirdNavButton.pagePosition = 2
        binding.lastNavButton.pagePosition = 3
    }

    /**
     * Runs 200 ms later on the main looper, after construction and layout. It selects the first
     * button, so the listener fires once with isAlreadySelected true.
     */
    fun postInitialSelection() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            selectItem(R.id.ga_navbutton_first)
        }, 200)
    }

    /**
     * Non-button children such as the indicator get no listener.
     */
    private fun assignClickListeners() {
        for (i in 0 until childCount) {
            if (getChildAt(i) is GANavButton) {
                val button = getChildAt(i) as GANavButton
                button.setOnClickListener(clickListener)
            }
        }
    }

    /**
     * Returns the first selected button in child order, or null when none is selected yet, for
     * example before the posted initial selection runs.
     */
    private fun getSelectedButton(): GANavButton? {
        children.forEach { v ->
            if (v is GANavButton && v.isSelected) {
                return v
            }
        }
        return null
    }

    /**
     * Finds the tab by pagePosition. An unknown position matches no button and the call does
     * nothing.
     */
    fun updateBadge(
        tabPosition: Int,
        badgeText: String?,
        backgroundColor: String?,
        animationRepeatCount: Int?,
        animationTiltAngle: Float?,
        animationDuration: Long?,
        textColor: String?,
        desc: String? = "",
    ) {
        findButtonByPosition(tabPosition)?.setBadgeWithAnimation(
            badgeText = badgeText,
            backgroundColor = backgroundColor,
            animationRepeatCount = animationRepeatCount,
            animationTiltAngle = animationTiltAngle,
            animationDuration = animationDuration,
            textColor = textColor,
            desc = desc,
        )
    }

    /**
     * Same lookup as updateBadge. A count of 0 hides the badge.
     */
    fun updateBadgeCount(tabPosition: Int, badgeCount: Int, desc: String?= "") {
        findButtonByPosition(tabPosition)?.setBadge(badgeCount, desc)
    }

    fun setBottomNavigationItemClickListener(bottomNavigationItemClickListener: BottomNavigationItemClickListener?) {
        itemClickListener = bottomNavigationItemClickListener
    }

    /**
     * With null attrs nothing is configured and the buttons keep their own defaults. The
     * TypedArray is recycled only after every read, so later readers must sit above recycle.
     */
    private fun setAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.GABottomNavigationView)
            val menuStyle: Int = typedArray.getInteger(R.styleable.GABottomNavigationView_navMenuStyle, MENU_STYLE_ICON)
            val tabTextForTB: String =
                typedArray.getString(R.styleable.GABottomNavigationView_navTabSelectedTextForTB) ?: ""
            indicatorVisible = typedArray.getBoolean(R.styleable.GABottomNavigationView_navIndicatorVisible, true)
            setMenuStyle(menuStyle)
            setNavIcons(typedArray)
            setPageTitles(typedArray)
            setContentDescriptions(typedArray)
            setTabTextsForTB(tabTextForTB)
            setNavIndicator(indicatorVisible)
            typedArray.recycle()
        }
    }

    /**
     * The same text goes to all four buttons. Each appends it to its description only while
     * selected.
     */
    private fun setTabTextsForTB(tabSelectedText: String) {
        binding.firstNavButton.tabTextForTB = tabSelectedText
        binding.secondNavButton.tabTextForTB = tabSelectedText
        binding.thirdNavButton.tabTextForTB = tabSelectedText
        binding.lastNavButton.tabTextForTB = tabSelectedText
    }

    /**
     * A missing attribute yields an empty description rather than null.
     */
    private fun setContentDescriptions(typedArray: TypedArray) {
        binding.firstNavButton.description =
            typedArray.getString(R.styleable.GABottomNavigationView_navPageDescFirst) ?: ""
        binding.secondNavButton.description =
            typedArray.getString(R.styleable.GABottomNavigationView_navPageDescSecond) ?: ""
        binding.thirdNavButton.description =
            typedArray.getString(R.styleable.GABottomNavigationView_navPageDescThird) ?: ""
        binding.lastNavButton.description =
            typedArray.getString(R.styleable.GABottomNavigationView_navPageDescLast) ?: ""
    }

    private fun setPageTitles(typedArray: TypedArray) {
        binding.firstNavButton.screenTitle =
            typedArray.getString(R.styleable.GABottomNavigationView_navPageTitleFirst) ?: ""
        binding.secondNavButton.screenTitle =
            typedArray.getString(R.styleable.GABottomNavigationView_navPageTitleSecond) ?: ""
        binding.thirdNavButton.screenTitle =
            typedArray.getString(R.styleable.GABottomNavigationView_navPageTitleThird) ?: ""
        binding.lastNavButton.screenTitle =
            typedArray.getString(R.styleable.GABottomNavigationView_navPageTitleLast) ?: ""
    }

    /**
     * A missing icon attribute passes resource id 0 to setImage.
     */
    private fun setNavIcons(typedArray: TypedArray) {
        binding.firstNavButton.setImage(typedArray.getResourceId(R.styleable.GABottomNavigationView_navIconFirst, 0))
        binding.secondNavButton.setImage(typedArray.getResourceId(R.styleable.GABottomNavigationView_navIconSecond, 0))
        binding.thirdNavButton.setImage(typedArray.getResourceId(R.styleable.GABottomNavigationView_navIconThird, 0))
        binding.lastNavButton.setImage(typedArray.getResourceId(R.styleable.GABottomNavigationView_navIconLast, 0))
    }

    private fun setNavIndicator(indicatorVisible: Boolean) {
        if (indicatorVisible) {
            binding.indicatorImageView.setVisible()
        } else {
            binding.indicatorImageView.setGone()
        }
    }

    /**
     * Icon style gives the outer buttons weight 0.2 and shows the middle two. Any other style
     * hides the middle two and widens the outer buttons to 0.4, so only first and last share the
     * row.
     */
    private fun setMenuStyle(menuStyle: Int) {
        constraintSet.apply {
            clone(this@GABottomNavBar)
            if (menuStyle == MENU_STYLE_ICON) {
                setHorizontalWeight(binding.firstNavButton.id, 0.2f)
                setVisibility(binding.secondNavButton.id, ConstraintSet.VISIBLE)
                setVisibility(binding.thirdNavButton.id, ConstraintSet.VISIBLE)
                setHorizontalWeight(binding.lastNavButton.id, 0.2f)
            } else {
                setHorizontalWeight(binding.firstNavButton.id, 0.4f)
                setVisibility(binding.secondNavButton.id, ConstraintSet.GONE)
                setVisibility(binding.thirdNavButton.id, ConstraintSet.GONE)
                setHorizontalWeight(binding.lastNavButton.id, 0.4f)
            }
            applyTo(this@GABottomNavBar)
        }
    }

    /**
     * centerView is hidden only for exactly one service. A count of 0 or of 2 and above shows it.
     */
    fun setServiceCount(serviceCount: Int) {
        constraintSet.apply {
            clone(this@GABottomNavBar)
            setVisibility(binding.centerView.id, (if (serviceCount == 1) ConstraintSet.GONE else ConstraintSet.VISIBLE))
            applyTo(this@GABottomNavBar)
        }
    }

    /**
     * navigationPagePosition is used as a child index here, matching how selectItem stores
     * selectedPosition. An equal value is ignored, so the listener is not re-notified.
     */
    fun selectPosition(navigationPagePosition: Int) {
        if (navigationPagePosition != selectedPosition) {
            selectItem(getChildAt(navigationPagePosition).id)
        }
    }

    fun findButtonByPosition(position: Int): GANavButton? {
        children.forEach { v ->
            if (v is GANavButton && v.pagePosition == position) {
                return v
            }
        }
        return null
    }

    /**
     * previousPosition is overwritten even when itemId matches no button. In that case every
     * button is deselected, no listener fires and selectedPosition is kept.
     */
    fun selectItem(itemId: Int) {
        // Computed from the previous two selections, before the new one is stored
        val isAlreadySelected = previousPosition == -1 || previousPosition == selectedPosition
        previousPosition = selectedPosition
        for (i in 0 until childCount) {
            if (getChildAt(i) is GANavButton) {
                val button = getChildAt(i) as GANavButton
                if (button.id == itemId) {
                    // Must precede notifyItemClickListener, which finds the button through
                    // isSelected.
                    button.isSelected = true
                    moveIndicator(button)
                    notifyItemClickListener(isAlreadySelected)
                    selectedPosition = i
                } else {
                    button.isSelected = false
                }
            }
        }
    }

    /**
     * Does nothing when no listener is registered or no button is selected.
     */
    fun notifyItemClickListener(isAlreadySelected: Boolean) {
        getSelectedButton()?.let { button ->
            itemClickListener?.onNavigationItemClick(button.pagePosition, button.screenTitle, isAlreadySelected)
        }
    }

    /**
     * When the indicator was disabled from XML, this returns early and the indicator never moves
     * or appears.
     */
    fun moveIndicator(navButton: GANavButton) {
        if (!indicatorVisible) {
            return
        }
        with(binding) {
            if (indicatorImageView.visibility != VISIBLE) {
                indicatorImageView.setVisible()
            }
            // Must come before applyTo so that ChangeBounds records the old bounds and animates to
            // the new constraints.
            TransitionManager.beginDelayedTransition(this@GABottomNavBar, getTransition())
            constraintSet.apply {
                clone(this@GABottomNavBar)
                // Align the indicator's start and end with the selected button
                connect(indicatorImageView.id, ConstraintSet.START, navButton.id, ConstraintSet.START, 0)
                connect(indicatorImageView.id, ConstraintSet.END, navButton.id, ConstraintSet.END, 0)
                applyTo(this@GABottomNavBar)
            }
        }
    }

    /**
     * An OvershootInterpolator with a chosen tension. The platform default used in getTransition
     * is 2.0.
     */
    private inner class CustomOvershoot internal constructor(tension: Float) : OvershootInterpolator(tension)

    /**
     * The four buttons are excluded, so the 300 ms bounds animation affects other changed views
     * such as the indicator.
     */
    private fun getTransition(): Transition {
        val changeBounds = ChangeBounds()
        with(changeBounds) {
            excludeTarget(binding.firstNavButton, true)
            excludeTarget(binding.secondNavButton, true)
            excludeTarget(binding.thirdNavButton, true)
            excludeTarget(binding.lastNavButton, true)
            setDuration(TRANSITION_DURATION)
            setInterpolator(
                if (abs(previousPosition - selectedPosition) > 1) {
                    CustomOvershoot(OVERSHOOT_INTERPOLATOR_FACTOR)
                } else {
                    OvershootInterpolator()
                }
            )
        }
        return changeBounds
    }
}
