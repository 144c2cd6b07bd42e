/*
 * Shows one order and its screen configuration, with the data passing through an injected
 * OrderViewModel. newInstance stores the order in the arguments bundle as a ParcelableOrder.
 * onViewCreated wires the click listeners, starts four flow collectors, and then converts the
 * argument back to an Order and hands it to the view model. Values from the configurations and
 * orders flows are rendered into the views. Call-center and FAQ taps go to the view model, and its
 * event flows are turned into a phone dial or an OrderListener callback. The view binding is only
 * valid between onCreateView and onDestroyView.
 */
package com.dorvano.table.order

import android.os.Bundle
import android.os.Parcelable
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.dorvano.table.commonui.extensions.dialPhoneNumber
import com.dorvano.table.model.Order
import com.dorvano.table.model.OrderConfiguration
import com.dorvano.table.order.databinding.FragmentOrderBinding
import com.dorvano.table.order.databinding.LayoutOrderDetailsBinding
import com.dorvano.table.order.databinding.LayoutRestaurantDetailsBinding
import com.dorvano.table.order.listener.OrderListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * A [Fragment] that shows the order data.
 * Use the [OrderFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment() {

  private var _binding: FragmentOrderBinding? = null
  /**
   * Non-null view of _binding; throws a NullPointerException if used before onCreateView or after
   * onDestroyView.
   */
  private val binding get() = _binding!!
  /**
   * Evaluated once, on first access, from the binding current at that moment.
   */
  private val restaurantDetailsBinding by lazy { binding.restaurantDetails }
  private val orderDetailsBinding by lazy { binding.orderDetails }

  /**
   * Filled by Hilt through the generated Hilt_OrderFragment base before any lifecycle method below
   * uses it.
   */
  @Inject lateinit var viewModel: OrderViewModel
  @Inject lateinit var orderListener: OrderListener

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // sets the transition to this fragment
    enterTransition = TransitionInflater.from(requireContext())
      .inflateTransition(R.transition.slide_in)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    _binding = FragmentOrderBinding.inflate(
      inflater,
      container,
      false
    )
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // Tied to the fragment's destruction rather than the view's, so the view model's work
    // continues while only the view is torn down and recreated.
    viewModel.cancel()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding lets the destroyed view hierarchy be garbage collected while the
    // fragment instance lives on.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Collectors start before the order is passed in, so they are already listening when setOrder
    // runs.
    setUpClickListeners()
    observeData()
    loadOrderFromArguments()
  }

  /**
   * Starts to observe data that the [viewModel] collects and updates views based on that data.
   */
  private fun observeData() {
    // Shared by all four collectors; an exception escaping one of them is printed here and ends
    // only that collector's coroutine.
    val repeatOnFragmentCreationExceptionHandler =
      CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
      }
    // Each collection is cancelled when the view drops below STARTED and restarted from scratch
    // when it is started again.
    val lifecycleState = Lifecycle.State.STARTED
    // The view lifecycle scope cancels these coroutines when the view lifecycle is destroyed, so
    // they stop with the view and not with the fragment.
    viewLifecycleOwner.lifecycleScope.launch(repeatOnFragmentCreationExceptionHandler) {
      repeatOnLifecycle(lifecycleState) {
        viewModel.configurations.collect { orderConfiguration ->
          showConfiguration(orderConfiguration)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch(repeatOnFragmentCreationExceptionHandler) {
      repeatOnLifecycle(lifecycleState) {
        viewModel.orders.collect { order ->
          showOrder(order)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch(repeatOnFragmentCreationExceptionHandler) {
      repeatOnLifecycle(lifecycleState) {
        // Each event emitted by the view model is passed straight to the dialPhoneNumber
        // extension.
        viewModel.callCenterEvents.collect { callCenterClickEvent ->
          dialPhoneNumber(callCenterClickEvent)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch(repeatOnFragmentCreationExceptionHandler) {
      repeatOnLifecycle(lifecycleState) {
        viewModel.faqClickEvents.collect { faqClickUrl ->
          orderListener.onFaqClick(faqClickUrl)
        }
      }
    }
  }

  /**
   * Sets up click listeners for [FragmentOrderBinding.buttonBackToHome],
   * [FragmentOrderBinding.faqLayout] and [FragmentOrderBinding.callCenterLayout].
   */
  private fun setUpClickListeners() {
    binding.buttonBackToHome.setOnClickListener {
      orderListener.onCallCenterClick()
    }
    binding.callCenterLayout.root.setOnClickListener {
      viewModel.sendCallCenterEvent()
    }
    binding.faqLayout.root.setOnClickListener {
      viewModel.sendFaqClickEvent()
    }
  }

  /**
   * Passes [Order] object from arguments to [OrderViewModel].
   */
  private fun loadOrderFromArguments() {
    // Arguments outlive process death and fragment recreation, so this read also succeeds when the
    // fragment is restored.
    arguments?.getParcelable<ParcelableOrder>(ARG_ORDER_DATA_KEY)?.let { parcelableOrder ->
      viewModel.setOrder(parcelableOrder.toOrder())
    } ?: run {
      // Reached when the arguments are null or lack the key, which happens for any instance not
      // created through newInstance.
      throw IllegalArgumentException("Use new instance method to create this fragment")
    }
  }

  /**
   * Shows given [orderConfiguration] on the views.
   */
  private fun showConfiguration(orderConfiguration: OrderConfiguration) {
    binding.faqLayout.tvFaq.text = orderConfiguration.faqText
    binding.callCenterLayout.tvCallCenter.text = orderConfiguration.callCenterText
    binding.buttonBackToHome.text = orderConfiguration.backButtonText
    // A malformed or blank URL is skipped, leaving whatever animation the layout already has.
    if (URLUtil.isValidUrl(orderConfiguration.successLottieUrl)) {
      binding.successLottie.setAnimationFromUrl(orderConfiguration.successLottieUrl)
    }
    // The placeholder shows only while loading; with no error drawable set, a failed load does not
    // fall back to it.
    Glide.with(requireContext())
      .load(orderConfiguration.faqIconUrl)
      .placeholder(R.drawable.ic_table_faq)
      .into(binding.faqLayout.faqIcon)
    Glide.with(requireContext())
      .load(orderConfiguration.callCenterIconUrl)
      .placeholder(R.drawable.ic_table_call_center)
      .into(binding.callCenterLayout.callCenterIcon)
    orderDetailsBinding.tvOrderNumberTitle.text = orderConfiguration.orderNumberTitle
  }

  /**
   * Shows given [order] data on the views.
   */
  private fun showOrder(order: Order) {
    restaurantDetailsBinding.tvRestaurantName.text = order.restaurantName
    restaurantDetailsBinding.tvRestaurantCuisines.text = order.restaurantCuisines
    // The same drawable is used for error and placeholder, so a failed load or a bad URL still
    // shows the placeholder image.
    Glide.with(requireContext())
      .load(order.restaurantImageUrl)
      .error(R.drawable.ic_restaurant_image_placeholder)
      .placeholder(R.drawable.ic_restaurant_image_placeholder)
      .centerCrop()
      .into(restaurantDetailsBinding.restaurantImage)
    orderDetailsBinding.tvOrderNumber.text = order.number
    // The details container is revealed only once an order has actually been rendered.
    binding.orderDetailsContainer.isVisible = true
    binding.tvTitle.text = order.title
    binding.tvDescription.text = order.description
    binding.tvDate.text = order.date
    // isBlank treats both an empty string and whitespace such as "  " as no info, and hides the
    // whole warning container.
    if (order.info.isBlank()) {
      binding.orderWarningContainer.visibility = View.GONE
    } else {
      binding.tvOrderInfo.text = order.info
    }
  }

  companion object {
    /**
     * The key is prefixed with the fragment name so it cannot collide with other argument keys in
     * the same bundle.
     */
    private const val ARG_ORDER_DATA_KEY = "order_fragment_ARG_ORDER_DATA_KEY"

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param order order to be shown in the fragment
     * @return A new instance of fragment OrderFragment.
     */
    fun newInstance(order: Order): OrderFragment {
      // Setting arguments before the fragment is attached is what allows loadOrderFromArguments to
      // find the order later.
      return OrderFragment().apply {
        arguments = bundleOf(
          ARG_ORDER_DATA_KEY to ParcelableOrder.fromOrder(order),
        )
      }
    }

    /**
     * An intermediate data class for [OrderFragment] arguments to be created.
     * It adapts the [Order] data into a parcelable data class.
     */
    @Parcelize
    data class ParcelableOrder(
      val restaurantId: String,
      val restaurantReferenceId: String,
      val restaurantName: String,
      val restaurantCuisines: String,
      val restaurantImageUrl: String,
      val title: String,
      val description: String,
      val number: String,
      val date: String,
      val info: String,
      val discount: Float,
    ) : Parcelable {
      /**
       * Creates an [Order] object from the properties of this object.
       */
      fun toOrder(): Order {
        // Copies every field one-to-one, so toOrder(fromOrder(o)) yields an Order with the same
        // field values as o.
        return Order(
          restaurantId = restaurantId,
          restaurantReferenceId = restaurantReferenceId,
          restaurantName = restaurantName,
          restaurantCuisines = restaurantCuisines,
          restaurantImageUrl = restaurantImageUrl,
          discount = discount,
          title = title,
          description = description,
          number = number,
          date = date,
          info = info
        )
      }

      companion object {
        /**
         * Inverse of toOrder: the Order's fields are copied unchanged into the parcelable form
         * stored in the argument bundle.
         */
        fun fromOrder(order: Order): ParcelableOrder {
          return ParcelableOrder(
            restaurantId = order.restaurantId,
            restaurantReferenceId = order.restaurantReferenceId,
            restaurantName = order.restaurantName,
            restaurantCuisines = order.restaurantCuisines,
            restaurantImageUrl = order.restaurantImageUrl,
            title = order.title,
            description = order.description,
            number = order.number,
            date = order.date,
            info = order.info,
            discount = order.discount,
          )
        }
      }
    }
  }
}
