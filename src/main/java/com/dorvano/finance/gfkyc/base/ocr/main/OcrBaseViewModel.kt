/*
 * Keeps the OCR screen state and the chosen ID card type as read-only state flows, starting at
 * Initial and NEW_ID. Each updateState call stores the state and then re-derives the card type, so
 * the type's front or back side follows the state while its new or old kind carries over.
 */
package com.dorvano.finance.gfkyc.base.ocr.main

import com.dorvano.finance.gfbank.model.GFCardType
import com.dorvano.finance.gfbank.model.isNew
import com.dorvano.finance.gfbank.model.isOld
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrState
import com.dorvano.finance.gfkyc.base.ocr.main.model.isBack
import com.dorvano.finance.gfkyc.base.ocr.main.model.isFront
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class OcrBaseViewModel : GFBaseViewModel() {
    private val mutableState = MutableStateFlow<OcrState>(OcrState.Initial)
    val state = mutableState.asStateFlow()

    private val mutableCardType = MutableStateFlow(GFCardType.NEW_ID)
    val cardType = mutableCardType.asStateFlow()

    fun updateState(state: OcrState) {
        mutableState.value = state
        // Must run after the assignment, because updateCardType reads state.value.
        updateCardType()
    }

    fun updateCardType() {
        // For example, OLD_ID with Back.CAPTURE gives OLD_ID_BACK if isOld holds for it, while
        // Initial matches no branch and falls back to NEW_ID.
        val cardType = when {
            cardType.value.isNew() && state.value.isFront() -> GFCardType.NEW_ID
            cardType.value.isOld() && state.value.isFront() -> GFCardType.OLD_ID
            cardType.value.isNew() && state.value.isBack() -> GFCardType.NEW_ID_BACK
            cardType.value.isOld() && state.value.isBack() -> GFCardType.OLD_ID_BACK
            else -> GFCardType.NEW_ID
        }
        setCardType(cardType)
    }

    fun setCardType(cardType: GFCardType) {
        mutableCardType.value = cardType
    }

}
