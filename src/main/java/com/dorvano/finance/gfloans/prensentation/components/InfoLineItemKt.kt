package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.ui.text.AnnotatedString
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem

/**
 * Plain text goes into text, styled text into annotatedText; every other field keeps the
 * InfoLineItem default.
 */
fun getInfoLineItem(value: String): InfoLineItem = InfoLineItem(text = value)

fun getInfoLineItem(value: AnnotatedString): InfoLineItem = InfoLineItem(annotatedText = value)

// Renamed on the JVM: the plain function above already has this signature there.
@JvmName("stringInfoLineItem")
fun String.getInfoLineItem(): InfoLineItem = getInfoLineItem(value = this)

@JvmName("annotatedInfoLineItem")
fun AnnotatedString.getInfoLineItem(): InfoLineItem = getInfoLineItem(value = this)
