/*
 * A sealed error event with a single case that carries an optional prompt.
 */
package com.dorvano.core.feature.invoiceoptions.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed interface InvoiceOptionsErrorEvent {
    data class Error(val getirPrompt: GetirPrompt?) : InvoiceOptionsErrorEvent
}
