/*
 * Declares an empty internal object with no members, usable only within its module.
 */
package com.dorvano.finance.gfkyc.util

internal object KycConstants
