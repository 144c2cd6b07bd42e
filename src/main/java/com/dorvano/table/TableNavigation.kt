/*
 * Declares a single navigate entry point for table navigation.
 */
package com.dorvano.table

interface TableNavigation {

    fun navigate()
}
