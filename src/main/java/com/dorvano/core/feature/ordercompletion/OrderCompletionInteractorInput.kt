/*
 * Narrows DeeplinkInteractorInput for the order completion screen, redeclaring its tracking,
 * deeplink and destroy methods without adding any.
 */
package com.dorvano.core.feature.ordercompletion

import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

interface OrderCompletionInteractorInput : DeeplinkInteractorInput {

    override fun trackScreen(screenName: String?)

    override fun handleDeeplink(action: DeeplinkActionBO?)

    override fun onDestroyed()

}
