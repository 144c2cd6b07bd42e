/*
 * A ConstraintLayout that shows selectable chips in a centered, wrapping flexbox and reports each
 * check change through onChipChecked. The constructor creates the flex container; setChips
 * inflates one chip per model and, when more than five are given, adds a clickable row below it
 * holding a label and an arrow. Clicking that row switches between collapsed, where chips past the
 * fifth are GONE, and expanded, where every chip is visible. The chips list is the shared state:
 * check changes rewrite its selection flags and getCheckedChips reads from it.
 */
package com.dorvano.local.rateorder.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.local.rateorder.R
import com.dorvano.local.rateorder.domain.model.ArtisanChipUIModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.google.android.material.chip.Chip
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageDrawableRes
import com.zaltario.extensions.setVisible

/**
 * Chip views at this index or later are hidden while collapsed, and a list longer than this is
 * what makes the toggle row appear.
 */
private const val MAX_VISIBLE_CHIPS = 5

class RatingChipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
	private var chipContainer: FlexboxLayout? = null
	private var toggleText: TextView? = null
	private var toggleIcon: ImageView? = null
	private var showAllButton: LinearLayout? = null
	/**
	 * Rebuilt as a new list on every check change, so it always holds the latest selection flags.
	 */
	private var chips: ArrayList<ArtisanChipUIModel>? = null
	private var expanded: Boolean = false
	private var overflow: Boolean = false
	/**
	 * Set by the first setChips call; later calls take the rebuild path that clears the old chip
	 * views first.
	 */
	private var initialized: Boolean = false
	var onChipChecked: ((ArtisanChipUIModel, Chip, Boolean) -> Unit?)? = null
	private var onExpand: ((expanded: Boolean) -> Unit?)? = null

	/**
	 * Here chips is null and overflow is false, so ensureToggle adds nothing and collapseChips
	 * only resets the expanded flag; the flex container is the only child created.
	 */
	init {
		setupChipContainer()
		ensureToggle()
		collapseChips()
	}

	private fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
	/**
	 * Truncates toward zero, so at a density of 2.625, 16 dp gives 42 px.
	 */
	private fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

	fun setChips(chipsList: List<ArtisanChipUIModel>) {
		if (initialized) {
			chips = ArrayList(chipsList)
			overflow = chipsList.size > MAX_VISIBLE_CHIPS
			// Clearing first keeps the chips from the previous call from staying next to the new
			// ones.
			chipContainer?.removeAllViews()
			chipContainer = addChipViews(chipContainer!!)
			// apply returns the button, so the elvis branch runs only when no button exists yet;
			// ensureToggle then builds one only if the new list overflows.
			showAllButton?.apply {
				if (overflow) {
					setVisible()
				} else setGone()
			} ?: ensureToggle()
			// Re-collapsing sets the label and arrow back and hides the chips past the fifth in
			// the new list.
			if (overflow) {
				collapseChips()
			}
			return
		}
		chips = ArrayList(chipsList)
		overflow = chipsList.size > MAX_VISIBLE_CHIPS
		ensureToggle()
		chipContainer = addChipViews(chipContainer!!)
		if (overflow) {
			collapseChips()
		}
		initialized = true
	}

	/**
	 * Order matters: the text and the icon add themselves to showAllButton, so the button must
	 * exist first, and the text ends up left of the icon.
	 */
	private fun ensureToggle() {
		if (overflow) {
			addShowAllButton()
			addToggleText()
			addToggleIcon()
		}
	}

	private fun setupChipContainer() {
		ConstraintSet().run {
			chipContainer = FlexboxLayout(context).apply {
				id = generateViewId()
			}
			FlexboxLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT
			).apply {
				chipContainer?.layoutParams = this
			}
			chipContainer?.flexWrap = FlexWrap.WRAP
			chipContainer?.justifyContent = JustifyContent.CENTER
			chipContainer?.alignItems = AlignItems.STRETCH
			addView(chipContainer)
			chipContainer?.let {
				// Cloning after addView copies the current constraints of every child, so applyTo
				// keeps them and only adds the new connections.
				clone(this@RatingChipsView)
				connect(it.id, ConstraintSet.TOP, this@RatingChipsView.id, ConstraintSet.TOP, 8.pxToDp())
				connect(it.id, ConstraintSet.START, this@RatingChipsView.id, ConstraintSet.START)
				connect(it.id, ConstraintSet.END, this@RatingChipsView.id, ConstraintSet.END)
				applyTo(this@RatingChipsView)
			}
		}
	}

	private fun addToggleIcon() {
		toggleIcon = ImageView(context).apply {
			id = generateViewId()
			layoutParams = LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT
			).apply {
				gravity = Gravity.CENTER
				marginStart = 8.dpToPx()
			}
			setImageDrawableRes(R.drawable.ic_collapse_arrow_down)
			imageTintList =
				ColorStateList.valueOf(
					context.resolveColorAttribute(
						R.attr.colorOnSurfaceAlt
					)
				)
		}
		showAllButton?.addView(toggleIcon)
	}

	private fun addShowAllButton() {
		ConstraintSet().run {
			showAllButton = LinearLayout(context)
				.apply {
					id = generateViewId()
					layoutParams = LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT
					).apply {
						gravity = Gravity.CENTER
					}
					orientation = LinearLayout.HORIZONTAL
					gravity = Gravity.CENTER
				}
			addView(showAllButton)
			showAllButton?.let { button ->
				clone(this@RatingChipsView)
				// Hangs the toggle row 16 dp below the flex container and pins it to the bottom of
				// this view.
				chipContainer?.let { container ->
					connect(button.id, ConstraintSet.TOP, container.id, ConstraintSet.BOTTOM, 16.dpToPx())
				}
				connect(button.id, ConstraintSet.START, this@RatingChipsView.id, ConstraintSet.START)
				connect(button.id, ConstraintSet.END, this@RatingChipsView.id, ConstraintSet.END)
				connect(button.id, ConstraintSet.BOTTOM, this@RatingChipsView.id, ConstraintSet.BOTTOM)
				applyTo(this@RatingChipsView)
			}
			showAllButton?.setOnClickListener {
				onToggleClicked(it)
			}
		}
	}

	private fun addToggleText() {
		toggleText = TextView(context).apply {
			id = generateViewId()
			layoutParams = LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT
			).apply {
				gravity = Gravity.CENTER
			}
			setTextColor(context.resolveColorAttribute(R.attr.colorOnSurfaceAlt))
			text = context.getString(R.string.rating_show_all_tags)
		}
		showAllButton?.addView(toggleText)
	}

	private fun addChipViews(flexboxLayout: FlexboxLayout): FlexboxLayout {
		chips?.forEach { uiModel ->
			(LayoutInflater.from(context).inflate(
				R.layout.item_rate_chip,
				flexboxLayout,
				false
			) as Chip).apply {
				text = uiModel.text
				// Chips copy the enabled state this view has when they are inflated.
				isEnabled = this@RatingChipsView.isEnabled
				isChecked = uiModel.isSelected
				// The listener keeps the model it was bound with, so the callback always receives
				// that original model, not an updated copy.
				setOnCheckedChangeListener { buttonView, isChecked ->
					updateChipChecked(uiModel, buttonView, isChecked)
				}
				flexboxLayout.addView(this)
			}
		}
		return flexboxLayout
	}

	private fun updateChipChecked(chip: ArtisanChipUIModel, buttonView: View, isChecked: Boolean) {
		chips = chips?.map {
			// Matches by code, so every entry that shares the code gets the new flag.
			if (it.code == chip.code) {
				it.copy(isSelected = isChecked)
			} else it
		}?.toCollection(ArrayList())
		onChipChecked?.invoke(chip, buttonView as Chip, isChecked)
	}

	private var checkedChips:List<ArtisanChipUIModel>?=null
	/**
	 * Returns null before the first setChips call and an empty list when nothing is selected.
	 */
	fun getCheckedChips() = chips?.filter { it.isSelected }

	fun setCheckedChips(value: List<ArtisanChipUIModel>?) {
		this.checkedChips = value?.filter { it.isSelected }
	}

	private fun collapseChips() {
		expanded = false
		toggleText?.text = context.getString(R.string.rating_show_all_tags)
		toggleIcon?.setImageDrawableRes(R.drawable.ic_collapse_arrow_down)
		hideOverflowChips()
		onExpand?.invoke(false)
	}

	private fun hideOverflowChips() {
		// With seven chips, indices 5 and 6, the sixth and seventh chips, become GONE.
		chipContainer?.children?.forEachIndexed { index, view ->
			if (index > MAX_VISIBLE_CHIPS - 1) view.visibility = GONE
		}
	}

	/**
	 * Affects only the chips present now, and casts every child to Chip, which holds because
	 * addChipViews adds only chips to the container.
	 */
	fun disableChips() {
		chipContainer?.children?.forEach {
			(it as Chip).apply {
				isEnabled = false
				isClickable = false
				isCheckable = false
			}
		}
	}

	private fun expandChips() {
		expanded = true
		toggleText?.text = context.getString(R.string.rating_hide_tags)
		toggleIcon?.setImageDrawableRes(R.drawable.ic_collapse_arrow_up)
		showAllChips()
		onExpand?.invoke(true)
	}

	private fun showAllChips() {
		chipContainer?.children?.forEach { child ->
			child.visibility = VISIBLE
		}
	}

	/**
	 * The expanded flag alone picks the next state, and each branch flips it.
	 */
	private fun onToggleClicked(view: View) {
		if (expanded) collapseChips() else expandChips()
	}
}
