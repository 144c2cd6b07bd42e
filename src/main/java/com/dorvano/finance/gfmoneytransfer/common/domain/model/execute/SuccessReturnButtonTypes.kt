/*
 * Gives each return or back button type a fixed label. The label is a TextWrapper built from a
 * localisation key when the enum is first loaded.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.execute

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

enum class SuccessReturnButtonTypes(val text: TextWrapper) {

    /**
     * The entries from here through BACK_PRESS wrap the result of localise(key) in
     * TextWrapper.Localise.
     */
    RETURN_DASHBOARD(text = TextWrapper.Localise(localise("GF_MONEYTRANSFER_GF_GENERAL_BUTTON_DASHBOARD"))),
    RETURN_MONEY_TRANSFER(text = TextWrapper.Localise(localise("GF_MONEYTRANSFER_BUTTON_NEW_TRANSFER"))),
    RETURN_REGISTERED_RECEIVER(text = TextWrapper.Localise(localise("GF_MONEYTRANSFER_MANAGE_TRANSFERS_RETURN_LIST_BUTTON"))),
    RETURN_INSTRUCTIONS(text = TextWrapper.Localise(localise("GF_MONEYTRANSFER_INSTRUCTIONS_SUCCESS_PAGE_BUTTON1"))),
    RETURN_LIMIT_PREFERENCES(text = TextWrapper.Localise(localise("GF_MONEYTRANSFER_PROFILE_LIMIT_CHANGE_SUCCESS_BUTTON"))),
    RETURN_CREDIT_CARD_PAYMENT(text = TextWrapper.Localise(localise("GF_LIMIT_BUTTON_NEW_PAYMENT"))),
    BACK_PRESS(text = TextWrapper.Localise(localise("GF_GENERAL_YES"))),

    /**
     * Unlike the entries above, these two convert the raw key string with the toTextWrapper
     * extension instead of TextWrapper.Localise.
     */
    GO_TO_TRANSFER_MENU(text = "GF_MONEYTRANSFER_REGISTERED_RECEIVER_SUCCESS_PAGE_PT_DASH_BUTTON".toTextWrapper()),
    RETURN_ALL_CONTACTS(text = "GF_MONEYTRANSFER_REGISTERED_RECEIVER_SUCCESS_PAGE_ALL_RECEIVERS_BUTTON".toTextWrapper()),
}
