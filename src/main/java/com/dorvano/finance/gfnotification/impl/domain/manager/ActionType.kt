/*
 * Declares an empty internal singleton object with no members or state.
 */
package com.dorvano.finance.gfnotification.impl.domain.manager

internal object ActionType
