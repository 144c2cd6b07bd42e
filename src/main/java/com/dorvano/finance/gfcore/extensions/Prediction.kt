/*
 * Maps characters that resemble digits to the digit they stand for; each constant holds its
 * look-alike strings in values and the digit text in target.
 */
package com.dorvano.finance.gfcore.extensions

enum class Prediction(val values: List<String>, val target: String) {
    ZERO(
        values = listOf("O", "Ö"),
        target = "0"
    ),
    ONE(
        values = listOf("I", "İ", "|"),
        target = "1"
    ),
    /**
     * Z is listed under both TWO and FIVE, and B under both THREE and EIGHT, so a lookup by
     * character gets whichever constant it checks first.
     */
    TWO(
        values = listOf("Z"),
        target = "2"
    ),
    THREE(
        values = listOf("E", "B"),
        target = "3"
    ),
    FOUR(
        values = listOf("A", "H"),
        target = "4"
    ),
    FIVE(
        values = listOf("S", "Z"),
        target = "5"
    ),
    SIX(
        values = listOf("G"),
        target = "6"
    ),
    SEVEN(
        values = listOf("J"),
        target = "7"
    ),
    EIGHT(
        values = listOf("B"),
        target = "8"
    ),
    NINE(
        values = listOf("P"),
        target = "9"
    )
}
