/*
 * Presenter for the products screen that takes interactor callbacks and forwards them to a weakly
 * held view output, passing its base collaborators up to BasePresenter. showProductsScreen asks
 * the output for its empty state, and openProductDetail hands the detail extras on for display.
 */
package com.dorvano.market.feature.products;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BasePresenter;
import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import java.lang.ref.WeakReference;

public class ProductsPresenter extends BasePresenter implements ProductsInteractorOutput {

    /**
     * Held weakly, so the presenter does not keep the view alive; get() returns null once the
     * output has been collected.
     */
    public final WeakReference<ProductsPresenterOutput> outputReference;

    public ProductsPresenter(MainThread mainThread,
                             WeakReference<BasePresenterOutput> outputBaseReference,
                             WeakReference<ProductsPresenterOutput> outputReference,
                             PromptFactory promptFactory, ResourceHelper resourceHelper, Logger logger) {
        super(mainThread, outputBaseReference, promptFactory, resourceHelper, logger);
        this.outputReference = outputReference;
    }

    @Override
    public void showProductsScreen() {
        outputReference.get().showEmptyState();
    }

    @Override
    public void openProductDetail(MarketProductDetailActivityExtraModel extraModel) {
        // Nothing is shown when the output has already been collected.
        if (outputReference.get() != null) this.outputReference.get().showProductDetail(extraModel);
    }
}
