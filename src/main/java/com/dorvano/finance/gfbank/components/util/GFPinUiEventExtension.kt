/*
 * Converts the components library's PIN event wrapper into the SDK's PinUiEventWrapper by mapping
 * each event case to the SDK case of the same name.
 */
package com.dorvano.finance.gfbank.components.util

import com.misalix.gfsdk.api.component.util.PinUIEvent
import com.misalix.gfsdk.api.component.util.PinUiEventWrapper
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper

fun GFPinUiEventWrapper.toPinUiEventWrapper(): PinUiEventWrapper {
  // The when is used as a return value and has no else branch, so any new GFPinUiEvent case must
  // be given its own mapping here or this will not compile.
  return when (event) {
    GFPinUiEvent.ClearAndFocus -> PinUiEventWrapper(PinUIEvent.ClearAndFocus)
    GFPinUiEvent.ClearPin -> PinUiEventWrapper(PinUIEvent.ClearPin)
    GFPinUiEvent.SendPin -> PinUiEventWrapper(PinUIEvent.SendPin)
  }
}
