/*
 * Relays a tab's prompt and message requests to the main screen's interactor output, mapping each
 * call to a differently named method there. Each show method returns the WaitingThread that the
 * output gives back. When no output is set, it returns a new WaitingThread built on the main
 * thread instead, so callers still get a handle back rather than null. Completion is reported
 * upward as a refresh.
 */
package com.dorvano.water.temp.features.main.tabbase;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.water.temp.features.main.WaterMainInteractorOutput;

public class WaterBaseTabPresenter implements WaterBaseTabInteractorOutput {

    public Logger logger;
    /**
     * Used here only to build the fallback WaitingThread when no output is attached.
     */
    public MainThread mainThread;
    /**
     * May be null; every method checks it before each use and falls back instead of failing.
     */
    public WaterMainInteractorOutput interactorOutput;
    public ResourceHelper resourceHelper;

    public WaterBaseTabPresenter(MainThread mainThread, WaterMainInteractorOutput interactorOutput, ResourceHelper resourceHelper, Logger logger) {
        this.mainThread = mainThread;
        this.interactorOutput = interactorOutput;
        this.resourceHelper = resourceHelper;
        this.logger = logger;
    }

    @Override
    public WaitingThread showPrompt(PromptModel promptModel, PromptFactory.PromptClickCallback callback, PromptFactory.PromptImageLoadCallback promptImageLoadCallback) {
        if (interactorOutput != null) {
            // The image-load callback is passed through untouched to the output's image variant.
            return interactorOutput.showPromptWithImage(promptModel, callback, promptImageLoadCallback);
        } else {
            // Nothing is shown here; the caller gets a new WaitingThread tied to the main thread.
            return new WaitingThread(mainThread);
        }
    }

    @Override
    public WaitingThread showPromptWithMessage(PromptModel model, String message, PromptFactory.PromptClickCallback callback) {
        if (interactorOutput != null) {
            return interactorOutput.showPromptWithIcon(model, message, callback);
        } else {
            return new WaitingThread(mainThread);
        }
    }

    @Override
    public WaitingThread showPromptWithResId(int msgId, PromptFactory.PromptClickCallback callback) {
        if (interactorOutput != null) {
            // Both resource-id methods route to the output's error prompt methods, with or without
            // a click callback.
            return interactorOutput.showErrorPromptWithCallback(msgId, callback);
        } else {
            return new WaitingThread(mainThread);
        }
    }

    @Override
    public WaitingThread showResourceMessage(int msgId) {
        if (interactorOutput != null) {
            return interactorOutput.showErrorPrompt(msgId);
        } else {
            return new WaitingThread(mainThread);
        }
    }

    @Override
    public WaitingThread showSimplePrompt(PromptModel prompt) {
        if (interactorOutput != null) {
            return interactorOutput.showPrompt(prompt);
        } else {
            return new WaitingThread(mainThread);
        }
    }

    @Override
    public WaitingThread showPromptWithCallback(PromptModel promptModel, PromptFactory.PromptClickCallback callback) {
        if (interactorOutput != null) {
            return interactorOutput.showPromptWithClick(promptModel, callback);
        } else {
            return new WaitingThread(mainThread);
        }
    }

    @Override
    public void notifyCompleted() {
        if (interactorOutput != null) {
            // Without an output, completion is silently dropped and no refresh occurs.
            interactorOutput.onRefresh();
        }
    }
}
