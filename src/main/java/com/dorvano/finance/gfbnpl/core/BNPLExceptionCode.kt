/*
 * Declares an internal object with no members in the BNPL core package.
 */
package com.dorvano.finance.gfbnpl.core

internal object BNPLExceptionCode {

}
