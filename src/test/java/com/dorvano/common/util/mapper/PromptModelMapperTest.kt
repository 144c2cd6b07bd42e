package com.dorvano.common.util.mapper

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.commonlibrary.toast.Toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PromptModelMapperTest {

    @Test
    fun aServerPromptBecomesAnErrorCarryingItsCodeDialogAndToasts() {
        val dialog = DialogBO(id = "d1").apply {
            title = "Oops"
            message = "Try again"
            positiveButton.text = "OK"
            negativeButton.text = "Cancel"
        }
        val prompt = PromptModel(code = 41, errorAction = 2, dialog = dialog, toasts = arrayListOf(ToastBO(message = "first", iconUrl = "u1"), ToastBO(message = "second")))

        val error = PromptModelMapper.toGetirError(prompt)

        assertEquals(41, error.code)
        assertEquals(2, error.errorAction)
        assertEquals(listOf("d1", "Oops", "Try again", "OK", "Cancel"),
            error.popup!!.run { listOf(id, title, message, positiveButton?.text, negativeButton?.text) })
        assertEquals(listOf(Toast("u1", "first"), Toast(null, "second")), error.toastList)
        assertEquals(41, PromptModelMapper.toGetirPrompt(prompt)?.errorCode)
    }

    @Test
    fun aMissingPromptIsAGeneralErrorButNoPromptAndEmptyToastsBecomeNull() {
        assertEquals(ErrorType.General, PromptModelMapper.toGetirError(null).errorType)
        assertNull(PromptModelMapper.toGetirPrompt(null))
        assertNull(PromptModelMapper.toGetirError(PromptModel(code = 5, toasts = arrayListOf())).toastList)
    }

    @Test
    fun anAppPromptMapsBackWithZeroForMissingCodesAndOnlyButtonTexts() {
        val popup = Popup(id = null, message = "Hi", positiveButton = PopupButton("Yes"), negativeButton = null)
        val prompt = PromptModelMapper.toPromptModel(
            GetirPrompt(errorCode = null, errorAction = 4, popup = popup, toasts = listOf(Toast("i", "m", 3, "t", 9)))
        )!!

        assertEquals(0, prompt.code)
        assertEquals(4, prompt.errorAction)
        assertEquals("", prompt.dialog?.id)
        assertEquals("Hi", prompt.dialog?.message)
        assertEquals("Yes", prompt.dialog?.positiveButton?.text)
        assertNull(prompt.dialog?.negativeButton?.text)
        assertEquals(listOf("i" to "m"), prompt.toasts?.map { it.iconUrl to it.message })
        assertNull(PromptModelMapper.toPromptModel(null))
    }
}
