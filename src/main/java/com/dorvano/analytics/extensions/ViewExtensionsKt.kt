/*
 * Pretty-prints the JSON text of a TextView by walking it one character at a time and building a
 * new string.
 */
package com.dorvano.analytics.extensions

import android.widget.TextView

// Reformats the JSON shown in this view with line breaks and tab indentation.
internal fun TextView.formatJson() {
    var indentString = ""
    val inputString = StringBuilder()

    for (element in 0 until text.length) {
        val char = text[element]
        // Traced: {"a":1} gives a newline, {, a newline and one tab, then "a":1, then a newline
        // and }.
        when (char) {
            '{', '[' -> {
                inputString.append("\n" + indentString + char + "\n")
                // One tab is added per opening bracket, so the nesting depth sets the indent for
                // the lines that follow.
                indentString += "\t"
                inputString.append(indentString)
            }
            '}', ']' -> {
                indentString = indentString.replace("\t".toRegex(), "")
                inputString.append("\n" + indentString + char)
            }
            ',' -> inputString.append(char.toString() + "\n" + indentString)
            else -> inputString.append(char)
        }
    }

    setText(inputString.toString())
}
