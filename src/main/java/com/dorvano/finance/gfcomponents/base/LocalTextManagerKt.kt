@file:JvmName("LocalTextManagerKt")

package com.dorvano.finance.gfcomponents.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.dorvano.finance.gfcomponents.extensions.isInPreview
import com.dorvano.finance.gfcore.extensions.lokaliseFormatPlaceholder
import com.dorvano.finance.gfcore.extensions.lokalisePlaceholder

/**
 * Returns a localized string with the element of id
 *
 * @param id is the identifier of the String Element used in Lokalise
 * @return:
 *
 *      String from Lokalise - an empty String if missing, the id itself in previews
 *
 *      */
@Composable
fun stringLocalise(id: String): String = if (!isInPreview()) LocalTextManager.current.get(id) ?: "" else id

/**
 * Returns a localized string with the element of id and replaces its placeholder with an annotated string
 *
 * @param id is the identifier of the String Element used in Lokalise
 * @param string is the AnnotatedString to put in place of the placeholder
 * @return:
 *
 *      String from Lokalise - empty if it has no placeholder, the id itself in previews
 *
 *      */
@Composable
fun stringLocaliseWithAnnotation(id: String, string: AnnotatedString?) = buildAnnotatedString {
    if (!isInPreview()) {

        val localiseString = LocalTextManager.current.get(id) ?: ""
        // -1 when the text has no placeholder; nothing is then appended, so the result is empty.
        val placeAnnotatedStringAt = localiseString.indexOf(String.lokaliseFormatPlaceholder)
        // Index just past the placeholder: found at 5 with length L, the tail starts at 5 + L.
        // Unused when not found.
        val lengthWithSlashesAround = String.lokaliseFormatPlaceholder.length + placeAnnotatedStringAt
        if (placeAnnotatedStringAt >= 0) {
            append(localiseString.substring(0, placeAnnotatedStringAt))
            // A null string removes the placeholder without inserting anything.
            string?.let { append(it) }
            append(localiseString.substring(lengthWithSlashesAround))
        }
    } else {
        append(id)
    }
}

/**
 * Returns a localized string with the element of id and replaces its placeholders
 * with the given values, one placeholder per parameter in order.
 *
 * @param id is the identifier of the String Element used in Lokalise
 * @param parameters values to put in place of the placeholders; null values become empty
 * @return String from Lokalise - an empty String if missing, the id itself in previews
 *
 * */


@Composable
fun stringLocaliseWithParameters(id: String, vararg parameters: String?): String {
    if (!isInPreview()) {
        var localiseString = LocalTextManager.current.get(id) ?: ""

        // Each parameter fills the first remaining placeholder, left to right; surplus parameters
        // change nothing and surplus placeholders stay in the text.
        parameters.forEach { parameter ->
            localiseString = localiseString.replaceFirst(
                String.lokalisePlaceholder,
                parameter ?: ""
            )
        }
        return localiseString
    } else {
        return id
    }
}

/**
 * Receiver form of [stringLocalise]: "ID".stringLocalise().
 */
@Composable
@JvmName("stringLocaliseReceiver")
fun String.stringLocalise(): String = stringLocalise(id = this)

/**
 * Receiver form of [stringLocaliseWithParameters]: "ID".stringLocaliseWithParameters(a, b).
 */
@Composable
@JvmName("stringLocaliseWithParametersReceiver")
fun String.stringLocaliseWithParameters(vararg parameters: String?): String =
    stringLocaliseWithParameters(id = this, parameters = *parameters)
