/*
 * Contract for showing the FAQ page of a URL in a container.
 */
package com.dorvano.table.faq.navigation

interface FaqNavigation {
    fun showFaq(containerId: Int, faqUrl: String)
}
