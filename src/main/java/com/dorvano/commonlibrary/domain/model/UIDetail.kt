package com.dorvano.commonlibrary.domain.model

/**
 * Either part may be null; both getters return what was passed in.
 */
data class UIDetail<out T: UIModel>(private val data: T?, private val prompt: GetirPrompt?) {
    fun getModel(): T? = data
    fun getGetirPrompt(): GetirPrompt? = prompt

    /** The same values as properties, for Kotlin callers. */
    val model: T?
        @JvmName("modelValue") get() = data
    val getirPrompt: GetirPrompt?
        @JvmName("getirPromptValue") get() = prompt
}
