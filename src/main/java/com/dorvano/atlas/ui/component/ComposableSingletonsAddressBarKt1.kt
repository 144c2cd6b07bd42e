/*
 * Draws only the slotted delivery icon from the address bar defaults, taking no input.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable
import com.dorvano.atlas.ui.component.addressbar.AddressBarDefaults

internal object ComposableSingletonsAddressBarKt1 {
  @Composable
  fun addressBarPreview() {
    AddressBarDefaults.SlottedDeliveryIcon()
  }
}
