/*
 * Mutable button state: hidden and enabled by default, and the text may be null.
 */
package com.dorvano.subscription.ui.model.landing

import com.dorvano.commonlibrary.domain.model.UIModel

data class LandingButtonUIModel(var visible: Boolean = false, var enabled: Boolean = true, var text: String?) : UIModel
