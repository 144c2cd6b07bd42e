/*
 * Builds the confirmation dialog shown when a BNPL application is cancelled, leaving the dialog's
 * layout to cancelConfirmMessageBox and only choosing its texts. Each of the three texts comes
 * from a pair of localisation keys, an sdk one and a domain one, which chooseWrapper picks between
 * using the view model's flowType.
 */
package com.dorvano.finance.gfbnpl.ui.components

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbnpl.core.BNPViewModelContract
import com.dorvano.finance.gfbnpl.core.chooseWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText

/**
 * If the view model or its flowType is null, each safe-call chain yields null and orDefaultText
 * supplies the text instead. onClick is wired only to the positive button, and no subtitle is
 * passed, so the default null is used.
 */
fun createBNPLCancelMessageBox(
    bnplViewModel: BNPViewModelContract?,
    onClick: () -> Unit
): MessageBox = cancelConfirmMessageBox(
    message = bnplViewModel?.flowType?.chooseWrapper(
        sdk = TextWrapper.Localise("GF_BNPL_APPLICATION_GETIR_CANCEL_TEXT".localise()),
        domain = TextWrapper.Localise("GF_BNPL_APPLICATION_CANCEL_TEXT".localise())
    ).orDefaultText(),
    positiveButtonText = bnplViewModel?.flowType?.chooseWrapper(
        sdk = TextWrapper.Localise("GF_BNPL_GETIR_YES_BUTTON".localise()),
        domain = TextWrapper.Localise("GF_GENERAL_YES".localise())
    ).orDefaultText(),
    negativeButtonText = bnplViewModel?.flowType?.chooseWrapper(
        sdk = TextWrapper.Localise("GF_BNPL_GETIR_NO_BUTTON".localise()),
        domain = TextWrapper.Localise("GF_GENERAL_BUTTON_NO".localise())
    ).orDefaultText(),
    positiveHandler = onClick
)
