/*
 * Values V to E match logcat priorities. A is the level the analytics sink acts on, and X is the
 * level Timber errors become, carrying alert data.
 */
package com.dorvano.finance.gflogger.model

enum class GFLogLevel(val value: Int) {
    A(1),
    V(2),
    D(3),
    I(4),
    W(5),
    E(6),
    X(8)
}
