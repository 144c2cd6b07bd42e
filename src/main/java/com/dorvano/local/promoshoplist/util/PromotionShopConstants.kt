/*
 * Holds no members; an empty object for the promotion shop list.
 */
package com.dorvano.local.promoshoplist.util

object PromotionShopConstants
