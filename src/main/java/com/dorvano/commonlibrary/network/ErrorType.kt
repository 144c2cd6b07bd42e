/*
 * Closed error hierarchy split into Client and Server branches plus a General catch-all, so a
 * `when` over it can be exhaustive. Only InternalServerError and SessionTimeout expose a code
 * constant: 500 and 401.
 */
package com.dorvano.commonlibrary.network

sealed class ErrorType {
    
    sealed class Client : ErrorType() {
        object NoConnection : Client()
        object Data : Client()
    }
    
    sealed class Server : ErrorType() {
        object SSLPeerUnverified : Server()
        
        object InternalServerError : Server() {
            const val code = 500
        }
        
        object SessionTimeout : Server() {
            const val code = 401
        }
        
        object SocketTimeout : Server()
        object HandledException : Server()
    }
    
    object General : ErrorType()
}
