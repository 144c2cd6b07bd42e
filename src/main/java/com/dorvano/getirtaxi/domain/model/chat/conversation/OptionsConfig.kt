/*
 * Carries two nullable integer chat settings: hideTemplates and textMaxLength.
 */
package com.dorvano.getirtaxi.domain.model.chat.conversation

data class OptionsConfig(
    val hideTemplates: Int?,
    val textMaxLength: Int?
)
