/*
 * Turns an order-detail response into the UI model for the order detail screen. mapToUIModel
 * unwraps the response's order and hands it to private builders, one per screen section: vendor,
 * address, products, amount, campaign and courier. It also uses the injected status mapper and
 * live-support data taken from the response itself. The builders share only the injected
 * configuration repository and resource helper and keep no state, so their call order does not
 * matter. Missing sections become null or default view items.
 */
package com.dorvano.water.temp.domain.mapper.orderdetail

import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.core.data.model.order.DeliveryAddress
import com.dorvano.water.core.data.model.order.Order
import com.dorvano.water.core.data.model.orderdetail.OrderDetailData
import com.dorvano.water.temp.domain.model.orderdetail.AddressViewItem
import com.dorvano.water.temp.domain.model.orderdetail.AmountViewItem
import com.dorvano.water.temp.domain.model.orderdetail.CampaignViewItem
import com.dorvano.water.temp.domain.model.orderdetail.CourierViewItem
import com.dorvano.water.temp.domain.model.orderdetail.LiveSupportViewItem
import com.dorvano.water.temp.domain.model.orderdetail.OrderDetailItem
import com.dorvano.water.temp.domain.model.orderdetail.OrderDetailUIModel
import com.dorvano.water.temp.domain.model.orderdetail.OrderListItem
import com.dorvano.water.temp.domain.model.orderdetail.VendorViewItem
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Implements UIMapper so a nullable OrderDetailData always maps to a non-null OrderDetailUIModel.
 */
