/*
 * Returns the first item whose type is exactly KVKK, or null.
 */
package com.dorvano.finance.gfdob.domain.model

fun List<DocumentItemModel>.findKvkkAgreement(): DocumentItemModel? {
    return this.find { item -> item.documentType == "KVKK" }
}
