/*
 * Pairs a flag for whether drop-off is shown with optional checkbox text.
 */
package com.dorvano.core.domain.model.business

data class DropOffCheckboxVisibilityBO(
    val dropOffVisible: Boolean,
    val dropOffCheckboxText: String?
)
