/*
 * Shows the state of the user's restaurant review on the order detail screen: a waiting message,
 * the published note, or a "removed" message with a clickable span. setCommentState chooses the
 * state. For the removed case it calls linkifyLegalInfo, which uses character offsets picked by
 * language from languageHelper. Taps on that span go to the callback stored by setListener.
 * languageHelper is injected through the generated Hilt base class, so linkifying depends on that
 * injection having run.
 */
package com.dorvano.food.feature.foodorderdetail.customview

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.food.feature.criteria.util.CriteriaTextLinkifyUtil
import com.dorvano.getirfood.databinding.LayoutFoodorderdetailRestaurantreviewCardBinding
import com.zaltario.extensions.isVisibleOnScreen
import com.zaltario.extensions.setGone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GAFoodOrderDetailRestaurantReviewView(context: Context, attrs: AttributeSet?) : Hilt_GAFoodOrderDetailRestaurantReviewView(context, attrs) {

    /**
     * Null until setListener is called, so until then taps on the link do nothing.
     */
    private var listener: (() -> Unit)? = null
    val binding = LayoutFoodorderdetailRestaurantreviewCardBinding.inflate(LayoutInflater.from(context), this)

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Overwritten on each linkifyLegalInfo call and read only there.
     */
    private var linkStart = 0
    private var linkEnd = 0

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * A null isRateObjectLocal leaves the view unchanged. True shows the waiting text. False with
     * a null published flag also shows the waiting text. A true flag shows the note in the dark
     * surface color and hides the state icon. A false flag shows the removed text with a link and
     * a minus icon.
     */
    fun setCommentState(restaurantCommentPublished: Boolean?, foodRestaurantReviewNote: String, isRateObjectLocal: Boolean?) {
        // Raises this view to the top of its parent's drawing order before the content changes.
        bringToFront()
        isRateObjectLocal?.let { isLocal ->
            if (isLocal) {
                binding.userReviewTextView.text = resources.getText(R.string.foodorderdetail_restaurantUserReviewWaitingText)
            } else {
                restaurantCommentPublished?.let {
                    if (it) {
                        binding.userReviewTextView.text = foodRestaurantReviewNote
                        binding.userReviewTextView.setTextColor(context.getOnSurfaceDarkColor())
                        binding.stateImageView.setGone()
                    } else {
                        binding.userReviewTextView.text = resources.getText(R.string.foodorderdetail_restaurantUserReviewRemoved)
                        // Must run after the removed text is set, because linkifyLegalInfo builds
                        // its span from the TextView's current text.
                        linkifyLegalInfo(binding.userReviewTextView)
                        binding.userReviewTextView.isVisibleOnScreen()
                        binding.stateImageView.setImageResource(R.drawable.ic_minus)
                    }
                } ?: run {
                    binding.userReviewTextView.text = resources.getText(R.string.foodorderdetail_restaurantUserReviewWaitingText)
                }
            }
        }
    }

    /**
     * Language "tr" makes characters 10 to 31 clickable; any other language uses 54 to 78. The
     * offsets are fixed numbers, so they only line up while the string resource wording matches
     * them.
     */
    fun linkifyLegalInfo(legalInfoTextView: TextView) {
        // Clickable character range of the link inside the removed-review text, per language
        if (languageHelper.getCurrentLanguage() == "tr") {
            linkStart = 10
            linkEnd = 31
        } else {
            linkStart = 54
            linkEnd = 78
        }
        val textLinkifyUtil = CriteriaTextLinkifyUtil.Builder()
            .setTextContent(legalInfoTextView.text)
            .setTextColor(context.getPrimaryColor())
            .setStartClickableIndex(linkStart)
            .setEndClickableIndex(linkEnd)
            .build()
        legalInfoTextView.text = textLinkifyUtil.buildSpannable()
        // Without LinkMovementMethod, the clickable span would not receive taps.
        legalInfoTextView.movementMethod = LinkMovementMethod.getInstance()
        // The lambda reads listener when the tap happens, so a callback set later through
        // setListener is still the one invoked.
        textLinkifyUtil.setClickListener { listener?.invoke() }
    }

    companion object
}
