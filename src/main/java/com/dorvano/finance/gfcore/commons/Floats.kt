/*
 * Declares a singleton object that defines no properties or functions.
 */
package com.dorvano.finance.gfcore.commons

object Floats
