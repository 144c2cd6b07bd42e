package com.dorvano.table.restaurantdetail.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.bumptech.glide.Glide
import com.dorvano.analytics.providers.proxyanalytics.events.TableEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.TableParams
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.restaurantdetail.R
import com.dorvano.table.restaurantdetail.databinding.DialogRestaurantConfirmationBinding
import com.dorvano.table.restaurantdetail.model.ConfirmationStep
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RestaurantConfirmationDialog : Hilt_RestaurantConfirmationDialog() {

    companion object {

        /** Creator method.
         *
         * @return a [RestaurantConfirmationDialog] object with the given parameters.
         */
        fun newInstance(params: ConfirmationStep.Restaurant.Params) =
            RestaurantConfirmationDialog().apply {
                // The params must be Parcelable, since they are read back with getParcelable.
                arguments = bundleOf(ARG_PARAMS to params)
            }

        /** Argument key for the params object.
         *
         * @see newInstance
         */
        private const val ARG_PARAMS = "LocConDialog_ARG_PARAMS"

        /** Key for the result parameter of the dialog.
         * One can use this key to set a fragment result listener.
         */
        const val RESULT_KEY = "+loc_conf_res_"

        /** Confirm click result key in result bundle. */
        const val RESULT_K = "+result_k_"

    }

    /** Binding class instance. */
    private var _binding: DialogRestaurantConfirmationBinding? = null

    /** Non-null holder for view binding access. */
    private val binding get() = checkNotNull(_binding)

    /** Analytics helper instance. */
    @Inject
    lateinit var tableAnalyticsHelper: TableAnalyticsHelper

    /** Parameter object, backed up from arguments. */
    private val params by lazy {
        // Read from the arguments on first access and cached for the dialog's lifetime; a dialog
        // not built with newInstance throws on that access.
        arguments?.getParcelable<ConfirmationStep.Restaurant.Params>(ARG_PARAMS)
            ?: throw IllegalArgumentException("Use newInstance method to create this dialog")
    }

    /** Whether one of the buttons was clicked; a plain dismiss is reported as cancelled only otherwise. */
    private var confirmed = false

    /** Bind restaurant name, title, description, and a pair of confirmation buttons. */
    private fun bindTexts() = binding.run {
        tvRestaurantName.text = params.restaurantName
        tvTitle.text = params.title
        tvDescription.text = params.description
        buttonPositive.text = params.positiveButtonText
        buttonNegative.text = params.negativeButtonText
    }

    /** Bind click listeners. */
    private fun bindListeners() = binding.run {
        buttonNegative.setOnClickListener {
            // Records that a button handled the dismiss, not that the user agreed; without it
            // onDismiss would send a second CANCELLED event after the one from dismissWithResult.
            confirmed = true
            dismissWithResult(false)
        }
        buttonPositive.setOnClickListener {
            confirmed = true
            dismissWithResult(true)
        }
    }

    /** Load the restaurant image. */
    private fun loadImage() {
        Glide.with(requireContext())
            .load(params.restaurantImageUrl)
            .error(R.drawable.ic_restaurant_pulse)
            .into(binding.dialogImage)
    }

    /** Initialize and bind text views, image loading components, and click listeners. */
    private fun setupViews() {
        bindTexts()
        loadImage()
        bindListeners()
    }

    /** Send confirmation results.
     *
     * @param isConfirmed states whether the confirmed button was selected
     */
    private fun dismissWithResult(isConfirmed: Boolean) {
        // Analytics and the fragment result go out before dismiss, while confirmed is already
        // true, so onDismiss adds no extra event.
        val action = isConfirmed.toAction()
        sendAnalytics(
            restaurantReferenceId = params.restaurantReferenceId,
            discount = params.discount,
            action = action
        )

        // RESULT_K carries true for the positive button and false for the negative one.
        setFragmentResult(
            RESULT_KEY,
            bundleOf(RESULT_K to isConfirmed)
        )

        dismiss()
    }

    /** Extension method for converting binary confirmation result to analytics actions. */
    private fun Boolean.toAction() = if (this)
        TableAnalyticsHelper.Action.APPROVE
    else
        TableAnalyticsHelper.Action.CANCELLED

    /** Send discount and confirmation analytics with the given parameters.
     *
     * @param restaurantReferenceId the related restaurant's id
     * @param discount discount value of the restaurant
     * @param action the action selected by the user; maybe [TableAnalyticsHelper.Action.APPROVE] or
     * [TableAnalyticsHelper.Action.CANCELLED]
     */
    private fun sendAnalytics(
        restaurantReferenceId: String,
        discount: Float,
        action: TableAnalyticsHelper.Action,
    ) = tableAnalyticsHelper.sendEvent(
        TableEvents.LocationConfirmClicked,
        action = action,
        params = *arrayOf(
            CommonParams.RestaurantId to restaurantReferenceId,
            TableParams.BenefitRatio to discount
        )
    )

    override fun getTheme() = R.style.GABottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogRestaurantConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the view reference; any binding access after this point fails the checkNotNull.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Back press or outside tap lands here: CANCELLED analytics is sent, but no fragment
        // result is set, so listeners on RESULT_KEY get nothing.
        if (confirmed.not()) {
            sendAnalytics(
                restaurantReferenceId = params.restaurantReferenceId,
                discount = params.discount,
                action = TableAnalyticsHelper.Action.CANCELLED
            )
        }
    }

}
