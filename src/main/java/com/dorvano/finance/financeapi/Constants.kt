/*
 * Declares an empty singleton object that has no members.
 */
package com.dorvano.finance.financeapi

object Constants
