/*
 * Lists the kinds of account change: MSISDN and card changes, account lifecycle and access events,
 * and recurring-order events.
 */
package com.mirovia.turkiye.enums

/**
 *
 * Account changed kinds
 */
enum class AccountChangeKind {
    MsisdnUpdated,
    CardAdded,
    CardUpdated,
    CardRemoved,
    AccountCreated,
    AccountUpdated,
    AccountRemoved,
    AccountAccessAdded,
    UnlinkUser,
    AccountBlocked,
    RecurringOrderAdded,
    RecurringOrderDeleted,
    IssuerCardReplacement,
    UniqueNumberFilled
}
