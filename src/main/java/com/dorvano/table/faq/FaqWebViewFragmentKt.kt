/*
 * Argument key that newInstance writes and getFaqUrl reads.
 */
package com.dorvano.table.faq

internal const val ARG_FAQ_URL = "ARG_FAQ_URL+"
