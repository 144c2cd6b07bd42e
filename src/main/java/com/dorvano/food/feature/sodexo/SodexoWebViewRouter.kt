/*
 * Ends the activity with a result code (RESULT_CANCELED or RESULT_OK) and a GAIntent, then
 * finishes it through BaseRouter.
 */
package com.dorvano.food.feature.sodexo

import android.app.Activity
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import java.lang.ref.WeakReference

class SodexoWebViewRouter(
    private val mGAWebViewActivity: WeakReference<SodexoWebViewActivity>,
    private val baseRouter: BaseRouter
) {

    /**
     * If the activity has already been collected, no result is set, but finishActivity is still
     * called.
     */
    fun cancel() {
        mGAWebViewActivity.get()?.setResult(Activity.RESULT_CANCELED, GAIntent())
        baseRouter.finishActivity()
    }

    fun confirm() {
        mGAWebViewActivity.get()?.setResult(Activity.RESULT_OK, GAIntent())
        baseRouter.finishActivity()
    }
}
