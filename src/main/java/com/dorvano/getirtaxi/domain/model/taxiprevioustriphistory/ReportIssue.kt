/*
 * Holds one report issue option, with a mutable selection flag.
 */
package com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory

data class ReportIssue(val description: String?, var isSelected: Boolean)
