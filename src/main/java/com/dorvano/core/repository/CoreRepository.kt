/*
 * Declares six operations for clearing in-memory app state.
 */
package com.dorvano.core.repository

interface CoreRepository {
    fun clearUserData()
    fun clearSession()
    fun clearCart()
    fun clearLocation()
    fun clearFavorites()
    fun clearOrders()
}
