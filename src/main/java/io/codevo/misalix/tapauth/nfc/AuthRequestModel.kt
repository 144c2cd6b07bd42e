/*
 * Mutable holder for a challenge response, a list of string pairs and a CA response, all empty by
 * default.
 */
package io.codevo.misalix.tapauth.nfc

data class AuthRequestModel(var challengeResponse: String? = null,
                            var dataGroupList: ArrayList<Pair<String, String>> = ArrayList(),
                            var caResponse: String? = null)