class WaterOrderDetailDataMapper @Inject constructor(
  val configurationRepository: ConfigurationRepository,
  val mResourceHelper: ResourceHelper,
  val orderStatusDataMapper: WaterOrderStatusDataMapper) : UIMapper<OrderDetailData?, OrderDetailUIModel> {

  /**
   * A null first value, or one without a timeline, returns the second as is. A second without a
   * timeline is returned even when the first has one. Otherwise the higher selectedTimelineStageId
   * wins: stages 3 and 5 give the second, 7 and 5 give the first. Ties go to the second.
   */
  private fun pickLatestLiveSupport(liveSuppFirst: LiveSupport?, liveSuppSecond: LiveSupport?): LiveSupport? {
    val firstTimeline = liveSuppFirst?.timeline ?: return liveSuppSecond
    val secondTimeline = liveSuppSecond?.timeline ?: return liveSuppSecond
    return if (firstTimeline.selectedTimelineStageId <= secondTimeline.selectedTimelineStageId) {
      liveSuppSecond
    } else {
      liveSuppFirst
    }
  }

  private fun createAddressViewItem(order: Order): AddressViewItem {
    val deliveryAddress = order.deliveryAddress
    // A new formatter is built on each call with the configured locale, so month names follow
    // configuration. A missing paymentDate yields an empty string, not null.
    val dateFormat = SimpleDateFormat("dd MMM yyy HH:mm", configurationRepository.getLocale())
    return AddressViewItem(
      addressIconUrl = deliveryAddress?.emojiURL,
      date = order.paymentDate?.let { dateFormat.format(it) }.orEmpty(),
      addressName = deliveryAddress?.name,
      address = formatAddress(deliveryAddress, mResourceHelper.getStringByName("water_mp_address_no")),
      isInvoiceAvailable = order.isInvoiceAvailable ?: false)
  }

  private fun createAmountViewItem(order: Order): AmountViewItem {
    // A payment option exists only when paymentType is present. The card number is set from
    // bkmCard first, and creditCard overwrites it when both exist.
    val paymentOption = order.paymentType?.let { paymenType ->
      PaymentOptionBO(order.paymentProductName, "", order.paymentMethodIconUrl, paymenType.toInt()).also { paymentOptionBO ->
        order.bkmCard?.let {
          paymentOptionBO.cardNo = it.maskedPan
        }

        order.creditCard?.let {
          paymentOptionBO.cardNo = it.cardNo
        }
      }
    }
    // Null checkoutAmounts or null amountFields become an empty list.
    return AmountViewItem(amountFields = order.checkoutAmounts?.amountFields.orEmpty(), paymentOption = paymentOption)
  }

  private fun createCampaignViewItem(order: Order): CampaignViewItem? {
    return order.campaign?.run {
      CampaignViewItem(
        imageUrl = picURL,
        title = if (title.isPresent()) {
          title
        } else if (promoPageTitle.isPresent()) {
          promoPageTitle
        } else {
          ""
        },
        description = description)
    }
  }

  private fun createCourierViewItem(order: Order): CourierViewItem? {
    // No courier gives no courier item; a present courier with null name or picture gets empty
    // strings.
    return order.courier?.run {
      CourierViewItem(
        name = name.orEmpty(),
        imageUrl = picURL.orEmpty()
      )
    }
  }

  private fun createLiveSupportViewItem(liveSupport: LiveSupport?): LiveSupportViewItem {
    // The first argument is null, so the picker returns liveSupport as passed.
    val pickedLiveSupport = pickLatestLiveSupport(null, liveSupport)
    return LiveSupportViewItem(liveSupport = pickedLiveSupport)
  }

  private fun createOrderListItems(order: Order): ArrayList<OrderListItem> {
    val orderListItems = arrayListOf<OrderListItem>()
    // Null products give an empty list. Items keep product order, and each count is rendered as
    // text.
    order.products?.forEach { product ->
      orderListItems.add(OrderListItem(
        id = product.id,
        imageUrl = product.productImageUrl,
        oldPriceText = product.crossedOutPriceText,
        productName = product.name,
        priceText = product.priceText,
        orderCount = product.count.toString()))
    }
    return orderListItems
  }

  private fun createVendorViewItem(order: Order): VendorViewItem {
    // Vendor fields come from vendorInfo, while rating and flags come from the order in both
    // branches.
    return order.vendorInfo?.run {
      VendorViewItem(
        vendorLogoUrl = imageURL,
        vendorName = brandName,
        vendorRating = order.rate.orZero(),
        isOrderRatable = order.isRateable ?: false,
        isRepeatable = order.isRepeatable ?: false,
        dropOffAtDoor = order.dropOffAtDoor ?: false,
        vendorAverageRating = vendorRatingScore?.rate,
        vendorRatingCount = vendorRatingScore?.rateCountText,
        closedTimeText = openClosedTime,
        deliveryTimeText = estimatedDeliveryDuration
      )
    } ?: {
      // The fallback lambda is invoked immediately by the trailing (). It keeps the order's rate
      // and flags, and every vendor field is null.
      VendorViewItem(
        vendorLogoUrl = null,
        vendorName = null,
        vendorRating = order.rate.orZero(),
        isOrderRatable = order.isRateable ?: false,
        isRepeatable = order.isRepeatable ?: false,
        dropOffAtDoor = order.dropOffAtDoor ?: false,
        vendorAverageRating = null,
        vendorRatingCount = null,
        closedTimeText = null,
        deliveryTimeText = null
      )
    }()
  }

  /**
   * Returns deliveryAddress.address, or null when either is missing.
   */
  private fun formatAddress(deliveryAddress: DeliveryAddress?, addressNo: String): String? {
    val address: String? = deliveryAddress?.address
    // The trimmed apartment number and the door number do not change the returned address.
    deliveryAddress?.aptNo.ifNotEmptyOrNull {
      trim()
      deliveryAddress?.doorNo.ifNotEmptyOrNull { }
    }
    return address
  }


  override fun mapToUIModel(responseModel: OrderDetailData?): OrderDetailUIModel {
    // A new model is always returned. When the response or its order is null, orderDetailItem
    // keeps the model's default.
    return OrderDetailUIModel().apply {
      responseModel?.order?.run {
        // this@apply targets the UI model because run makes Order the implicit receiver. Live
        // support is read from the response, not the order.
        this@apply.orderDetailItem = OrderDetailItem(
          orderStatus = status,
          statusText = statusText.orEmpty(),
          vendorViewItem = createVendorViewItem(this),
          addressViewItem = createAddressViewItem(this),
          orderProductList = createOrderListItems(this),
          amountViewItem = createAmountViewItem(this),
          campaignViewItem = createCampaignViewItem(this),
          courierViewItem = createCourierViewItem(this),
          orderStatusUIModel = orderStatusDataMapper.mapToUIModel(orderStatus),
          liveSupportViewItem = createLiveSupportViewItem(responseModel.liveSupport))
      }
    }
  }
}
