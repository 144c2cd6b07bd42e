/*
 * Shows one restaurant's details and its promotion, driven by flows from an injected view model.
 * When the view is created, the fragment wires click listeners and fragment-result listeners,
 * starts collecting each view-model flow with the STARTED state, and then asks the view model to
 * load the restaurant named in its arguments. Each flow feeds one handler: configuration texts and
 * permission dialog content, restaurant and promotion details, the maps intent, the loading
 * indicator, the confirmation dialog, the permission recheck, order dispatch, the conditions
 * expand state and errors. Top-level helpers hide empty text views and build bulleted condition
 * lists. The view binding exists only between onCreateView and onDestroyView.
 */
package com.dorvano.table.restaurantdetail

import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import android.widget.TextView
import com.dorvano.BulletSpans
import com.dorvano.core.designsystem.extensions.dpToPx
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.dorvano.core.designsystem.extensions.onBackgroundColor
import com.dorvano.core.designsystem.extensions.primaryColor
import com.dorvano.table.commonui.components.FragmentPermissionChecker
import com.dorvano.table.commonui.components.LoadingComponent
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.commonui.components.TableExceptionHandler
import com.dorvano.table.commonui.extensions.collectWithLifecycle
import com.dorvano.table.di.CurrentLanguage
import com.dorvano.table.model.Order
import com.dorvano.table.model.RestaurantDetails
import com.dorvano.table.model.RestaurantDetailsConfiguration
import com.dorvano.table.restaurantdetail.databinding.FragmentTableRestaurantDetailBinding
import com.dorvano.table.restaurantdetail.databinding.LayoutRestaurantInfoBinding
import com.dorvano.table.restaurantdetail.databinding.LayoutRestaurantPromoDetailsBinding
import com.dorvano.table.restaurantdetail.dialog.RestaurantConfirmationDialog
import com.dorvano.table.restaurantdetail.listener.RestaurantDetailListener
import com.dorvano.table.restaurantdetail.model.ConfirmationStep
import com.dorvano.table.restaurantdetail.model.RestaurantLocation
import com.zaltario.util.CustomTypefaceSpan
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Shows [textToSet] in this view, or hides the view when the text is null or blank.
 */
fun TextView.setTextOrHide(textToSet: String?) {
    // Whitespace-only text also hides the view; the else branch sets VISIBLE explicitly so a view
    // hidden by an earlier call shows again.
    if (textToSet.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = textToSet
    }
}

/**
 * Joins the items with blank lines and puts a bullet in front of each item.
 */
fun List<String>.buildBulletedText(bulletColor: Int): CharSequence {
    // BulletSpan takes pixel sizes, so the gap and radius are converted from dp first.
    val gapWidth = 8.dpToPx()
    val radius = 3.dpToPx()
    val watcherText = joinToString("\n\n")
    val ws = SpannableString(watcherText)
    // start is the character offset of the current item inside the joined text; an empty list
    // yields an empty string and no spans.
    var start = 0
    for ((index, name) in withIndex()) {
        // Every item except the last also covers its two trailing line breaks.
        val end = start + name.length + if (index == size - 1) 0 else 2
        ws.setSpan(createBulletSpan(gapWidth, bulletColor, radius), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Example: for ["ab","cde"] the text is "ab\n\ncde"; the first span covers 0 to 4 and the
        // second 4 to 7, so the spans touch without overlapping and the last ends exactly at the
        // text length.
        start = end
    }
    return ws
}

/**
 * Creates a bullet span; the bullet radius is only applied on API 28 and above.
 */
fun createBulletSpan(gapWidth: Int, color: Int, bulletRadius: Int): BulletSpan =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        BulletSpans.createBulletSpan(gapWidth, color, bulletRadius)
    } else {
        // Below API 28 the bulletRadius argument is ignored and the platform default radius is
        // used.
        BulletSpan(gapWidth, color)
    }

@AndroidEntryPoint
class RestaurantDetailFragment : Hilt_RestaurantDetailFragment() {

