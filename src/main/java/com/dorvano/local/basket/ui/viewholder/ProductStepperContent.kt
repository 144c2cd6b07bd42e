/*
 * Draws the Compose stepper for one basket row, driven by the holder's countState. The count sets
 * the stepper value, shows the remove control at exactly 1 and expands the stepper above 0. Taps
 * go to the holder's increase and decrease handlers. Decreasing from 1 also sets a loading
 * override for three seconds.
 */
package com.dorvano.local.basket.ui.viewholder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.dorvano.atlas.ui.component.stepper.HorizontalStepper
import com.dorvano.atlas.ui.component.stepper.HorizontalStepperSize
import com.dorvano.atlas.ui.component.stepper.StepperState
import com.dorvano.local.common.model.product.ArtisanProductBO
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductStepperContent(
    private val holder: ArtisanBasketProductViewHolder,
    private val artisanProduct: ArtisanProductBO
) {

    @Composable
    fun Content() {
        val stateValue = holder.countState.collectAsState()
        // Keyed on the product id, so binding a different product starts with the flag cleared.
        val alertShowed = remember(key1 = artisanProduct.id) {
            mutableStateOf(false)
        }

        // This scope ends with the composition, so a pending reset is cancelled if the composition
        // is disposed.
        val coroutineScope = rememberCoroutineScope()

        HorizontalStepper(
            modifier = Modifier,
            value = stateValue.value.toFloat(),
            showRemove = (stateValue.value == 1),
            horizontalSize = HorizontalStepperSize.SMALL,
            isLoadingOverride = alertShowed.value,
            stateOverride = if (stateValue.value > 0) StepperState.EXPANDED else StepperState.COLLAPSED,
            onIncrease = { holder.onIncreaseClick() },
            onDecrease = {
                if (stateValue.value == 1) {
                    alertShowed.value = true
                    coroutineScope.launch {
                        delay(timeMillis = 3000L)
                        alertShowed.value = false
                    }
                }
                holder.onDecreaseClick()
            }
        )
    }
}
