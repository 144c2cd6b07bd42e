/*
 * Holds the numeric result codes that API response handling compares against.
 */
package com.dorvano.istanbulcard.core.utils

object APIReturnCode {
    const val SUCCESS = 0
    const val ERR_UNKNOWN = 5002
    const val ERR_MALFORMED_RESP = 5003
}
