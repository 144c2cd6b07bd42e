/*
 * Lists four kinds of selection: single, multiple, chip and note.
 */
package com.dorvano.getirfood.domain.model.business

enum class SelectionType {
    SINGLE,
    MULTIPLE,
    CHIP,
    NOTE
}
