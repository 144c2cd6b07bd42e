package io.codevo.misalix.octopus.internal;

/**
 * Encoded constants read through decrypt() where used. Field order does not follow the numeric
 * suffixes, so refer to them by name.
 */
final class KeyTable {
    public static final EncodedString key1 = new EncodedString<>("hdIzzqV3+XIWQu+912oRixTygnqiAIuCzQaSr5uCnonyEVDicP2WAwcLo7fM", 0);
    public static final EncodedString key10 = new EncodedString<>("/56Q7987WlNsDle+4ib5v2i1NxTeRia+sVt0j/vOMu3HWq/4ELN6Pnl9Tp2nLvLraLU8X9RMJr+qVzqbr/ch6ZRLubc=", 0);
    public static final EncodedString key2 = new EncodedString<>("Uv7v93JbJUvBbgiEAEbNoMzPXkV3ZgqnFi1flkO7S7AHHYaz", 0);
    public static final EncodedString key3 = new EncodedString<>("Q1cvI2Py5Z/Qx/JXG6xRaN5lwpljhctpDJPFSEMJnS8/yToloGyA/ua1uFcZ5w==", 0);
    public static final EncodedString key4 = new EncodedString<>("EgZJTTKjg/GBlrA0QaUqAogm", 0);
    public static final EncodedString key5 = new EncodedString<>("PCJ9+xyHt0evsoeGYJ4f", 0);
    public static final EncodedString key6 = new EncodedString<>("5d7kTcV7LvF2Tgg1uWWMBX/SSPnADRYlpgpIMfE=", 0);
    public static final EncodedString key7 = new EncodedString<>("YI4cDEAr1rDzHsBPKDljXO2rq7IOUfkJJ02sdmba/QoWHiUSieay0PF3gXlz", 0);
    public static final EncodedString key8 = new EncodedString<>("MNDA6BB1ClSjQAK5LWipuKf7ZxMRCHa5fhUkiDSAYuoIFP//3/0qObYzHppoYKLsp/tsWBsCdrhlGWqcYLJ041sU///I/SQ=", 0);
    public static final EncodedString key9 = new EncodedString<>("zWqWDu3PXLJe+ndGgNDpT1YOPKajvWNfgrw3PdI1dxO9v/scJFQ11E/U", 0);
}
