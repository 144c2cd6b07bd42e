/*
 * Popup payload holding one nullable content string for the donation screens.
 */
package com.dorvano.getirtaxi.data.model.response.donation

data class Popup(
    val content: String?
)
