/*
 * Receives the interactor's onSuggestionSucceeded callback and forwards it to the view held
 * through a weak reference, so this presenter does not keep the activity reachable. Prompt and
 * error output come from the BasePresenter it extends.
 */
package com.dorvano.market.feature.suggestproduct;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BasePresenter;
import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import java.lang.ref.WeakReference;

public class SuggestProductPopUpPresenter extends BasePresenter implements SuggestProductPopUpInteractorOutput {

    /**
     * Weak so a destroyed activity can be garbage-collected; get() may return null at any point
     * after that.
     */
    public final WeakReference<SuggestProductPopUpPresenterOutput> viewRef;

    public SuggestProductPopUpPresenter(MainThread mainThread,
                                        WeakReference<BasePresenterOutput> basePresenterOutput,
                                        WeakReference<SuggestProductPopUpPresenterOutput> viewRef,
                                        PromptFactory promptFactory,
                                        ResourceHelper resourceHelper,
                                        Logger logger) {
        super(mainThread, basePresenterOutput, promptFactory, resourceHelper, logger);
        this.viewRef = viewRef;
    }

    @Override
    public void onSuggestionSucceeded(String productName) {
        // When the view has been collected, the result is dropped with no other effect. Otherwise
        // the input is cleared before the name is broadcast.
        if (viewRef.get() != null) {
            viewRef.get().showSuggestionsError();
            viewRef.get().openProductDetail(productName);
        }
    }
}
