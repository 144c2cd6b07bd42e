/*
 * Opens the terms and conditions by putting the possibly null URL under the "url" extra of a
 * GAIntent and passing it to BaseRouter.
 */
package com.dorvano.core.feature.masterpass.v2

import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent

class MasterPassRouter(
    private val baseRouter: BaseRouter
) {
    fun openTermsAndConditions(termsAndConditionsURL: String?) {
        val intent = GAIntent().apply {
            putExtra("url", termsAndConditionsURL)
        }
        baseRouter.navigate(28, intent)
    }
}
