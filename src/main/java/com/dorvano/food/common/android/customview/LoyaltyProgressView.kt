package com.dorvano.food.common.android.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ChevronButton
import com.dorvano.commonfeatures.model.business.LoyaltyProgress
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.food.common.android.R
import com.dorvano.food.common.android.databinding.LayoutLoyaltyProgressViewBinding
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHideIfEmpty

/**
 * Loyalty card: title, description, a progress bar with one icon per loyalty step and the step
 * texts anchored under those icons, the date and bottom texts and an optional chevron action.
 * The step texts stay invisible until the last one is placed (finishLayout), then the bar
 * animates to the campaign's progress (animateProgress).
 */
class LoyaltyProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Where the card is shown. Each place maps to the display mode CampaignBO picks its title and
     * description by.
     */
    enum class DisplayType {
        DASHBOARD,
        LOYALTY_LIST,
        LOYALTY_DETAIL,
        RESTAURANT_DETAIL
    }

    private val binding = LayoutLoyaltyProgressViewBinding.inflate(LayoutInflater.from(context), this)

    private val progressIcons = mutableListOf<ImageView>()
    private val progressTexts = mutableListOf<TextView>()

    /** Share of the bar to fill, current value over maximum, 0 when no maximum is set. */
    private var progressFraction = 0f

    /** Step icon size in pixels; the step texts are centred under the icon. */
    val iconWidth: Int = ICON_SIZE_DP.dpToPx()
    val iconHeight: Int = ICON_SIZE_DP.dpToPx()

    /** Number of step icons of the bound campaign. */
    val itemCount: Int
        get() = progressIcons.size

    /**
     * A null campaign leaves the view as it is. isActionHidden hides the chevron action even
     * when the campaign has one.
     */
    fun setLoyaltyAndDisplayType(
        campaign: CampaignBO?,
        displayType: DisplayType,
        isActionHidden: Boolean = false
    ) {
        campaign ?: return
        val displayAs = toDisplayAs(campaign, displayType)
        visibility = View.VISIBLE

        binding.tvTitle.setTextOrHideIfEmpty(campaign.getShortDesc(displayAs))
        binding.tvDescription.setTextOrHideIfEmpty(campaign.getLongDesc(displayAs))
        val backgroundUrl = when (displayType) {
            DisplayType.LOYALTY_LIST -> campaign.loyaltyListImageUrl
            DisplayType.LOYALTY_DETAIL -> campaign.loyaltyDetailImageUrl
            else -> null
        }
        binding.backgroundImage.setImageUrl(backgroundUrl, hideIfNull = true)

        bindProgress(campaign)
        bindBottomTexts(campaign.progressDateText, campaign.progressBottomText)
        bindChevron(if (isActionHidden) null else campaign.chevronButton)
    }

    /**
     * Adds the step text for the icon at index. It stays invisible until finishLayout, and
     * AnchorBottomTextLayoutListener moves it under its icon once it is laid out.
     */
    fun addProgressText(index: Int, text: String?, textColor: String?, iconView: ImageView) {
        val textView = TextView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            visibility = View.INVISIBLE
            this.text = text.orEmpty()
            setTextColor(parseColorOrDefault(textColor, binding.dateTextView.currentTextColor))
        }
        textView.addOnLayoutChangeListener(AnchorBottomTextLayoutListener(textView, iconView, this, index))
        addView(textView)
        progressTexts.add(textView)
    }

    /** Shows the step texts once they are all placed under their icons. */
    fun finishLayout() {
        progressTexts.forEach { it.visibility = View.VISIBLE }
    }

    fun animateProgress() {
        binding.progressBar.animateProgress(progressFraction)
    }

    private fun toDisplayAs(campaign: CampaignBO, displayType: DisplayType): Int = when (displayType) {
        DisplayType.DASHBOARD -> 1
        DisplayType.LOYALTY_LIST -> 2
        DisplayType.RESTAURANT_DETAIL -> 3
        DisplayType.LOYALTY_DETAIL -> campaign.getDisplayTypeForDetail()
    }

    /**
     * Without a maximum the bar is hidden and no step icons are added.
     */
    private fun bindProgress(campaign: CampaignBO) {
        clearProgressItems()
        val maxValue = campaign.progressMaxValue?.toIntOrNull() ?: 0
        val currentValue = campaign.progressCurrentValue?.toIntOrNull() ?: 0
        progressFraction = if (maxValue > 0) currentValue.toFloat() / maxValue else 0f

        with(binding.progressBar) {
            visibility = if (maxValue > 0) View.VISIBLE else View.GONE
            fillColor = parseColorOrDefault(campaign.progressFillColor, context.getPrimaryColor())
            emptyColor = parseColorOrDefault(campaign.progressEmptyColor, emptyColor)
        }
        if (maxValue <= 0) return

        val steps = campaign.progress?.sortedWith(LoyaltyProgressIndexComparator()).orEmpty()
        steps.forEachIndexed { position, step -> addProgressIcon(position, step, maxValue, currentValue) }
        // With no step texts to wait for, the bar animates right away
        if (steps.isEmpty()) animateProgress()
    }

    /**
     * A step without an index takes its position in the sorted list. Without an isObtained flag
     * a step counts as obtained once the current value has passed it.
     */
    private fun addProgressIcon(position: Int, step: LoyaltyProgress, maxValue: Int, currentValue: Int) {
        val stepIndex = step.index ?: position
        val isObtained = step.isObtained ?: (stepIndex < currentValue)
        val iconView = ImageView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(iconWidth, iconHeight)
            setImageResource(
                if (isObtained) R.drawable.ic_loyalty_diamond_with_outline
                else R.drawable.ic_loyalty_diamond_with_outline_disabled
            )
        }
        if (!step.imageUrl.isNullOrBlank()) iconView.setImageUrl(step.imageUrl)
        addView(iconView)
        progressIcons.add(iconView)

        // The bar has its size only after layout; the icon is centred on the step's point of the
        // bar, and its text is added after that.
        iconView.post {
            val bar = binding.progressBar
            val stepFraction = (stepIndex.toFloat() / maxValue).coerceIn(0f, 1f)
            iconView.x = bar.x + bar.width * stepFraction - iconWidth / 2f
            iconView.y = bar.y + bar.height / 2f - iconHeight / 2f
            post(ProgressTextRunnable(this, position, step, iconView))
        }
    }

    private fun clearProgressItems() {
        progressIcons.forEach { removeView(it) }
        progressTexts.forEach { removeView(it) }
        progressIcons.clear()
        progressTexts.clear()
    }

    /**
     * The dot between the two texts shows only when both are present.
     */
    private fun bindBottomTexts(dateText: String?, bottomText: String?) {
        binding.dateTextView.setTextOrHideIfEmpty(dateText)
        binding.bottomTextView.setTextOrHideIfEmpty(bottomText)
        binding.bottomTextGroup.visibility = if (bottomText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.dotImageView.visibility =
            if (!dateText.isNullOrEmpty() && !bottomText.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * A null button hides the action and its separator line.
     */
    private fun bindChevron(chevronButton: ChevronButton?) {
        if (chevronButton == null) {
            binding.chevronLayout.visibility = View.GONE
            binding.line.visibility = View.GONE
            return
        }
        binding.chevronLayout.visibility = View.VISIBLE
        binding.line.visibility = View.VISIBLE
        binding.chevronLayout.setCardBackgroundColor(parseColorOrDefault(chevronButton.backgroundColor, Color.WHITE))
        chevronButton.elevation?.let { binding.chevronLayout.cardElevation = it.dpToPx().toFloat() }
        chevronButton.radius?.let { binding.chevronLayout.radius = it.dpToPx().toFloat() }

        binding.chevronButtonText.setTextOrHideIfEmpty(chevronButton.text)
        binding.chevronButtonText.setTextColor(parseColorOrDefault(chevronButton.textColor, context.getPrimaryColor()))

        with(binding.chevronAnimationView) {
            val animationUrl = chevronButton.animationIconUrl
            if (animationUrl.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setAnimationFromUrl(animationUrl)
                repeatCount = chevronButton.animationRepeatCount ?: DEFAULT_ANIMATION_REPEAT_COUNT
                playAnimation()
            }
        }
    }

    companion object {
        private const val ICON_SIZE_DP = 16
        private const val DEFAULT_ANIMATION_REPEAT_COUNT = 2
    }
}
