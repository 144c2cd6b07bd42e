/*
 * Callback that receives a GetirPrompt, which may be null.
 */
package com.dorvano.getirmoov.common

import com.dorvano.commonlibrary.domain.model.GetirPrompt

interface HandlePromptListener {
    fun onHandlePrompt(promptModel: GetirPrompt?)
}
