/*
 * Shows a loyalty virtual-stamp result as an expanded, hideable bottom sheet built from a
 * VirtualStamp. newInstance flattens the stamp into a parcelable DialogArgs stored in the
 * arguments bundle and keeps the click callback in a field. onViewCreated reads those args back to
 * bind the title, the brand-highlighted description, the logo, background, progress and buttons,
 * then logs a screen event. Dismissal reaches onDismiss, which broadcasts the dialog id locally.
 * The arguments must be set through newInstance, because getDialogArgs fails otherwise.
 */
package com.dorvano.getirfood.feature.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getBackgroundColor
import com.dorvano.databinding.DialogLoyaltyProgressBinding
import com.dorvano.getirfood.domain.model.dto.VirtualStamp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltario.extensions.isPresent
import com.zaltario.util.CustomTypefaceSpan
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Hilt generates the Hilt_LoyaltyVirtualStampDialog base class, which injects analyticsHelper when
 * the fragment is attached.
 */
@AndroidEntryPoint
class LoyaltyVirtualStampDialog : Hilt_LoyaltyVirtualStampDialog() {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Set in onCreateView and read by every bind step, so it is usable only once the view has been
     * inflated.
     */
    private lateinit var binding: DialogLoyaltyProgressBinding

    override fun getTheme(): Int = R.style.LoyaltyBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogLoyaltyProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both button handlers call dismiss() and so end up here, which means the broadcast needs no
     * separate call on those paths.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sendDismissBroadcast()
    }

    /**
     * The sheet is expanded before binding, and the args are read once and shared by binding and
     * analytics.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
        val dialogArgs = getDialogArgs()
        bindArgs(dialogArgs)
        logScreenAnalytics(dialogArgs)
    }

    /**
     * With a brand background, Glide shows the theme background color while loading and on error,
     * and the progress view gets 48dp top and bottom margins. Without a URL, the view is just
     * filled with that color.
     */
    private fun setBrandBackgroundImage(brandBackgroundImageUrl: String?) {
        if (brandBackgroundImageUrl.isPresent()) {
            Glide.with(requireContext())
                .load(brandBackgroundImageUrl)
                .placeholder(ColorDrawable(requireContext().getBackgroundColor()))
                .error(ColorDrawable(requireContext().getBackgroundColor()))
                .into(binding.backgroundImage)
            binding.loyaltyProgress.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 48.dpToPx
                bottomMargin = 48.dpToPx
            }
        } else {
            binding.backgroundImage.setBackgroundColor(requireContext().getBackgroundColor())
        }
    }

    /**
     * The logo is made visible only when a URL is present; otherwise it keeps the visibility set
     * in the layout.
     */
    private fun setBrandLogoImage(brandLogoImageUrl: String?) {
        if (brandLogoImageUrl.isPresent()) {
            binding.brandLogo.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(brandLogoImageUrl)
                .into(binding.brandLogo)
        }
    }

    /**
     * The id is read from the arguments again, and requireContext throws if the fragment is no
     * longer attached.
     */
    private fun sendDismissBroadcast() {
        val dismissIntent = Intent("virtualStampDialogDismissed")
        dismissIntent.putExtra("virtualStampPopupId", getDialogArgs().dialogId)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(dismissIntent)
    }

    /**
     * BrandedVirtualStamp is true only for a non-blank brand name, and BrandName is added only in
     * that case. The three stamp counts are put even when null, since the map holds Any?.
     */
    private fun logScreenAnalytics(dialogArgs: DialogArgs) {
        val analyticsParams = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_FOOD.value,
            CommonParams.Source to SegmentSource.HOME_PAGE,
            FoodParams.BrandedVirtualStamp to dialogArgs.brandName.isNullOrBlank().not(),
        )
        if (dialogArgs.brandName.isNullOrBlank().not()) {
            analyticsParams.apply {
                put(CommonParams.BrandName, dialogArgs.brandName)
            }
        }
        analyticsParams.apply {
            put(FoodParams.PreviousStampCount, dialogArgs.previousStampCount)
            put(FoodParams.AfterStampCount, dialogArgs.afterStampCount)
            put(FoodParams.GivenStampCount, dialogArgs.givenStampCount)
        }
        analyticsHelper.sendScreenEvent(FoodScreens.LoyaltyVirtualStampDialogScreen, analyticsParams)
    }

    /**
     * Opens fully expanded and lets the user swipe it away. The cast throws if the dialog is not a
     * BottomSheetDialog.
     */
    private fun setupBottomSheet() {
        with(dialog as BottomSheetDialog) {
            with(behavior) {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = true
            }
        }
    }

    /**
     * The close button always gets the negative text, which newInstance turns into an empty string
     * when it is null. The action button is hidden when there is no action.
     */
    private fun bindActionButtons(dialogArgs: DialogArgs) {
        binding.buttonClose.text = dialogArgs.negativeButtonText
        binding.buttonClose.setOnClickListener(this::onCloseClick)
        if (dialogArgs.actionButton == null) {
            binding.buttonAction.isVisible = false
        } else {
            binding.buttonAction.text = dialogArgs.actionButton.text
            binding.buttonAction.setOnClickListener { onActionClick(dialogArgs, it) }
        }
    }

    /**
     * Every occurrence of the brand name is bolded and, when a highlight color is present, tinted.
     * The name is escaped so characters such as dots match literally. Regex ranges are inclusive
     * while the end passed to setSpan is exclusive, hence last + 1: a match at 10..14 is spanned
     * from 10 to 15.
     */
    private fun bindDescription(description: String, brandName: String?, brandNameColor: String?) {
        val text = if (brandName.isNullOrBlank()) {
            description
        } else {
            val brandNameRegex = Regex(Regex.escape(brandName))
            val spannableDescription = SpannableString(description)
            val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.opensans_bold)
            brandNameRegex.findAll(description)
                .forEach { matchResult ->
                    if (brandNameColor.isPresent()) {
                        spannableDescription.setSpan(
                            ForegroundColorSpan(Color.parseColor(brandNameColor)),
                            matchResult.range.first,
                            matchResult.range.last + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                    spannableDescription.setSpan(
                        CustomTypefaceSpan(boldTypeface),
                        matchResult.range.first,
                        matchResult.range.last + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            spannableDescription
        }
        binding.descriptionText.text = text
    }

    private fun bindProgress(dialogArgs: DialogArgs) {
        binding.loyaltyProgress.setInitialData(dialogArgs.campaign, 5)
    }

    private fun bindArgs(dialogArgs: DialogArgs) {
        binding.titleText.text = dialogArgs.title
        bindDescription(dialogArgs.description, dialogArgs.brandName, dialogArgs.brandTextHighlightColor)
        setBrandLogoImage(dialogArgs.brandLogoImageUrl)
        setBrandBackgroundImage(dialogArgs.brandBackgroundImageUrl)
        bindProgress(dialogArgs)
        bindActionButtons(dialogArgs)
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    /**
     * The callback receives the action type, which defaults to 0 when the button or its action is
     * missing, plus the button text. The dialog then closes, which also sends the dismiss
     * broadcast.
     */
    private fun onActionClick(dialogArgs: DialogArgs, @Suppress("UNUSED_PARAMETER") view: View) {
        promptClickCallback.onClicked(
            dialogArgs.actionButton?.action?.type ?: 0,
            dialogArgs.actionButton?.text,
        )
        dismiss()
    }

    /**
     * Parcelized so all fields travel in the arguments bundle. newInstance turns null strings into
     * empty ones and null progress into 0, while brand, campaign and analytics values stay
     * nullable.
     */
    @Parcelize
    private data class DialogArgs(
        val dialogId: String,
        val title: String,
        val titleIconUrl: String,
        val animationUrl: String?,
        val totalProgress: Int,
        val currentProgress: Int,
        val progressFillColor: String?,
        val progressEmptyColor: String?,
        val description: String,
        val actionButton: ButtonBO?,
        val negativeButtonText: String,
        val brandName: String?,
        val brandTextHighlightColor: String?,
        val brandLogoImageUrl: String?,
        val brandBackgroundImageUrl: String?,
        val campaign: CampaignBO?,
        val givenStampCount: Int?,
        val previousStampCount: Int?,
        val afterStampCount: Int?
    ) : Parcelable

    /**
     * Set by newInstance rather than stored in the arguments. onActionClick reads it, and reading
     * a lateinit that was never set throws.
     */
    lateinit var promptClickCallback: PromptFactory.PromptClickCallback

    /**
     * Throws with this message when there is no DialogArgs under the key, since only newInstance
     * puts one there.
     */
    private fun getDialogArgs() = requireNotNull(arguments?.getParcelable<DialogArgs>("KEY_DIALOG_PARAMS")) { "Create loyalty dialog using newInstance method" }

    companion object {

        /**
         * Use this instead of the constructor: it fills the bundle read by getDialogArgs and the
         * callback used by the action button. The loyalty card id becomes the dialog id in the
         * dismiss broadcast.
         */
        fun newInstance(
            virtualStamp: VirtualStamp,
            promptClickCallback: PromptFactory.PromptClickCallback
        ): LoyaltyVirtualStampDialog {
            return LoyaltyVirtualStampDialog().apply {
                arguments = bundleOf(
                    "KEY_DIALOG_PARAMS" to DialogArgs(
                        dialogId = virtualStamp.loyaltyCardId,
                        title = virtualStamp.title.orEmpty(),
                        titleIconUrl = virtualStamp.iconUrl.orEmpty(),
                        animationUrl = virtualStamp.animationUrl,
                        totalProgress = virtualStamp.progress?.total ?: 0,
                        currentProgress = virtualStamp.progress?.current ?: 0,
                        progressFillColor = virtualStamp.progress?.progressFillColor,
                        progressEmptyColor = virtualStamp.progress?.progressEmptyColor,
                        description = virtualStamp.message.orEmpty(),
                        actionButton = virtualStamp.positiveButton,
                        negativeButtonText = virtualStamp.negativeButtonText.orEmpty(),
                        brandName = virtualStamp.brand?.name,
                        brandTextHighlightColor = virtualStamp.brand?.textHighlightColor,
                        brandLogoImageUrl = virtualStamp.brand?.logoImageUrl,
                        brandBackgroundImageUrl = virtualStamp.brand?.backgroundImageUrl,
                        campaign = virtualStamp.campaign,
                        givenStampCount = virtualStamp.analytics?.givenStampCount,
                        previousStampCount = virtualStamp.analytics?.previousStampCount,
                        afterStampCount = virtualStamp.analytics?.afterStampCount,
                    )
                )
                this.promptClickCallback = promptClickCallback
            }
        }
    }

}
