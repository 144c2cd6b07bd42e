/*
 * Three storage kinds; the storage-manager extension functions default their storageType to
 * REGULAR.
 */
package com.dorvano.finance.gfcore.manager

enum class StorageType {
    REGULAR,
    SECURE,
    GETIR
}
