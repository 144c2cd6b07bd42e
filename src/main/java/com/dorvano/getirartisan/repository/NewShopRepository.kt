/*
 * Declares a shop repository contract that has no members.
 */
package com.dorvano.getirartisan.repository

interface NewShopRepository {

}
