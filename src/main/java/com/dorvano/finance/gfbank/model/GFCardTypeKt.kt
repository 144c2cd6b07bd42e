/*
 * Extension predicates sort a GFCardType by side and generation, and each type matches exactly one
 * side and one generation.
 */
@file:JvmName("GFCardTypeKt")

package com.dorvano.finance.gfbank.model

fun GFCardType.isFront() = this == GFCardType.NEW_ID || this == GFCardType.OLD_ID
fun GFCardType.isBack() = this == GFCardType.NEW_ID_BACK || this == GFCardType.OLD_ID_BACK
fun GFCardType.isNew() = this == GFCardType.NEW_ID || this == GFCardType.NEW_ID_BACK
fun GFCardType.isOld() = this == GFCardType.OLD_ID || this == GFCardType.OLD_ID_BACK
