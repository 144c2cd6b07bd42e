/*
 * Pairs a picker list with an optional title, title first and list second.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog

fun <T, A> List<T>.pickerListToPair(itemTitle: A? = null): Pair<A?, List<T>> = itemTitle to this
