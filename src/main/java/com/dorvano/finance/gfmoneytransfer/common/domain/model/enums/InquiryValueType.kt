/*
 * Plain code constants; KolasType and SwiftType each attach one to every entry.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

enum class InquiryValueType {
    T,
    K,
    Y,
    P,
    V,
    E,
    SW,
    IB,
    GF
}
