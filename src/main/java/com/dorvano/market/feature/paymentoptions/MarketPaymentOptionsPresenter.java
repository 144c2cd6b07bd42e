/*
 * Presenter for the market payment-options screen, built on BasePaymentOptionsPresenter and
 * implementing the market interactor output so interactor callbacks arrive here. The constructor
 * hands every dependency to the base class, keeps its own copy of the output reference and turns
 * BKM off. Its only override sends the first cached option to the view as a removed option.
 */
package com.dorvano.market.feature.paymentoptions;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsPresenter;
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsPresenterOutput;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MarketPaymentOptionsPresenter extends BasePaymentOptionsPresenter implements MarketPaymentOptionsInteractorOutput {
    /**
     * Held weakly so the presenter does not keep the view alive; get() returns null once the view
     * has been collected.
     */
    public final WeakReference<BasePaymentOptionsPresenterOutput> presenterOutputReference;


    public MarketPaymentOptionsPresenter(MainThread mainThread,
                                         WeakReference<BasePresenterOutput> presenterOutputBaseReference,
                                         WeakReference<BasePaymentOptionsPresenterOutput> presenterOutputReference,
                                         PromptFactory promptFactory,
                                         ResourceHelper resourceHelper,
                                         Logger logger) {
        super(mainThread, presenterOutputBaseReference, presenterOutputReference, promptFactory, resourceHelper, logger);
        this.presenterOutputReference = presenterOutputReference;
        // Assigned after super(...), so it overrides whatever value the base constructor gave the
        // inherited bkmEnabled field.
        this.bkmEnabled = false;
    }

    /**
     * Only the element at index 0 is used. Because the list is raw, the cast to PaymentOptionBO is
     * checked only at runtime. Callers must pass a non-empty list whose first element is a
     * PaymentOptionBO.
     */
    @Override
    public void onCachedOptionsLoaded(ArrayList options) {
        presenterOutputReference.get().showRemovedOption((PaymentOptionBO) options.get(0));
    }
}
