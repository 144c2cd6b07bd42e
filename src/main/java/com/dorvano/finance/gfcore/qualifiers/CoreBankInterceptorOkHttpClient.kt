/*
 * A javax.inject qualifier that separates one binding from others of the same type, with binary
 * retention.
 */
package com.dorvano.finance.gfcore.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CoreBankInterceptorOkHttpClient
