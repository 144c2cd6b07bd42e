/*
 * Turns onboarding navigation requests into page-id navigations on CoreBaseRouter, packing
 * arguments as GAIntent extras.
 */
package com.dorvano.core.feature.onboarding

import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.base.CoreBaseRouter

class OnboardingRouter(val coreBaseRouter: CoreBaseRouter) {

    fun openUrl(url: String?) {
        val intentHelper = GAIntent()
        intentHelper.putExtra("url", url)
        coreBaseRouter.navigateToPage(28, intentHelper)
    }

    fun openDefaultScreen() {
        val intentHelper = GAIntent()
        intentHelper.tracked = true
        coreBaseRouter.navigateToPage(1203, intentHelper)
    }

    /**
     * A serviceType of 0 opens page 13 with an empty intent and ignores the key. Any other value
     * picks the page through CommonHelperImpl.chooseMainPageId, turns tracking on, and passes the
     * key under "yandexKey".
     */
    fun openMapService(yandexMapKey: String?, serviceType: Int) {
        if (serviceType == 0) {
            coreBaseRouter.navigateToPage(13, GAIntent())
        } else {
            val intentHelper = GAIntent()
            intentHelper.tracked = true
            intentHelper.putExtra("yandexKey", yandexMapKey)
            coreBaseRouter.navigateToPage(CommonHelperImpl.chooseMainPageId(serviceType), intentHelper)
        }
    }

    companion object
}
