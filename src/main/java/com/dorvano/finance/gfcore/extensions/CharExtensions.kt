/*
 * Adds fixed character constants as extension properties on the Char companion, so callers can
 * write Char.COMMA or Char.SPACE instead of literals; each getter returns the same character on
 * every read.
 */
package com.dorvano.finance.gfcore.extensions

val Char.Companion.AT: Char
    get() {
        return '@'
    }

val Char.Companion.COMMA: Char
    get() {
        return ','
    }

val Char.Companion.DOT: Char
    get() {
        return '.'
    }

val Char.Companion.HYPHEN: Char
    get() {
        return '-'
    }

/**
 * NEWLINE is the single line-feed character, with no carriage return before it.
 */
val Char.Companion.NEWLINE: Char
    get() {
        return '\n'
    }

val Char.Companion.QUESTION_MARK: Char
    get() {
        return '?'
    }
val Char.Companion.SLASH: Char
    get() {
        return '/'
    }

val Char.Companion.SPACE: Char
    get() {
        return ' '
    }

val Char.Companion.ZERO: Char
    get() {
        return '0'
    }
