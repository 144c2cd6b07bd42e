/*
 * Alert categories with numeric codes. GFAlertConfig's default list takes every value, so a new
 * constant joins the defaults automatically.
 */
package com.dorvano.finance.gflogger.model.alert

enum class GFAlertCode(val value: Int) {
    FibaSdk(1000),
    IsSdk(1001),
    Biometric(1002),
    Face(1003),
    KycLocalization(1004),
    Nfc(1005),
    VideoCall(1006),
    AppLocalization(1007),
    Ocr(1008),
    Network(1009),
    Analytics(1010),
    Anomaly(1011),
    FX(1012),
    Other(9999),
    BNPL(9998),
}
