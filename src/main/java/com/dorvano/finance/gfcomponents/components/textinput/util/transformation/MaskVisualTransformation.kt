/*
 * Lays input chars into the slots of a mask, where '#' marks an input slot and every other mask
 * char is a literal copied into the display. filter walks the mask with a single index, writing
 * literals until it reaches a slot. The offset mapping works from the mask alone by counting '#'
 * slots and never reads the input. Equality and hash depend only on the mask.
 */
package com.dorvano.finance.gfcomponents.components.textinput.util.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.absoluteValue

open class MaskVisualTransformation(val mask: String) : VisualTransformation {

    /**
     * Positions of the literal chars, computed once per instance from the mask.
     */
    private val specialSymbolsIndices = mask.indices.filter { mask[it] != '#' }

    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        var index = 0

        for (i in text.indices) {
            val char = text[i]

            // Literals are written only ahead of the next input char, so those after the last
            // typed char are not shown; e.g. mask ##-## with input 123 gives 12-3. Input past the
            // end of the mask is appended as typed.
            while (specialSymbolsIndices.contains(index)) {
                out.append(mask[index])
                index++

            }
            out.append(char)
            index++

        }
        return TransformedText(AnnotatedString(out.toString()), createOffsetTranslator())
    }

    private fun createOffsetTranslator(): OffsetMapping {
        return object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Counts the '#' slots among the first |offset| mask chars; with mask ##-## offset
                // 3 gives 2.
                return mask.take(offset.absoluteValue).count { it == '#' }
            }

            override fun transformedToOriginal(offset: Int): Int {
                val absoluteOffset = offset.absoluteValue
                if (absoluteOffset == 0) return 0
                var maskContainer = mask
                var i = 0
                // Finds the mask index of the |offset|-th '#' and returns that index plus one;
                // with mask ##-## offset 3 the third '#' sits at 3, giving 4. If the mask has
                // fewer slots, the result is the mask length plus one.
                for (index in maskContainer.indices) {
                    if (maskContainer[index] == '#') i++
                    if (i >= absoluteOffset) {
                        maskContainer = maskContainer.substring(0, index)
                        break
                    }
                }
                return maskContainer.length.inc()
            }
        }
    }

    /**
     * Only masks are compared, so any two instances with the same pattern, subclasses included,
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaskVisualTransformation) return false
        if (mask != other.mask) return false
        return true
    }

    override fun hashCode(): Int {
        return mask.hashCode()
    }
}
