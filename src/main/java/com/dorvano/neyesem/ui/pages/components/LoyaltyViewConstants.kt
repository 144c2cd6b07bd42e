/*
 * Declares an internal object in this package that has no members.
 */
package com.dorvano.neyesem.ui.pages.components

internal object LoyaltyViewConstants {
}
