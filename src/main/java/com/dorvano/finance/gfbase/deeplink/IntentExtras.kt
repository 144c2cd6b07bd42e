/*
 * Declares an empty singleton object that has no members yet.
 */
package com.dorvano.finance.gfbase.deeplink

object IntentExtras
