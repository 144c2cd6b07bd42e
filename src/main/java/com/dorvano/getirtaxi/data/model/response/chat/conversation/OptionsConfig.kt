/*
 * Holds chat options as two nullable integers, hideTemplates and textMaxLength.
 */
package com.dorvano.getirtaxi.data.model.response.chat.conversation

data class OptionsConfig(
    val hideTemplates: Int?,
    val textMaxLength: Int?
)
