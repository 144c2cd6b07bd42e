/*
 * Declares the display operations a market tab interactor can ask of its presenter: a loading
 * indicator, messages from a resource id, and prompts built from a PromptModel with optional text,
 * image or click callbacks. Every method except showLoading returns a WaitingThread.
 */
package com.dorvano.market.feature.main.tabbase;

import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;

public interface MarketBaseTabInteractorOutput {

    WaitingThread showPromptForResource(final int messageTextResourceId, PromptFactory.PromptClickCallback callback);

    void showLoading();

    WaitingThread showMessageResource(final int messageTextResourceId);

    WaitingThread showPrompt(final PromptModel prompt);

    WaitingThread showPromptWithCallback(final PromptModel prompt, PromptFactory.PromptClickCallback callback);

    WaitingThread showPromptWithText(PromptModel prompt, String textToShow, PromptFactory.PromptClickCallback callback);

    WaitingThread showPromptWithImage(PromptModel prompt, PromptFactory.PromptClickCallback callback, PromptFactory.PromptImageLoadCallback imageLoadCallback);
}
