/*
 * Holds an ordered list of page records plus one shared skip-button label, with no logic.
 */
package com.dorvano.table.model

data class Onboarding(
    val pages: List<Page>,
    val skipButtonText: String
) {

    data class Page(
        val title: String,
        val description: String,
        val imageUrl: String,
        val subscribeButtonText: String
    )
}
