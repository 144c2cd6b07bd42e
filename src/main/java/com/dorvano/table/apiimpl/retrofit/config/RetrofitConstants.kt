package com.dorvano.table.apiimpl.retrofit.config

/**
 * Retrofit constants
 */
object RetrofitConstants
