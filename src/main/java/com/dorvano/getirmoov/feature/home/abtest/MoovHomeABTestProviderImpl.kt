/*
 * Implements the provider by delegating to the injected in-app message variant, so the answer
 * comes from whatever binding supplies that variant.
 */
package com.dorvano.getirmoov.feature.home.abtest

import com.dorvano.getirmoov.feature.home.abtest.popup.MoovHomeIsInAppMessageEnabledVariant
import javax.inject.Inject

class MoovHomeABTestProviderImpl @Inject constructor(
    private val moovHomeIsInAppMessageEnabledVariant: MoovHomeIsInAppMessageEnabledVariant
) : MoovHomeABTestProvider {

    override fun isInAppMessageEnabled(): Boolean {
        return moovHomeIsInAppMessageEnabledVariant.isInAppMessageEnabled()
    }

}
