/*
 * Pairs a result of any type with an optional list of domain message boxes.
 */
package com.dorvano.finance.gfbase.wrapper

import com.dorvano.finance.gfbase.domain.model.MessageBox

data class GFData<out T>(
    val data: T,
    val messageBoxes: List<MessageBox>?
)
