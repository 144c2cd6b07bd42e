package com.dorvano.ab_tool.util

/**
 * How the device id sent with the user is formed.
 */
enum class GetirABToolDeviceIdMode {
    MD5_MAC_ADDRESS
}
