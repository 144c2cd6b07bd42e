/*
 * Renders the checkout address bar with a delivery-time badge that rotates through several display
 * variants. MarketCheckoutAddressBar derives the ETA number, unit and title from AddressBarUIData
 * and passes a separate display state to the shared AddressBar component. When there is delivery
 * text or slot info, a coroutine loop swaps that state between standard, ETA-changed,
 * late-delivery and slotted variants. Remembered flags link recomposition and the loop. The
 * ETA-changed, late and standard branches each finish by calling updateDeliveryOption with the
 * current delivery.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil.compose.SingletonAsyncImage

import com.dorvano.atlas.ui.component.AddressBar
import com.dorvano.atlas.ui.component.DurationType
import com.dorvano.atlas.ui.component.EstimatedTimeDisplay
import com.dorvano.atlas.ui.component.TooltipStyle
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO
import com.dorvano.market.feature.checkoutmvvm.uidataclass.AddressBarUIData
import com.zaltario.extensions.isPresent

import kotlinx.coroutines.delay

var animationPlayed = false

@Composable
internal fun MarketCheckoutAddressBar(
    modifier: Modifier = Modifier,
    addressBarUIData: AddressBarUIData,
    updateDeliveryOption: (deliveryDuration: DeliveryDurationBO?) -> Unit,
    style: TooltipStyle? = null
) {
    // Plain local, not remembered, so every recomposition starts it at true; the loop captures the
    // variable from the composition that launched it, and true selects the short ETA duration.
    var firstETATextSeen = true
    // Set when an ETA update must be animated; shouldShowEtaChanged receives it as
    // etaChangedAnimationNeed.
    val etaFlagShown = remember { mutableStateOf(false) }
    // While true, the old ETA word is held in etaText and the else branch below stops overwriting
    // it.
    val lateFlagShown = remember { mutableStateOf(false) }
    // Becomes true after the ETA-changed sequence and stays true, so that branch cannot run again
    // while this composable stays in composition.
    val pendingChange = remember { mutableStateOf(false) }

    // Initial value is computed once; the if/else below keeps it current on later compositions.
    val etaText = remember { mutableStateOf(getFirstWord(addressBarUIData.delivery?.text)) }
    val displayEstimatedTimeDisplay = remember { mutableStateOf<EstimatedTimeDisplay>(EstimatedTimeDisplay.Hidden) }

    // Show the previous ETA first when it was updated, so the change can be animated
    if (addressBarUIData.isEtaUpdated && !lateFlagShown.value && !etaFlagShown.value && addressBarUIData.oldEtaText.isPresent()) {
        // Setting both flags makes both branches skip on later recompositions, freezing the old
        // value until the loop clears lateFlagShown; an old text of "15 min" gives "15".
        etaFlagShown.value = true
        lateFlagShown.value = true
        etaText.value = getFirstWord(addressBarUIData.oldEtaText ?: "")
    } else if (!lateFlagShown.value) {
        // Tracks the current delivery text, so "20-30 min" gives "20-30".
        etaText.value = getFirstWord(addressBarUIData.delivery?.text)
    }

    // Rebuilt each composition; the unit is the last word, so "20-30 min" yields time "20-30" and
    // unit "min".
    val estimatedState = EstimatedTimeDisplay.Standard(
        estimatedTime = etaText.value,
        estimatedTimeUnit = getLastWord(addressBarUIData.delivery?.text),
        description = getTitleText(addressBarUIData.delivery),
        tag = DurationType.Long
    )

    // Address Information
    val addressText = getFormattedAddressText(addressBarUIData.destination)

    // Shows displayEstimatedTimeDisplay rather than estimatedState, so the badge stays Hidden
    // until the loop first assigns it; only the two tooltip colours are copied from style.
    AddressBar(
        destinationAddress = addressText,
        onAddressClick = { },
        modifier = modifier,
        isLoading = false,
        addressName = getAddressNameWithComma(addressBarUIData.destination),
        estimatedState = displayEstimatedTimeDisplay.value,
        style = style?.let { TooltipStyle(backgroundColor = it.backgroundColor, textColor = it.textColor) },
    )

    if (hasDeliveryText(addressBarUIData)) {
        // New UI data or a new ETA word cancels this loop and starts a fresh one, with the
        // estimatedState of that composition.
        LaunchedEffect(key1 = addressBarUIData, key2 = etaText.value) {
            // Cycles through the ETA displays until a slotted delivery is shown
            while (true) {
                val delivery = addressBarUIData.delivery
                // pendingChange is passed as etaChangedTextSeen, which blocks this branch once it
                // has run.
                if (shouldShowEtaChanged(addressBarUIData, etaFlagShown.value, pendingChange.value)) {
                    // Sequence: wait 1.5 s, show the changed-ETA text for the etaChanged duration
                    // (default 2500 ms), return to standard, wait 1.5 s.
                    delay(1500)

                    displayEstimatedTimeDisplay.value = EstimatedTimeDisplay.Extended(
                        title = getEtaChangedTextOrEmpty(delivery),
                        description = "",
                    )
                    delay(getEtaChangedDuration(addressBarUIData.animationDuration))
                    displayEstimatedTimeDisplay.value = estimatedState

                    delay(1500)
                    etaFlagShown.value = false
                    // Clearing this lets the next recomposition replace the old ETA word with the
                    // new one, which restarts the effect if the word differs.
                    lateFlagShown.value = false
                    pendingChange.value = true
                    firstETATextSeen = false
                    updateDeliveryOption(addressBarUIData.delivery)
                } else if (isLateDeliveryVisible(addressBarUIData)) {
                    displayEstimatedTimeDisplay.value = estimatedState
                    lateFlagShown.value = false
                    delay(getEtaAnimationDuration(addressBarUIData.animationDuration, firstETATextSeen))
                    firstETATextSeen = false
                    displayEstimatedTimeDisplay.value = EstimatedTimeDisplay.Extended(
                        title = getMessageText(delivery),
                        description = getSecondaryTimeText(delivery),
                        icon = delivery?.title ?: "",
                    )
                    delay(getLateDeliveryDuration(addressBarUIData.animationDuration))
                    displayEstimatedTimeDisplay.value = estimatedState
                    delay(getEtaAnimationDuration(addressBarUIData.animationDuration, firstETATextSeen))

                    updateDeliveryOption(addressBarUIData.delivery)
                } else if (shouldShowSlotted(addressBarUIData)) {
                    // The slot time goes into description and the slot title into title.
                    val title = getSlotTime(addressBarUIData.slotInfo)
                    val description = getSlotTitle(addressBarUIData.slotInfo)
                    val icon = getSlottedIcon(addressBarUIData.slotInfo)
                    displayEstimatedTimeDisplay.value = EstimatedTimeDisplay.SlottedDelivery(
                        title = description,
                        description = title,
                        icon = icon,
                        onClick = {},
                    )
                    delay(getSlotBasedDeliveryDuration(addressBarUIData.animationDuration))
                    // Ends this launch; the slotted display stays until new keys restart the
                    // effect.
                    return@LaunchedEffect
                } else if (delivery?.title.isPresent()) {
                    displayEstimatedTimeDisplay.value = estimatedState
                    lateFlagShown.value = false
                    delay(getEtaAnimationDuration(addressBarUIData.animationDuration, firstETATextSeen))
                    firstETATextSeen = false
                    updateDeliveryOption(addressBarUIData.delivery)
                } else {
                    // No variant applies to the captured data, so the loop checks again after one
                    // second.
                    delay(1000)
                }
            }
        }
    }
}

/**
 * Backend durations win; otherwise 2000 ms for a first view and 10000 ms after it.
 */
