/*
 * Implements the tab prompt interface by forwarding each call to an ArtisanMainInteractorOutput
 * under a different method name, for example showPromptForResource to showErrorPromptWithCallback
 * and dismissWaiting to onRefresh. When output is null, each WaitingThread method builds a fresh
 * WaitingThread on mainThread instead, so callers always get a non-null result, and dismissWaiting
 * does nothing.
 */
package com.dorvano.getirartisan.feature.main.tabbase;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorOutput;

public class ArtisanBaseTabPresenter implements ArtisanBaseTabInteractorOutput {
    public final MainThread mainThread;
    /**
     * May be null; every method checks it before use instead of failing.
     */
    public final ArtisanMainInteractorOutput output;


    public ResourceHelper resourceHelper;
    public Logger logger;


    public ArtisanBaseTabPresenter(MainThread mainThread, ArtisanMainInteractorOutput output, ResourceHelper resourceHelper, Logger logger) {
        this.mainThread = mainThread;
        this.output = output;
        this.resourceHelper = resourceHelper;
        this.logger = logger;
    }

    /**
     * Passes both callbacks unchanged to showPromptWithImage.
     */
    @Override
    public WaitingThread showPrompt(PromptModel promptModel, PromptFactory.PromptClickCallback callback, PromptFactory.PromptImageLoadCallback loadCallback) {
        if (output != null) {
            return output.showPromptWithImage(promptModel, callback, loadCallback);
        }
        // Returned only when there is no output, so the caller still has a WaitingThread to hold
        // even though no prompt was shown.
        return new WaitingThread(mainThread);
    }

    @Override
    public WaitingThread showPromptWithText(PromptModel promptModel, String str, PromptFactory.PromptClickCallback callback) {
        if (output != null) {
            return output.showPromptWithIcon(promptModel, str, callback);
        }
        return new WaitingThread(mainThread);
    }

    @Override
    public WaitingThread showPromptForResource(int resId, PromptFactory.PromptClickCallback callback) {
        if (output != null) {
            return output.showErrorPromptWithCallback(resId, callback);
        }
        return new WaitingThread(mainThread);
    }

    /**
     * Same as showPromptForResource but without a callback, forwarded to showErrorPrompt.
     */
    @Override
    public WaitingThread showPromptById(int resId) {
        if (output != null) {
            return output.showErrorPrompt(resId);
        }
        return new WaitingThread(mainThread);
    }

    @Override
    public WaitingThread showSimplePrompt(PromptModel promptModel) {
        if (output != null) {
            return output.showPrompt(promptModel);
        }
        return new WaitingThread(mainThread);
    }

    @Override
    public WaitingThread showPromptWithClick(PromptModel promptModel, PromptFactory.PromptClickCallback callback) {
        if (output != null) {
            return output.showPromptWithClick(promptModel, callback);
        }
        return new WaitingThread(mainThread);
    }

    /**
     * Maps to output.onRefresh(); with no output there is no WaitingThread to return and the call
     * is dropped.
     */
    @Override
    public void dismissWaiting() {
        if (output != null) {
            output.onRefresh();
        }
    }
}
