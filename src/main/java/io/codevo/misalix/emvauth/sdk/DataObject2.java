package io.codevo.misalix.emvauth.sdk;

/**
 * One entry of a data object list (PDOL, CDOL): the tag bytes and the value bytes that
 * DataObjectList parsed for it. For an entry of a DOL, value holds the requested length byte.
 */
final class DataObject2 {
    byte[] tag;
    byte[] value;
}
