/*
 * Contract for showing prompts, either from an error code or from a PromptModel, optionally with
 * click, image-load or big-icon extras.
 */
package com.dorvano.common.feature.prompt

import com.dorvano.common.util.PromptFactory.PromptClickCallback
import com.dorvano.common.util.PromptFactory.PromptImageLoadCallback
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel

interface CorePromptHandler {
    /**
     * Each show method returns a WaitingThread for its request, so the caller keeps a handle on
     * the pending prompt.
     */
    fun showErrorPromptWithCallback(error: Int, promptClickCallback: PromptClickCallback?): WaitingThread
    fun showErrorPrompt(error: Int): WaitingThread
    fun showPromptWithCallback(promptModel: PromptModel, promptClickCallback: PromptClickCallback?): WaitingThread
    fun showPromptWithBigIcon(promptModel: PromptModel, bigIconId: String?, promptClickCallback: PromptClickCallback?): WaitingThread
    fun showPrompt(promptModel: PromptModel): WaitingThread
    fun showPromptWithImageCallback(promptModel: PromptModel, promptClickCallback: PromptClickCallback?, promptImageLoadCallback: PromptImageLoadCallback?): WaitingThread
}
