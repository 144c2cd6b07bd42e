/*
 * Hosts the Sodexo card web page and reacts to the interactor's events. onCreate subscribes to the
 * interactor's two event streams and then asks it to load the flow. A web view event loads the
 * returned URL, or logs and finishes the screen if the URL has no text. A payment URL callback
 * asks the interactor to confirm the card, and its close event hands off to the router's confirm.
 * Cancelling goes straight to the router's cancel.
 */
package com.dorvano.food.feature.sodexo

import android.os.Bundle
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.getirfood.domain.model.business.FoodWebViewBO
import com.dorvano.getirfood.feature.common.Event
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SodexoWebViewActivity : Hilt_SodexoWebViewActivity() {

    @Inject
    lateinit var mOutput: SodexoWebViewInteractorInput

    @Inject
    lateinit var mGAWebViewRouter: SodexoWebViewRouter

    override fun getOutput(): BaseInteractorInput = mOutput

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing before loadSodexoFlow means the activity is already observing when the
        // flow's result is posted.
        observeViewModel()
        mOutput.loadSodexoFlow()
    }

    override fun onPaymentUrl(url: String?) {
        mOutput.confirmSodexoCard()
    }

    override fun onPaymentCancelled() {
        mGAWebViewRouter.cancel()
    }

    /**
     * Both subscriptions cast the injected input to the concrete SodexoWebViewInteractor, so any
     * other implementation throws ClassCastException here.
     */
    private fun observeViewModel() {
        (mOutput as SodexoWebViewInteractor).webViewEvents.observe(this) { handleWebViewEvent(it) }
        (mOutput as SodexoWebViewInteractor).closeEvents.observe(this) { handleCloseEvent(it) }
    }

    companion object {
        /**
         * Acts only when getContentIfNotHandled returns a value.
         */
        private fun SodexoWebViewActivity.handleWebViewEvent(event: Event<FoodWebViewBO>) =
            event.getContentIfNotHandled()?.let { url ->
                when {
                    // The redirect URL is passed along with the page URL.
                    url.url.hasText() -> loadUrl(url.url, url.redirectUrl)
                    else -> {
                        logger.logErrorMessage("GAWebViewActivity empty content")
                        router.finishActivity()
                    }
                }
            }

        private fun SodexoWebViewActivity.handleCloseEvent(event: Event<Boolean>) {
            // The Boolean content is not read; only its presence triggers the router's confirm.
            event.getContentIfNotHandled()?.let { mGAWebViewRouter.confirm() }
        }
    }
}
