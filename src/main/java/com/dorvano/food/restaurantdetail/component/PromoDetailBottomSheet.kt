/*
 * Shows a restaurant promotion's details in a bottom sheet dialog. create() turns a
 * RestaurantDetailPromotion.Detail into the Parcelable Detail and stores it in the arguments, and
 * onViewCreated reads it back and fills each section from it. The sheet opens hidden with a zero
 * peek height. A global layout listener waits until the conditions WebView has a height, then
 * places the content above the footer, expands the sheet and attaches a callback. That callback
 * dismisses on collapse and moves the footer while the sheet slides. User-facing strings mostly
 * come from a context set to the repository's locale.
 */
package com.dorvano.food.restaurantdetail.component

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.bumptech.glide.request.RequestOptions
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.parseColorOrResolveAttribute
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.food.common.android.customview.LoyaltyProgressView
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.common.model.RestaurantDetailPromotion
import com.dorvano.food.restaurantdetail.databinding.DialogPromoDetailBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class PromoDetailBottomSheet : Hilt_PromoDetailBottomSheet() {

    /**
     * Lazy because it needs requireContext() and the injected configurationRepository, so it can
     * only be built once the fragment is attached and injected.
     */
    private val localizedContext: Context by lazy { createLocalizedContext() }
    /**
     * Lazy because the dialog exists only after onCreateDialog, and the cast to BottomSheetDialog
     * fails for any other dialog type.
     */
    private val behavior by lazy { createBehavior() }
    private lateinit var binding: DialogPromoDetailBinding

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    private fun createBehavior(): BottomSheetBehavior<FrameLayout> {
        val dialog = dialog as BottomSheetDialog
        return dialog.behavior
    }

    private fun createLocalizedContext(): Context {
        val context = requireContext()
        val configuration = context.resources.configuration
        configuration.setLocale(configurationRepository.locale)
        return context.createConfigurationContext(configuration)
    }

    override fun getTheme(): Int {
        return R.style.PromotionDetailBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPromoDetailBinding.inflate(inflater, container, false)
        // Registered before the conditions HTML is loaded, so the first layout pass that gives the
        // WebView a height triggers the expand logic.
        binding.contentWebView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before anything is bound, so the sheet is hidden while its content is first laid
        // out.
        configureBehavior()
        // The key must match the one written in create(). requireNotNull throws if the arguments
        // lack a Detail. API 33 and above use the typed getParcelable overload.
        val details = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getParcelable("arg_details_", Detail::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Detail>("arg_details_")
            }
        )
        bindTitle(binding, details)
        bindInfo(binding, details)
        bindDeliveryTypes(binding, details)
        bindConditions(binding, details)
        bindButton(binding, details)
        bindDescription(binding, details)
        bindLoyalty(binding, details)
    }

    private fun configureBehavior() {
        behavior.apply {
            // A zero peek height leaves nothing visible when collapsed, which is why
            // bottomSheetCallback dismisses on STATE_COLLAPSED.
            peekHeight = 0
            halfExpandedRatio = 0.45f
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun bindTitle(binding: DialogPromoDetailBinding, detail: Detail) {
        // A blank title falls back to a localized default: the loyalty title when a loyalty
        // campaign is present, otherwise the promotion title.
        val title = detail.title.ifBlank {
            localizedContext.getString(
                if (detail.loyalty != null) {
                    R.string.loyalty_bottomsheet_title
                } else {
                    R.string.promotion_bottomsheet_title
                }
            )
        }
        binding.titleTextView.apply {
            text = title
            setTextColor(with(requireContext()) { detail.titleTextColor.parseColorOrResolveAttribute(R.attr.colorPrimary) })
        }
    }

    private fun bindInfo(binding: DialogPromoDetailBinding, detail: Detail) {
        val info = detail.information
        // A null information block hides the whole info row.
        if (info == null) {
            binding.infoLayout.setGone()
            return
        }

        binding.infoLayout.setVisible()
        binding.infoTextView.text = info.text
        binding.infoIconImageView.setImageUrl(
            url = info.iconUrl,
            requestOptions = RequestOptions().placeholder(R.drawable.ic_promo_info).error(R.drawable.ic_promo_info)
        )
        with(requireContext()) {
            binding.infoLayout.background = ColorDrawable(
                info.backgroundColor.parseColorOrResolveAttribute(R.attr.colorPrimaryContainer)
            )
            binding.infoTextView.setTextColor(
                info.textColor.parseColorOrResolveAttribute(R.attr.colorOnSurfaceDark)
            )
        }
    }

    private fun bindDeliveryTypes(binding: DialogPromoDetailBinding, detail: Detail) {
        val deliveryTypes = detail.deliveryTypes
        // An empty list hides the container. Code 1 shows the platform-delivery label, code 2 the
        // restaurant-delivery label, and other codes are ignored. A repeated code just sets the
        // same text again.
        if (deliveryTypes.isEmpty()) {
            binding.deliveryTypesContainer.setGone()
            return
        }
        binding.deliveryTypesContainer.setVisible()
        deliveryTypes.forEach {
            when (it) {
                1 -> {
                    binding.textViewPlatformDelivery.setVisible()
                    binding.textViewPlatformDelivery.text = localizedContext.getString(R.string.foodorderdetail_order_status_delivery_type_gg_label)
                }
                2 -> {
                    binding.textViewRestaurantDelivery.setVisible()
                    binding.textViewRestaurantDelivery.text = localizedContext.getString(R.string.foodorderdetail_order_status_delivery_type_rg_label)
                }
            }
        }
    }

    private fun bindConditions(binding: DialogPromoDetailBinding, detail: Detail) {
        binding.contentWebView.apply {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            // getDimension returns pixels, which are truncated to an Int for the WebView's default
            // font size.
            settings.defaultFontSize = resources.getDimension(R.dimen.gaDefaultWebViewTextSize).toInt()
            // A transparent background lets the sheet's own background show behind the HTML.
            setBackgroundColor(Color.TRANSPARENT)

            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // conditionsContent is empty when the source had no content, so the WebView then loads
            // an empty page.
            loadData(detail.conditionsContent, "text/html; charset=utf-8", "UTF-8")
        }
    }

    /**
     * Decides when to open the sheet. While the WebView's height is still 0 it returns early and
     * stays registered, so a later layout pass runs the check again. It also schedules up to
     * maxRetries delayed reads of the height.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private val maxRetries: Int = 5
        private val retryDelayMs: Long = 10L
        private var retryCount = 0
        private var contentHeight = 0

        private fun storeHeight(view: WebView) {
            this.contentHeight = view.height
        }

        override fun onGlobalLayout() {
            val webView = binding.contentWebView
            val contentRoot = binding.contentScrollView
            contentHeight = webView.height
            if (contentHeight == 0 && retryCount < maxRetries) {
                retryCount++
                webView.postDelayed({ storeHeight(webView) }, retryDelayMs)
            }
            if (contentHeight == 0) {
                return
            }

            // Sets the scroll view's bottom margin to the footer height, so the end of the
            // scrollable content is not covered by the footer.
            val layoutParams = contentRoot.layoutParams as ViewGroup.MarginLayoutParams
            val footerLayoutHeight = binding.footerLayout.height + dpToPx(0)
            layoutParams.bottomMargin = footerLayoutHeight
            contentRoot.layoutParams = layoutParams

            // The callback is added only after expanding, and the listener then removes itself, so
            // the callback is attached once.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(bottomSheetCallback)

            webView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun bindButton(binding: DialogPromoDetailBinding, detail: Detail) {
        binding.okButton.apply {
            // A blank button text falls back to the OK string, read through the fragment's own
            // resources rather than localizedContext.
            text = detail.buttonText.ifBlank { getString(R.string.gadialog_buttonOK) }
            setOnClickListener(::dismissOnClick)
        }
    }

    private fun bindLoyalty(binding: DialogPromoDetailBinding, detail: Detail) {
        // Exactly one of the loyalty progress view and the divider line is visible: loyalty hides
        // the line, no loyalty shows it.
        if (detail.loyalty != null) {
            binding.loyaltyProgressViewContainer.setVisible()
            binding.line.setGone()
            binding.loyaltyProgressView.setLoyaltyAndDisplayType(
                campaign = detail.loyalty,
                displayType = LoyaltyProgressView.DisplayType.RESTAURANT_DETAIL
            )
        } else {
            binding.loyaltyProgressViewContainer.setGone()
            binding.line.setVisible()
        }
    }

    private fun bindDescription(binding: DialogPromoDetailBinding, detail: Detail) {
        val textView = binding.descriptionTextView
        val description = detail.description
        // A null or blank description hides the text view.
        if (!description.isNullOrBlank()) {
            textView.setVisible()
            textView.text = detail.description
            textView.setTextColor(
                with(requireContext()) {
                    detail.descriptionTextColor.parseColorOrResolveAttribute(R.attr.colorOnPrimaryContainerAlt)
                }
            )
        } else {
            textView.setGone()
        }
    }

    /**
     * Dismisses the sheet when it collapses and keeps the footer moving with the sheet while it
     * slides.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Measured lazily on the first onSlide, so it holds the footer height at that moment and
        // is not updated afterwards.
        private val barHeightLazy = lazy { measureBarHeight() }
        private val barHeight: Int
            get() = barHeightLazy.value
        // Converted once when the callback object is created, so it is a pixel value.
        private var extraOffset = dpToPx(16)

        private fun measureBarHeight() = binding.footerLayout.height

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Example: a sheet 1000 px tall at slideOffset 0.5 gives 500. With barHeight 120 and
            // extraOffset 48, 500 is at least 168, so the footer's translationY becomes 380. Below
            // the threshold the footer keeps its last translation.
            val slidingViewTop = bottomSheet.height * slideOffset
            if (slidingViewTop >= barHeight + extraOffset) {
                binding.footerLayout.translationY = slidingViewTop - barHeight
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with its Detail argument under the same key that onViewCreated
         * reads.
         */
        fun create(detail: RestaurantDetailPromotion.Detail): PromoDetailBottomSheet {
            return PromoDetailBottomSheet().apply {
                arguments = bundleOf("arg_details_" to Detail.convert(detail))
            }
        }

        @Parcelize
        data class Detail(
            val title: String,
            val titleTextColor: String,
            val conditionsContent: String,
            val buttonText: String,
            val information: Information?,
            val loyalty: CampaignBO?,
            val description: String?,
            val descriptionTextColor: String?,
            val deliveryTypes: List<Int>,
        ) : Parcelable {
            companion object {
                /**
                 * Null strings become empty strings so the ifBlank fallbacks in the bind methods
                 * apply. description and its color stay nullable, and bindDescription handles
                 * null.
                 */
                fun convert(detail: RestaurantDetailPromotion.Detail) = Detail(
                    title = detail.title.orEmpty(),
                    titleTextColor = detail.titleTextColor.orEmpty(),
                    conditionsContent = detail.content.orEmpty(),
                    buttonText = detail.buttonText.orEmpty(),
                    information = Information.convert(detail.info),
                    loyalty = detail.loyalty,
                    description = detail.description,
                    descriptionTextColor = detail.descriptionTextColor,
                    deliveryTypes = detail.deliveryTypes,
                )
            }
        }

        @Parcelize
        data class Information(
            val text: String,
            val textColor: String,
            val backgroundColor: String,
            val iconUrl: String
        ) : Parcelable {
            companion object {
                /**
                 * A null source gives null, which hides the info row. Otherwise each null field
                 * becomes an empty string.
                 */
                fun convert(info: RestaurantDetailPromotion.Detail.Information?): Information? =
                    if (info != null) {
                        Information(
                            info.text.orEmpty(),
                            info.textColor.orEmpty(),
                            info.backgroundColor.orEmpty(),
                            info.iconUrl.orEmpty()
                        )
                    } else {
                        null
                    }
            }
        }
    }
}
