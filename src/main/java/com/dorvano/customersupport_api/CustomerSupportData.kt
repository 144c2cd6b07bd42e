/*
 * Declares an empty singleton with no members or state.
 */
package com.dorvano.customersupport_api

object CustomerSupportData
