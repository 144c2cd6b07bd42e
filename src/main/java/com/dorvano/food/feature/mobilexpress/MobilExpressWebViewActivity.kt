/*
 * Hosts a payment web view. The intent's web-view data goes to the interactor, which republishes
 * it as a LiveData event. The activity then either loads the URL or finishes. Close events,
 * cancellation and the return URL are handed to the router or returned as an activity result.
 */
package com.dorvano.food.feature.mobilexpress

import android.content.Intent
import android.os.Bundle
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonlibrary.extensions.hasText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MobilExpressWebViewActivity : Hilt_MobilExpressWebViewActivity() {
    companion object {}

    /**
     * This must be a MobilExpressWebViewInteractor at runtime, because observeLiveData casts it to
     * that class and the cast throws otherwise.
     */
    @Inject
    lateinit var mOutput: MobilExpressWebViewInteractorInput
    @Inject
    lateinit var mGAWebViewRouter: MobilExpressWebViewRouter

    override fun getOutput(): BaseInteractorInput? = mOutput

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra is null, and setWebViewData ignores null, so no event is posted and the
        // screen neither loads nor finishes.
        mOutput.setWebViewData(intent.getParcelableExtra("webViewData"))
        // Observing after the value is set still works, because LiveData delivers its latest
        // stored value to a newly started observer.
        observeLiveData()
    }

    fun observeLiveData() {
        (mOutput as MobilExpressWebViewInteractor).apply {
            webViewData.observe(this@MobilExpressWebViewActivity) {
                it.getContentIfNotHandled()?.let { webViewData ->
                    if (webViewData.url.hasText()) {
                        loadUrl(webViewData.url, webViewData.redirectUrl, mOutput.failedResult, true)
                    } else {
                        // When the URL has no text, the error is logged and the screen is closed
                        // instead of loading nothing.
                        logger.logErrorMessage("GAWebViewActivity empty content")
                        router.finishActivity()
                    }
                }
            }
            closeEvent.observe(this@MobilExpressWebViewActivity) {
                it.getContentIfNotHandled()?.let {
                    mGAWebViewRouter.confirm()
                }
            }
        }
    }

    override fun onPaymentCancelled() {
        mGAWebViewRouter.cancel()
    }

    override fun onPaymentUrl(url: String?) {
        // The caller receives result code 944 with the return URL. If getActivity() is null, no
        // result is set, but finish() still runs.
        getActivity()?.setResult(
            944,
            Intent().putExtra("webViewReturnUrl", url)
        )
        finish()
    }

}
