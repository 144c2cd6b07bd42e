/*
 * Declares a class with no members, so its instances carry no data.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver

class RegisteredReceiverInitDeleteModel
