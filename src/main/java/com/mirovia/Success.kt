/*
 * Marks a passed check; any Success equals any other, so results compare by type alone.
 */
package com.mirovia

internal class Success : AbstractMarker() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Success) return false
        return true
    }

    override fun hashCode(): Int = true.hashCode()

    override fun toString(): String = "Success(value=" + true + ")"
}
