/*
 * Forwards a market tab's prompt and loading requests to the main screen's interactor output, so
 * every tab shows prompts through one shared place. Each prompt method returns the WaitingThread
 * that the main output gives back. When that output is null, it returns a new WaitingThread on the
 * stored main thread.
 */
package com.dorvano.market.feature.main.tabbase;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.market.feature.main.MarketMainInteractorOutput;

public class MarketBaseTabPresenter implements MarketBaseTabInteractorOutput {

    public Logger logger;
    public ResourceHelper resourceHelper;
    /**
     * May be null. Every method checks it before forwarding, so a tab without a main screen
     * degrades quietly instead of throwing.
     */
    public final MarketMainInteractorOutput mainOutput;
    public final MainThread mainThread;

    public MarketBaseTabPresenter(MainThread mainThread, MarketMainInteractorOutput mainOutput, ResourceHelper resourceHelper, Logger logger) {
        this.mainThread = mainThread;
        this.mainOutput = mainOutput;
        this.resourceHelper = resourceHelper;
        this.logger = logger;
    }

    @Override
    public WaitingThread showPromptForResource(final int messageTextResourceId, PromptFactory.PromptClickCallback callback) {
        if (mainOutput != null) {
            return mainOutput.showErrorPromptWithCallback(messageTextResourceId, callback);
        }
        // The fallback hands callers a fresh WaitingThread built on mainThread rather than null,
        // so they can use the result without a null check.
        return new WaitingThread(mainThread);
    }

    @Override
    public WaitingThread showPromptWithCallback(final PromptModel prompt, final PromptFactory.PromptClickCallback callback) {
        if (mainOutput != null) {
            return mainOutput.showPromptWithClick(prompt, callback);
        }
        return new WaitingThread(mainThread);
    }

    @Override
    public WaitingThread showPromptWithText(PromptModel prompt, String textToShow, PromptFactory.PromptClickCallback callback) {
        if (mainOutput != null) {
            // The text goes to the main output's icon variant unchanged.
            return mainOutput.showPromptWithIcon(prompt, textToShow, callback);
        }
        return new WaitingThread(mainThread);
    }

    @Override
    public WaitingThread showPromptWithImage(PromptModel prompt, PromptFactory.PromptClickCallback callback, PromptFactory.PromptImageLoadCallback imageLoadCallback) {
        if (mainOutput != null) {
            return mainOutput.showPromptWithImage(prompt, callback, imageLoadCallback);
        }
        return new WaitingThread(mainThread);
    }

    @Override
    public void showLoading() {
        if (mainOutput != null) {
            mainOutput.onRefresh();
        }
    }

    @Override
    public WaitingThread showMessageResource(final int messageTextResourceId) {
        if (mainOutput != null) {
            return mainOutput.showErrorPrompt(messageTextResourceId);
        }
        return new WaitingThread(mainThread);
    }

    @Override
    public WaitingThread showPrompt(final PromptModel prompt) {
        if (mainOutput != null) {
            return mainOutput.showPrompt(prompt);
        }
        return new WaitingThread(mainThread);
    }
}
