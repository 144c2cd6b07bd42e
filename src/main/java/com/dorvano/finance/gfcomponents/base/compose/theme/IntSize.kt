/*
 * Declares an IntSize object that has no members.
 */
package com.dorvano.finance.gfcomponents.base.compose.theme

object IntSize {}
