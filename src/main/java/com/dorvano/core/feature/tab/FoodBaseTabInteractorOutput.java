/*
 * The callbacks a food tab's logic uses to reach its screen: one notice that loading has ended,
 * plus requests to show or dismiss prompts and to show a virtual stamp. Every display request
 * returns a WaitingThread. FoodBaseTabPresenter implements each method by forwarding it to the
 * main screen's output.
 */
package com.dorvano.core.feature.tab;

import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

public interface FoodBaseTabInteractorOutput {
    void onLoadingEnded();

    WaitingThread showVirtualStamp(VirtualStamp virtualStamp, PromptFactory.PromptClickCallback promptClickCallback);

    WaitingThread showPrompt(PromptModel promptModel);

    WaitingThread showPromptWithText(PromptModel promptModel, String str, PromptFactory.PromptClickCallback promptClickCallback);

    WaitingThread dismissPromptById(int i);

    WaitingThread showPromptById(int i, PromptFactory.PromptClickCallback promptClickCallback);

    WaitingThread showPromptWithCallback(PromptModel promptModel, PromptFactory.PromptClickCallback promptClickCallback);

    WaitingThread showPromptWithImage(PromptModel promptModel, PromptFactory.PromptClickCallback promptClickCallback, PromptFactory.PromptImageLoadCallback promptImageLoadCallback);
}
