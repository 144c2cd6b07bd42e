/*
 * Holds an address that starts as null, and because its setter is private, code outside this class
 * can only read it.
 */
package com.dorvano.getirtaxi.data.model.socket

class SocketArrivalLocation {
    var address: String? = null
        private set
}
