/*
 * Single callback handing over a GetirPrompt, which may be null.
 */
package com.dorvano.commonlibrary.util.dialog

import com.dorvano.commonlibrary.domain.model.GetirPrompt

interface HandlePromptListener {
    fun onHandlePrompt(promptModel: GetirPrompt?)
}
