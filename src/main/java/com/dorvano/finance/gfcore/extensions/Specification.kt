/*
 * Holds format data per country code; regex is built from structure on first access and then
 * reused.
 */
package com.dorvano.finance.gfcore.extensions

class Specification(
    val countryCode: String, val length: Int,
    private val structure: String,
    val example: String
) {
    val regex: Regex by lazy { structureToRegex(structure) }

}
