/*
 * Declares an empty holder object for message box action ids.
 */
package com.dorvano.finance.gfbase.domain.constants

object MessageBoxActionIds