private fun getEtaAnimationDuration(durationsBO: AddressBarWidgetAnimationDurationsBO?, isETAFirstSeen: Boolean): Long {
    return if (isETAFirstSeen) {
        durationsBO?.etaShort ?: 2000L
    } else {
        durationsBO?.etaLong ?: 10000L
    }
}

/**
 * Joins prefix and suffix with no separator, and a null part adds nothing.
 */
private fun getMessageText(deliveryDuration: DeliveryDurationBO?): String {
    return (deliveryDuration?.messagePrefix ?: "") + (deliveryDuration?.messageSuffix ?: "")
}

private fun getLateDeliveryDuration(durationsBO: AddressBarWidgetAnimationDurationsBO?): Long {
    return durationsBO?.lateDelivery ?: 2500L
}

private fun getSecondaryTimeText(deliveryDuration: DeliveryDurationBO?): String {
    return deliveryDuration?.secondaryTime ?: ""
}

private fun getSlotTitle(deliveryDuration: SlotBasedDeliveryAddressBarInfoBO?): String {
    return deliveryDuration?.title ?: ""
}

private fun getSlotTime(deliveryDuration: SlotBasedDeliveryAddressBarInfoBO?): String {
    return deliveryDuration?.time ?: ""
}

private fun getSlotBasedDeliveryDuration(durationsBO: AddressBarWidgetAnimationDurationsBO?): Long {
    return durationsBO?.slotBasedDelivery ?: 2500L
}

