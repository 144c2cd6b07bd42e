/*
 * Declares an empty singleton object that holds no constants or members.
 */
package com.dorvano.finance.gfbank.components.util

object Constants
