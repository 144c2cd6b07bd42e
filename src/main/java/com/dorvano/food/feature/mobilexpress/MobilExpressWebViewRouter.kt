/*
 * Closes the screen with a result. cancel sets RESULT_CANCELED and confirm sets RESULT_OK, each
 * with a new GAIntent, and both then ask BaseRouter to finish. If the weak reference has been
 * cleared, no result is set, but finishActivity still runs.
 */
package com.dorvano.food.feature.mobilexpress

import android.app.Activity
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import java.lang.ref.WeakReference

class MobilExpressWebViewRouter(
    private val activityRef: WeakReference<MobilExpressWebViewActivity>,
    val baseRouter: BaseRouter
) {

    fun cancel() {
        activityRef.get()?.setResult(Activity.RESULT_CANCELED, GAIntent())
        baseRouter.finishActivity()
    }

    fun confirm() {
        activityRef.get()?.setResult(Activity.RESULT_OK, GAIntent())
        baseRouter.finishActivity()
    }
}
