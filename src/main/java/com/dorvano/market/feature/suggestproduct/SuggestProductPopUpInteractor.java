/*
 * Submits a product suggestion to the store repository and routes the result of the repository's
 * callback to its output. Depending on which callback fires, the output shows a prompt, shows an
 * error-code prompt, or shows a prompt and then receives onSuggestionSucceeded with the original
 * name. The same inherited propertyChangeListener is added to the repository in trackScreen and
 * removed in onDestroyed.
 */
package com.dorvano.market.feature.suggestproduct;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BaseInteractor;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.StoreRepository;
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks;

public class SuggestProductPopUpInteractor extends BaseInteractor implements SuggestProductPopUpInteractorInput {

    public final StoreRepository storeRepository;
    /**
     * Kept with the feature's own output type because onSuggestionSucceeded is declared only on
     * SuggestProductPopUpInteractorOutput, not on the base output passed to super.
     */
    public SuggestProductPopUpInteractorOutput output;

    public SuggestProductPopUpInteractor(SuggestProductPopUpInteractorOutput output,
                                         MainThread mainThread,
                                         ConfigurationRepository configurationRepository,
                                         ClientRepository clientRepository,
                                         StoreRepository storeRepository,
                                         Logger logger) {
        super(output, configurationRepository, clientRepository);
        this.output = output;
        // mainThread and logger are inherited fields assigned here directly, because the super
        // constructor receives only the output and the two repositories.
        this.mainThread = mainThread;
        this.storeRepository = storeRepository;
        this.logger = logger;
    }

    @Override
    public void trackScreen(String name) {
        // Each call adds the listener again; removal happens only in onDestroyed.
        storeRepository.addListener(propertyChangeListener);
        getAnalyticsHelper().setUserName(name);
    }

    @Override
    public void onDestroyed() {
        storeRepository.removeListener(propertyChangeListener);
    }

    @Override
    public void suggestProduct(String productName) {
        // productName is captured by the anonymous callback so the same name can be forwarded to
        // the output later.
        storeRepository.suggestProducts(productName, new StoreRepositoryCallBacks.SuggestProductCallback() {
            @Override
            public void onSuggestFailed(PromptModel response) {
                // The prompt is shown first. onSuggestionSucceeded then receives the captured
                // name, which in the presenter clears the input and broadcasts the name.
                output.showPrompt(response);
                output.onSuggestionSucceeded(productName);
            }

            @Override
            public void onError(PromptModel response) {
                // A prompt-model error only shows the prompt; the output is not given the name.
                output.showPrompt(response);
            }

            @Override
            public void onError(int errorCode) {
                // Numeric error codes go through showErrorPrompt instead of a prompt model.
                output.showErrorPrompt(errorCode);
            }
        });
    }
}
