/*
 * Checks a text against rules in list order and returns the first rule's error, or null when every
 * rule passes or the list is empty.
 */
package com.dorvano.finance.gfcomponents.base.validator

import com.dorvano.finance.gfcore.wrapper.TextWrapper

object InputValidator {
    fun validate(text: String?, rules: List<Rule>): TextWrapper? {
        rules.forEach {
            val error = it.check(text)
            if (error != null) {
                return error
            }
        }

        return null
    }

    @JvmInline
    value class Rule(val check: (String?) -> TextWrapper?) {
        companion object {
            /** Rule.ofCheck { ... } form of the constructor. */
            fun ofCheck(check: (String?) -> TextWrapper?): Rule = Rule(check)
        }
    }
}
