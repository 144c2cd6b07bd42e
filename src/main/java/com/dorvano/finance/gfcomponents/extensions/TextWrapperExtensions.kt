/*
 * Resolves a TextWrapper to a String during composition, reading Res ids from the current
 * Context's resources and Localise keys through the stringLocalise helpers.
 */
package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Any other subtype yields String.emptyString, and Res ids are converted with toInt before lookup.
 */
@Composable
fun TextWrapper.asString(): String =
    when (this) {
        is TextWrapper.Text -> this.value
        is TextWrapper.Spanned -> this.value.toString()
        is TextWrapper.Res -> LocalContext.current.resources.getString(this.value.toInt())
        is TextWrapper.Localise -> stringLocalise(this.value)
        else -> String.emptyString
    }

@Composable
fun TextWrapper.asString(params: Array<String>): String {
    // With no else branch, this when must cover every subtype, and Text and Spanned ignore params.
    return when (this) {
        is TextWrapper.Text -> this.value
        is TextWrapper.Spanned -> this.value.toString()
        is TextWrapper.Res -> LocalContext.current.resources.getString(value.toInt(), *params)
        is TextWrapper.Localise -> this.value.stringLocaliseWithParameters(*params)
    }
}
