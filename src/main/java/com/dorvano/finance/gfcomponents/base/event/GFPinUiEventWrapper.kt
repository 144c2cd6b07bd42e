package com.dorvano.finance.gfcomponents.base.event

import androidx.compose.runtime.Immutable

/**
 * Pin ui event wrapper.
 */
@Immutable
class GFPinUiEventWrapper(val event: GFPinUiEvent)
