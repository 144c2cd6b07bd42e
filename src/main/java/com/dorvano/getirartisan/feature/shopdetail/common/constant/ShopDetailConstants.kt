/*
 * Declares a class whose companion object has no members.
 */
package com.dorvano.getirartisan.feature.shopdetail.common.constant

class ShopDetailConstants {
    companion object
}
