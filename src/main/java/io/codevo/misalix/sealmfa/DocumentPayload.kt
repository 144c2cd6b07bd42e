/*
 * Holds the fields of an authorization request as a serializable value and hands each one out
 * through the Payload getters, so other code reads it only through that interface.
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a Payload is serialized polymorphically, "2" is written as the type tag that selects this
 * class on decoding.
 */
@Serializable
@SerialName("2")
data class DocumentPayload(
    private val authorizationId: String,
    private val challenge: String,
    private val payload: String,
    private val nonce: String,
    private val timestamp: String,
    private val bundleIdentifier: String?,
    private val sdkVersion: String,
    private val androidId: String?
) : Payload{
    override fun getChallengeText() = challenge
    override fun getAuthorizationIdText() = authorizationId
    override fun getBundleIdentifierText() = bundleIdentifier
    override fun getTimestampText() = timestamp
    override fun getNonceText() = nonce
    override fun getPayloadText() = payload
    override fun getAndroidIdText() = androidId
    override fun getSdkVersionText() = sdkVersion
}
