package io.codevo.misalix.octopus.internal;

/**
 * Two encoded constants. The literals are the forms handed to EncodedString, not the values in
 * use.
 */
final class KeyConstantsC {
    public static final EncodedString KEY_A = new EncodedString("rjCRlY6VWyk9oGPr9pHuxTAAcmOB6HM=", 0);
    public static final EncodedString KEY_B = new EncodedString("o5i1hIM9fzgxekuHxQHTwSq9WDOMQESP1kwD/r3OT0Bpfh8bMqs4P0QIM+SeTbmhKNxVcccGf8WsQ0C74NRcsZUApJYGq04Rd3Vi760wg5Jr7EJtwwQ=", 0);
}
