/*
 * Declares an object with no members, so it holds no values.
 */
package com.misalix.gfsdk.api.component.util

object Constants {
}
