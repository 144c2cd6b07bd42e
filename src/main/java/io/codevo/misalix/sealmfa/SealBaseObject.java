/*
 * Adds nothing to SealRequestConfig; it only gives that class another name.
 */
package io.codevo.misalix.sealmfa;

@SuppressWarnings("unused")
public class SealBaseObject extends SealRequestConfig {
}
