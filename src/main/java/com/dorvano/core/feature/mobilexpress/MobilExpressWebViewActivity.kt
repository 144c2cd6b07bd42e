/*
 * Shows a web page described by an intent extra and reports the outcome to the caller as an
 * activity result. onCreate launches the collectors, then reads the parcelable and passes it to
 * the view model. Its dataFlow either loads the url or goes back when the url has no text.
 * successFlow and onPaymentCancelled turn outcomes into OK or CANCELED results before going back,
 * while onPaymentUrl returns a url directly.
 */
package com.dorvano.core.feature.mobilexpress

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.feature.mobilexpress.model.MobilexpressWebViewBO
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MobilExpressWebViewActivity : GAWebViewActivity() {

    val viewModel by viewModels<MobilExpressWebViewViewModel>()

    fun registerObservers() {
        lifecycleScope.launch {
            viewModel.dataFlow.collect { bo ->
                if (bo.url.hasText()) {
                    // The view model's failureResult and the returnUrl are passed along, and the
                    // loader is shown.
                    loadUrl(bo.url, bo.returnUrl, viewModel.failureResult, hasLoader = true)
                } else {
                    logger.error("GAWebViewActivity empty content")
                    // Without a url nothing can be loaded, so the screen is left without setting a
                    // result here.
                    router.back()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.successFlow.collect { isSuccess ->
                if (isSuccess) {
                    // True gives RESULT_OK and false gives RESULT_CANCELED. Both then go back
                    // through the router.
                    finishOk()
                } else {
                    finishCanceled()
                }
            }
        }
    }

    fun finishCanceled() {
        setResult(Activity.RESULT_CANCELED, GAIntent())
        router.back()
    }

    fun finishOk() {
        setResult(Activity.RESULT_OK, GAIntent())
        router.back()
    }

    /**
     * The returned input never reports an exceeded restart timeout, and its tracking,
     * activity-time and destroy callbacks do nothing.
     */
    override fun getOutput(): BaseInteractorInput {
        return object : BaseInteractorInput {
            override fun isRestartTimeoutExceeded(): Boolean = false
            override fun trackScreen(screenName: String?) {
                // Do nothing.
            }

            override fun updateLastActiveTime() {
                // Do nothing.
            }

            override fun onDestroyed() {
                // Do nothing.
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerObservers()

        lifecycleScope.launch {
            val webViewData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("webViewData", MobilexpressWebViewBO::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra("webViewData") as? MobilexpressWebViewBO
                }
            viewModel.emitWebViewData(webViewData)
        }
    }

    override fun onPaymentCancelled() {
        lifecycleScope.launch {
            viewModel.emitSuccess(false)
        }
    }

    override fun onPaymentUrl(url: String?) {
        // Unlike the other exits, this calls finish directly and returns the url under
        // "webViewReturnUrl" with code 944.
        setResult(944, Intent().putExtra("webViewReturnUrl", url))
        finish()
    }

    companion object
}
