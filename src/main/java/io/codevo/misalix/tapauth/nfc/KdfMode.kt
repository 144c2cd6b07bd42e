/*
 * Marker annotation kept only in source and dropped at compile time, so it is invisible at
 * runtime.
 */
package io.codevo.misalix.tapauth.nfc

@Retention(AnnotationRetention.SOURCE)
annotation class KdfMode
