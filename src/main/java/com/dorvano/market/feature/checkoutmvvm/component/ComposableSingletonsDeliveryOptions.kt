/*
 * Holds one composable lambda that calls SlotDeliveryOption with fixed literal arguments and empty
 * callbacks, so the delivery option component can be rendered without live checkout state.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.runtime.Composable
import com.dorvano.market.api.model.DeliveryTimeInfo

public object ComposableSingletonsDeliveryOptions {
  /**
   * Next-day is shown and marked delayed, while nearest slot, next-day selection, error,
   * availability and start row are all left null.
   */
  public val `deliveryOptionsContent`: @Composable () -> Unit = {
        SlotDeliveryOption(
            showGetir = false,
            showNextDay = true,
            isDelayed = true,
            selectedTimeSlot = "Randevulu Shopwise",
            nearestSlot = null,
            selectedNextDay = null,
            errorMessage = null,
            cityState = "123",
            slotFetched = "123",
            nextDayAvailable = null,
            startRow = null,
            deliveryTimeInfo = DeliveryTimeInfo(
                date = "12",
                start = "123"
            ),
            onOnOptionSelected = {  },
            onShowTimeSlotClicked = { }
        )

    }
}
