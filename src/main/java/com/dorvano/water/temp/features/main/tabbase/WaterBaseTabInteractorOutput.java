/*
 * Declares the prompt and completion calls a tab reports through. Each prompt variant returns a
 * WaitingThread for the caller to wait on, and notifyCompleted returns nothing.
 */
package com.dorvano.water.temp.features.main.tabbase;

import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;

public interface WaterBaseTabInteractorOutput {

    WaitingThread showPrompt(PromptModel promptModel, PromptFactory.PromptClickCallback callback, PromptFactory.PromptImageLoadCallback promptImageLoadCallback);

    WaitingThread showPromptWithMessage(PromptModel promptModel, String message, PromptFactory.PromptClickCallback callback);

    WaitingThread showPromptWithResId(int msgId, PromptFactory.PromptClickCallback callback);

    WaitingThread showResourceMessage(int msgId);

    WaitingThread showSimplePrompt(PromptModel prompt);

    WaitingThread showPromptWithCallback(PromptModel promptModel, PromptFactory.PromptClickCallback callback);

    void notifyCompleted();
}
