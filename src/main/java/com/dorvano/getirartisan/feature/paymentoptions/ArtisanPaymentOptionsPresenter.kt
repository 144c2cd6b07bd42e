/*
 * Presenter for artisan payment options that keeps the shared base behaviour and changes only how
 * cached options are shown. Cached options are shown by displaying the first option's card details
 * on the weakly held output.
 */
package com.dorvano.getirartisan.feature.paymentoptions

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsPresenter
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsPresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import java.lang.ref.WeakReference

class ArtisanPaymentOptionsPresenter(
    mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput>?,
    val output: WeakReference<BasePaymentOptionsPresenterOutput>?,
    promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?
) : BasePaymentOptionsPresenter(mainThread, baseOutput, output, promptFactory, resourceHelper, logger), ArtisanPaymentOptionsInteractorOutput{

    override fun onCachedOptionsLoaded(paymentOptions: ArrayList<PaymentOptionBO>?) {
        // A null list or a collected output does nothing; otherwise only the option at index 0 is
        // shown.
        paymentOptions?.let { output?.get()?.showCardDetails(it[0]) }
    }
}
