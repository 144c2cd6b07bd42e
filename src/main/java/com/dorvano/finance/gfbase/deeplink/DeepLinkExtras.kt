/*
 * Declares an empty singleton object with no members of its own.
 */
package com.dorvano.finance.gfbase.deeplink

object DeepLinkExtras