/**
 * Returns a composable lambda that draws a 24 dp image only for a non-empty URL and otherwise
 * draws nothing.
 */
private fun getSlottedIcon(slotInfo: SlotBasedDeliveryAddressBarInfoBO?): @Composable () -> Unit {
    return {
        val imageUrl = slotInfo?.imageUrl
        if (!imageUrl.isNullOrEmpty()) {
            SingletonAsyncImage(
                model = imageUrl,
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
            )
        }
    }
}

/**
 * Appends a trailing comma, so "Home" becomes "Home,"; a missing name gives "".
 */
private fun getAddressNameWithComma(address: AddressBarDestinationAddressBO?): String {
    return if (address?.addressName.isPresent()) {
        "${address?.addressName ?: ""},"
    } else {
        ""
    }
}

/**
 * True only when the animation flag is set, etaChangedText and title are both present, and the
 * change has not yet been shown.
 */
fun shouldShowEtaChanged(
    addressBarUIData: AddressBarUIData,
    etaChangedAnimationNeed: Boolean,
    etaChangedTextSeen: Boolean
): Boolean {
    return etaChangedAnimationNeed
            && addressBarUIData.delivery?.etaChangedText.isPresent()
            && addressBarUIData.delivery?.title.isPresent()
            && !etaChangedTextSeen
}

/**
 * Needs the late flag, a prefix or suffix, a secondary time and a title, and is suppressed while
 * an ETA update is pending.
 */
fun isLateDeliveryVisible(addressBarUIData: AddressBarUIData): Boolean {
    return addressBarUIData.delivery?.isLateDelivery == true
            && (addressBarUIData.delivery?.messageSuffix.isPresent() || addressBarUIData.delivery?.messagePrefix.isPresent())
            && addressBarUIData.delivery?.secondaryTime.isPresent()
            && addressBarUIData.delivery?.title.isPresent()
            && !addressBarUIData.isEtaUpdated
}

private fun getEtaChangedDuration(durationsBO: AddressBarWidgetAnimationDurationsBO?): Long {
    return durationsBO?.etaChanged ?: 2500L
}

/**
 * A non-empty delivery title takes precedence over slot info.
 */
fun shouldShowSlotted(addressBarUIData: AddressBarUIData): Boolean {
    return addressBarUIData.delivery?.title.isNullOrEmpty() && addressBarUIData.slotInfo != null
}

/**
 * Decides whether the display loop starts at all.
 */
fun hasDeliveryText(addressBarUIData: AddressBarUIData): Boolean {
    return addressBarUIData.delivery?.text.isPresent() || addressBarUIData.slotInfo != null
}

private fun getFormattedAddressText(address: AddressBarDestinationAddressBO?) = address?.formattedAddress ?: ""

private fun getEtaChangedTextOrEmpty(deliveryDuration: DeliveryDurationBO?) = deliveryDuration?.etaChangedText ?: ""

private fun getTitleText(deliveryDuration: DeliveryDurationBO?) = deliveryDuration?.title ?: ""

/**
 * Splits on single spaces, and null input gives "".
 */
private fun getFirstWord(etaText: String?) = etaText?.split(" ")?.firstOrNull() ?: ""

/**
 * For single-word text this returns the same word as getFirstWord.
 */
private fun getLastWord(etaText: String?) = etaText?.split(" ")?.lastOrNull() ?: ""
