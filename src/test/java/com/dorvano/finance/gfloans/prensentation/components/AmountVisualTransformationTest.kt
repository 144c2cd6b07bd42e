package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class AmountVisualTransformationTest {

    @Test
    fun theCursorMovesAcrossTheDotsAndStaysInsideBothTexts() {
        val grouped = AmountVisualTransformation().filter(AnnotatedString("1234567"))
        assertEquals("1.234.567", grouped.text.text)
        val mapping = grouped.offsetMapping
        assertEquals(0, mapping.originalToTransformed(0))
        assertEquals(5, mapping.originalToTransformed(4))
        assertEquals(9, mapping.originalToTransformed(7))
        assertEquals(0, mapping.transformedToOriginal(0))
        assertEquals(7, mapping.transformedToOriginal(9))

        val short = AmountVisualTransformation().filter(AnnotatedString("1234"))
        assertEquals("1.234", short.text.text)
        assertEquals(4, short.offsetMapping.transformedToOriginal(5))
    }
}