    companion object {

        private const val ARG_RESTAURANT_ID = "arg_restaurant_id"
        /**
         * Boolean key read from the bundle delivered for the location confirmation request.
         */
        private const val RESULT_KEY_RESTAURANT = "+result_k_"
        /**
         * Boolean key read from the bundle delivered for the promo confirmation request.
         */
        private const val RESULT_KEY_PROMO = "+pcr_result_k_"

        /**
         * newInstance is the only way shown here to put the id into the arguments; getRestaurantId
         * throws without it.
         */
        fun newInstance(restaurantId: String) = RestaurantDetailFragment().apply {
            arguments = bundleOf(ARG_RESTAURANT_ID to restaurantId)
        }
    }

    /**
     * Both coarse and fine location are handed to the permission checker as one request.
     */
    private val permissions = arrayListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    @CurrentLanguage
    @Inject internal lateinit var currentLanguage: String

    @Inject lateinit var loadingComponent: LoadingComponent

    @Inject lateinit var tableExceptionHandler: TableExceptionHandler

    @Inject lateinit var permissionCheckerFactory: FragmentPermissionChecker.Factory
    /**
     * Created in onCreate; recheckPermissions and initPermissionChecker must not run before that
     * or this lateinit throws.
     */
    private lateinit var permissionChecker: FragmentPermissionChecker

    @Inject lateinit var viewModel: RestaurantDetailViewModel
    /**
     * Nullable so the view hierarchy can be released in onDestroyView; binding() throws a
     * NullPointerException if it is used outside the view's lifetime.
     */
    private var binding: FragmentTableRestaurantDetailBinding? = null

    @Inject lateinit var restaurantDetailListener: RestaurantDetailListener

    /**
     * These getters go through binding() on every access, so they must not be cached across view
     * recreations.
     */
    private val restaurantInfo: LayoutRestaurantInfoBinding
        get() = binding().restaurantInfo
    private val promoDetails: LayoutRestaurantPromoDetailsBinding
        get() = binding().promoDetails

