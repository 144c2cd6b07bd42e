/*
 * Qualifier that names a separate binding of a shared type, kept at the binary retention level.
 */
package com.dorvano.finance.gfcore.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GetirFinanceCoreWithoutBankToken
