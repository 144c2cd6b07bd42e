/*
 * Declares MoovDefaults, an empty object that has no members yet.
 */
package com.dorvano.moov.core.ui.component

object MoovDefaults {}
