/*
 * Forwards each prompt, virtual stamp and loading-ended call from a tab to a
 * FoodMainInteractorOutput, and keeps working when no output is attached. Every method that
 * returns a WaitingThread checks output for null. If output is set, the method returns whatever
 * output returns. If output is null, it returns a new WaitingThread built on mainThread. The
 * resourceHelper and logger fields are set by the constructor but not read here.
 */
package com.dorvano.core.feature.tab;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;
import com.dorvano.getirfood.feature.main.FoodMainInteractorOutput;

public class FoodBaseTabPresenter implements FoodBaseTabInteractorOutput {

    /**
     * Read only to build the fallback WaitingThread when output is null.
     */
    private MainThread mainThread;
    /**
     * May be null; every method checks it before forwarding.
     */
    private FoodMainInteractorOutput output;
    private ResourceHelper resourceHelper;
    private Logger logger;

    public FoodBaseTabPresenter(MainThread mainThread, FoodMainInteractorOutput output, ResourceHelper resourceHelper, Logger logger) {
        this.mainThread = mainThread;
        this.output = output;
        this.resourceHelper = resourceHelper;
        this.logger = logger;
    }

    @Override
    public WaitingThread showPromptWithImage(PromptModel promptModel, PromptFactory.PromptClickCallback callback, PromptFactory.PromptImageLoadCallback promptImageLoadCallback) {
        // With no output, a fresh WaitingThread on mainThread is returned rather than null.
        // Callers therefore get an object even when nothing is shown.
        return output != null ?
                this.output.showPromptWithImage(promptModel, callback, promptImageLoadCallback) :
                new WaitingThread(mainThread);
    }

    @Override
    public WaitingThread showPromptWithText(PromptModel promptModel, String text, PromptFactory.PromptClickCallback callback) {
        // The text and callback go through unchanged to output's showPromptWithIcon; nothing here
        // changes them.
        return output != null ?
                this.output.showPromptWithIcon(promptModel, text, callback) :
                new WaitingThread(mainThread);
    }

    @Override
    public WaitingThread showPromptById(int promptId, PromptFactory.PromptClickCallback callback) {
        return output != null ?
                this.output.showErrorPromptWithCallback(promptId, callback) :
                new WaitingThread(mainThread);
    }

    @Override
    public WaitingThread dismissPromptById(int promptId) {
        return output != null ?
                this.output.showErrorPrompt(promptId) :
                new WaitingThread(mainThread);
    }


    @Override
    public WaitingThread showPrompt(PromptModel promptModel) {
        return output != null ?
                this.output.showPrompt(promptModel) :
                new WaitingThread(mainThread);
    }

    @Override
    public WaitingThread showPromptWithCallback(PromptModel promptModel, PromptFactory.PromptClickCallback callback) {
        return output != null ?
                this.output.showPromptWithClick(promptModel, callback) :
                new WaitingThread(mainThread);
    }

    @Override
    public void onLoadingEnded() {
        // Unlike the prompt methods this returns nothing, so with no output the call is silently
        // dropped.
        if (output != null)
            this.output.onLoadingEnded();
    }

    @Override
    public WaitingThread showVirtualStamp(VirtualStamp virtualStamp, PromptFactory.PromptClickCallback callback) {
        // Uses the same null fallback as the prompt methods: forward when output is set, otherwise
        // a new WaitingThread on mainThread.
        return output != null ?
                this.output.showVirtualStamp(virtualStamp, callback) :
                new WaitingThread(mainThread);
    }

}
