/*
 * Null-safe helpers for lists. They run a lambda only when a list has items, optionally with a
 * fallback, and compare two array lists element by element.
 */
package com.zaltario.extensions

fun ArrayList<Any>?.ifArrayListNotEmpty(func: (ArrayList<Any>) -> Unit) {
    if (this != null && this.isNotEmpty()) {
        func(this)
    }
}

fun ArrayList<Any>?.ifArrayListNotEmptyOrElse(
    func: (ArrayList<Any>) -> Unit, funcNot: () -> Unit
) {
    if (this != null && this.isNotEmpty()) {
        func(this)
    } else {
        funcNot()
    }
}

fun <T> List<T>?.ifListNotEmpty(func: (List<T>) -> Unit) {
    if (this != null && this.isNotEmpty()) {
        func(this)
    }
}

fun List<Any>?.ifListNotEmptyOrElse(func: (List<Any>) -> Unit, funcNot: () -> Unit) {
    if (this != null && this.isNotEmpty()) {
        func(this)
    } else {
        funcNot()
    }
}

/**
 * Runs block when the list is null or empty. It then returns the list, with null replaced by an
 * empty list.
 */
fun <T> List<T>?.runIfEmptyAndReturn(block: () -> Unit): List<T> {
    var finalList = this

    if (this.isNullOrEmpty()) {
        block()
    }

    if (this == null) {
        finalList = emptyList()
    }

    return finalList!!
}

/**
 * If both lists are null or empty, the result is false. Otherwise the sizes must match, and the
 * elements are compared in order with equals.
 */
inline fun <reified T> isEqual(first: ArrayList<T>?, second: ArrayList<T>?): Boolean {
    if (first.isNullOrEmpty() && second.isNullOrEmpty()) {
        return false
    }
    if (first?.size != second?.size) {
        return false
    }
    return first?.toTypedArray().contentEquals(second?.toTypedArray())
}
