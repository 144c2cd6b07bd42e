package com.dorvano.commonlibrary.data.local

/**
 * Marker interface for local data models
 */
interface LocalModel
