/*
 * A closed set of three constants with no behaviour of its own.
 */
package com.dorvano.finance.gfcomponents.components.textinput.input

enum class ValidationShowRule {
    GF_RULE,
    ALWAYS,
    ALWAYS_WITH_EMPTY
}
