/*
 * Sealed hierarchy that sorts failures into server, bank, general, parse, connection and client
 * cases, so a `when` over it can be exhaustive.
 */
package com.dorvano.finance.gfbase.exception

sealed interface ErrorType {
    sealed interface Server : ErrorType {
        data object ApiException : Server
        data object SessionTimeout : Server
    }

    /**
     * Extends Server, so a check for Server also matches every required-action object.
     */
    sealed interface RequiredAction : Server {
        data object Otp : RequiredAction
        data object NFC : RequiredAction
        data object Pin : RequiredAction
        data object PinExpire : RequiredAction
        data object PinDefine : RequiredAction
    }

    data object Bank : ErrorType

    data object General : ErrorType

    data object DataParse : ErrorType

    sealed interface ConnectError : ErrorType {
        data object NoConnection : ConnectError
        data object SSLHandshakeException : ConnectError
        data object SSLPeerUnverified : ConnectError
        data object SocketTimeout : ConnectError
        data object IOException : ConnectError
    }

    sealed interface Client : ErrorType {
        /**
         * This is a different object from Server.SessionTimeout, so the two never compare equal.
         */
        data object SessionTimeout : Client
        data object UnAuthorized : Client
    }
}