    private fun binding() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the checker reports the permissions granted it calls
        // viewModel.onLocationPermissionGranted; ORDER_BUTTON is the analytics source passed with
        // it.
        permissionChecker = permissionCheckerFactory.create(
            permissions,
            TableAnalyticsHelper.Source.ORDER_BUTTON,
            viewModel::onLocationPermissionGranted
        )
        enterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.slide_in)
        exitTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.fade_out)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTableRestaurantDetailBinding.inflate(inflater, container, false)
        return binding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is field-injected, and this call ties its cleanup to the fragment's
        // destruction rather than to the view's.
        viewModel.onCleared()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed views from being held while the fragment itself
        // stays alive, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        registerResultListeners()
        observeData()
        // Runs on every view creation, including when the fragment returns from the back stack, so
        // the restaurant is reloaded each time.
        viewModel.loadRestaurant(getRestaurantId())
    }

    /**
     * Throws IllegalArgumentException when the fragment was created without the id argument.
     */
    private fun getRestaurantId() = arguments?.getString(ARG_RESTAURANT_ID)
        ?: throw IllegalArgumentException("Use newInstance(restaurantId: String) method to create this fragment")

    private fun registerResultListeners() {
        registerLocationResultListener()
        registerPromoResultListener()
    }

    private fun observeData() {
        collectWithLifecycle(
            viewModel.configurationFlow,
            Lifecycle.State.STARTED,
            block = ::bindConfiguration
        )

        collectWithLifecycle(
            viewModel.detailsFlow,
            Lifecycle.State.STARTED,
            block = ::bindRestaurantDetails
        )

        collectWithLifecycle(
            viewModel.locationFlow,
            Lifecycle.State.STARTED,
            block = ::openMaps
        )

        collectWithLifecycle(
            viewModel.isLoadingFlow,
            Lifecycle.State.STARTED,
            block = ::setLoading
        )

        collectWithLifecycle(
            viewModel.confirmationStepFlow,
            Lifecycle.State.STARTED,
            block = ::handleConfirmationStep
        )

        // The emitted value is ignored; each emission only triggers a forced permission check.
        collectWithLifecycle(
            viewModel.closeFlow,
            Lifecycle.State.STARTED,
            block = {
                recheckPermissions()
            }
        )

        collectWithLifecycle(
            viewModel.orderFlow,
            Lifecycle.State.STARTED,
            block = ::dispatchOrder
        )

        collectWithLifecycle(
            viewModel.promoExpandedFlow,
            Lifecycle.State.STARTED,
            block = ::setPromoExpanded
        )

        collectWithLifecycle(
            viewModel.errorFlow,
            Lifecycle.State.STARTED,
            block = ::handleError
        )
    }

    private fun bindClickListeners() {
        with(restaurantInfo) {
            buttonNavigateToAddress.setOnClickListener {
                viewModel.onInfoClicked()
            }
        }

        with(promoDetails) {
            expandImage.setOnClickListener {
                viewModel.onUsePromoClicked()
            }
        }

        binding().buttonUsePromo.setOnClickListener {
            viewModel.onBackClicked()
        }
    }

    /**
     * The texts are set and then the same configuration supplies the permission dialog content, so
     * that content follows each new configuration.
     */
    internal fun bindConfiguration(configuration: RestaurantDetailsConfiguration) {
        with(binding()) {
            buttonUsePromo.text = configuration.usePromotionText
            tvPromotionsTitle.text = configuration.promotionsTitleText
            restaurantInfo.buttonNavigateToAddress.text = configuration.navigationButtonText
        }

        initPermissionChecker(configuration)
    }

    internal fun bindRestaurantDetails(restaurantDetails: RestaurantDetails) {

        // The details container becomes visible only once details have arrived.
        binding().restaurantDetailContainer.isVisible = true

        with(restaurantInfo) {
            tvRestaurantName.text = restaurantDetails.name
            // The name is always set, while the optional fields hide their views when null or
            // blank.
            tvRestaurantCuisines.setTextOrHide(restaurantDetails.cuisines)
            tvAddress.setTextOrHide(restaurantDetails.address)
            tvDistance.setTextOrHide(restaurantDetails.distance)
            tvWorkingHours.setTextOrHide(restaurantDetails.workingHours)

            // The same placeholder is shown while loading and when loading fails.
            Glide.with(requireContext()).load(restaurantDetails.imageUrl)
                .placeholder(R.drawable.ic_restaurant_image_placeholder)
                .error(R.drawable.ic_restaurant_image_placeholder)
                .centerCrop().into(restaurantImage)

        }

        bindPromotion(restaurantDetails.promotion)
    }

    private fun bindPromotion(promotion: RestaurantDetails.Promotion) {
        bindPromoHeader(promotion.title, promotion.description)
        with(promoDetails) {
            tvPromoWarning.text = promotion.warningText
            tvPromoConditionsTitle.text = promotion.conditionsTitleText
            tvPromotionConditions.text =
                promotion.conditions.buildBulletedText(requireContext().onBackgroundColor)

            Glide.with(requireContext()).load(promotion.imageUrl)
                .error(R.drawable.ic_promo_image).into(promoImage)

            // With an empty conditions list the expand arrow is hidden, leaving no control to
            // toggle the conditions.
            val isExpandable = promotion.conditions.isNotEmpty()
            expandImage.isVisible = isExpandable
        }
    }

    private fun bindPromoHeader(title: String, description: String) {
        val highlightColor = requireContext().primaryColor
        // The promotion title is highlighted wherever it first appears inside the description.
        val spannableDescription = description.highlightText(title, highlightColor)
        with(promoDetails) {
            tvPromoTitle.text = title
            tvPromoDescription.text = spannableDescription
        }
    }

    private fun initPermissionChecker(configuration: RestaurantDetailsConfiguration) {
        permissionChecker.showPermissionError(
            imageUrl = configuration.permissionImageUrl,
            title = configuration.permissionTitle,
            message = configuration.permissionDescription,
            positiveButtonText = configuration.permissionPositiveText,
            negativeButtonText = configuration.permissionNegativeText
        )
    }

    private fun handleConfirmationStep(confirmationStep: ConfirmationStep) {
        // A Promo step does nothing here; only a Restaurant step opens the confirmation dialog.
        when (confirmationStep) {
            is ConfirmationStep.Promo -> Unit
            is ConfirmationStep.Restaurant -> showConfirmationDialog(confirmationStep.getRestaurantParams())
        }
    }

    private fun showConfirmationDialog(params: ConfirmationStep.Restaurant.Params) {
        val requestTag = "+res_con_dia_tg"
        // If a dialog with this tag is already in the parent fragment manager, the method returns,
        // so a repeated emission does not stack a second dialog.
        parentFragmentManager.findFragmentByTag(requestTag)?.let { return }

        val dialog = RestaurantConfirmationDialog.newInstance(params)
        // The dialog is shown through parentFragmentManager, the same manager the result listeners
        // below are registered on.
        dialog.show(parentFragmentManager, requestTag)
    }

    internal fun handleError(throwable: Throwable) {
        tableExceptionHandler.handle(throwable)
    }

    internal fun dispatchOrder(order: Order) {
        restaurantDetailListener.onOrderSelected(order)
    }

    internal fun recheckPermissions() {
        permissionChecker.checkPermissions(true)
    }

    internal fun setLoading(isLoading: Boolean) {
        if (isLoading) loadingComponent.show() else loadingComponent.hide()
    }

    private fun registerPromoResultListener() {
        // Bound to this fragment as lifecycle owner, so results are delivered only while it is at
        // least started; a bundle without the key reads as false.
        parentFragmentManager.setFragmentResultListener(
            "+promo_conf_res_",
            this
        ) { _, bundle ->
            val result = bundle.getBoolean(RESULT_KEY_PROMO)
            viewModel.onPromoConfirmationResult(result)
        }
    }

    private fun registerLocationResultListener() {
        // This listener reads RESULT_KEY_RESTAURANT and forwards the value to
        // onRestaurantConfirmationResult.
        parentFragmentManager.setFragmentResultListener(
            "+loc_conf_res_",
            this
        ) { _, bundle ->
            val result = bundle.getBoolean(RESULT_KEY_RESTAURANT)
            viewModel.onRestaurantConfirmationResult(result)
        }
    }

    internal fun openMaps(restaurantLocation: RestaurantLocation) {
        // Example: " Main St 5 " becomes "Main+St+5"; only spaces are replaced, other characters
        // pass through unchanged.
        val address = restaurantLocation.address.trim().replace(" ", "+")
        val location =
            Uri.parse("geo:" + restaurantLocation.lat + "," + restaurantLocation.lon + "?q=" + address)
        startActivity(Intent(Intent.ACTION_VIEW, location))
    }

    internal fun setPromoExpanded(isExpanded: Boolean) {
        with(promoDetails) {
            // The arrow rotates to -180 degrees when expanded and back to 0 when collapsed; the
            // animation starts from the current rotation, so repeating the same state causes no
            // visible turn.
            expandImage.animate().rotation(if (isExpanded) -180f else 0f).start()
            promoConditionsContainer.isVisible = isExpanded
        }
    }

    //region Text Helpers

    private fun String.highlightText(
        text: String,
        @ColorInt color: Int
    ): SpannableString {
        val spannableDescription = SpannableString(this)

        // Case-sensitive search for the first occurrence only; later occurrences stay unstyled.
        var start = spannableDescription.indexOf(
            text,
            startIndex = 0,
            ignoreCase = false
        ) // Fall back to the lowercased text when the description doesn't contain it as given
        if (start < 0) start = spannableDescription.indexOf(
            text.lowercase(Locale.forLanguageTag(currentLanguage)),
            startIndex = 0,
            ignoreCase = false
        )
        // Nothing to highlight when the text is not part of the description
        if (start < 0) return spannableDescription

        // Example: title "Sale" in "Big sale today" fails the exact search, the lowercased "sale"
        // is found at 4, so the span covers 4 to 8.
        val end = start + text.length

        val typefaceBold =
            ResourcesCompat.getFont(requireContext(), R.font.opensans_bold)

        // Color and bold typeface are applied over the same range so the highlighted title stands
        // out in both ways.
        spannableDescription.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableDescription.setSpan(
            CustomTypefaceSpan(typefaceBold),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableDescription
    }

}
