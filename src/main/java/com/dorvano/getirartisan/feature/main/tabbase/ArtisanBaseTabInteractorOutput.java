/*
 * Declares the prompt calls a tab's interactor makes on its presenter. Every prompt method returns
 * a WaitingThread, and dismissWaiting returns nothing.
 */
package com.dorvano.getirartisan.feature.main.tabbase;

import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;

public interface ArtisanBaseTabInteractorOutput {

    /**
     * The only method here that takes a PromptImageLoadCallback in addition to the click callback.
     */
    WaitingThread showPrompt(PromptModel promptModel, PromptFactory.PromptClickCallback callback, PromptFactory.PromptImageLoadCallback loadCallback);

    WaitingThread showPromptWithText(PromptModel promptModel, String str, PromptFactory.PromptClickCallback callback);

    WaitingThread showPromptForResource(int resId, PromptFactory.PromptClickCallback callback);

    WaitingThread showPromptById(int resId);

    WaitingThread showSimplePrompt(PromptModel promptModel);

    WaitingThread showPromptWithClick(PromptModel promptModel, PromptFactory.PromptClickCallback callback);

    /**
     * Unlike the prompt methods, gives the caller nothing back to wait on.
     */
    void dismissWaiting();
}
