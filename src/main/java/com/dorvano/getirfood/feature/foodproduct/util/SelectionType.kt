/*
 * Names the four kinds of option selection: single, multiple, chip and note.
 */
package com.dorvano.getirfood.feature.foodproduct.util

enum class SelectionType {
    SINGLE, MULTIPLE,CHIP, NOTE
}
