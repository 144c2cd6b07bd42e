/*
 * Declares ResultCodes as a singleton object whose body holds no members.
 */
package com.dorvano.finance.gfbase.data.constants

object ResultCodes
