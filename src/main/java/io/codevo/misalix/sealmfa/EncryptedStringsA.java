/*
 * Holds seventeen encoded string constants as EncodedPair<String> fields, created once when the
 * class is initialized. Every field uses the one-argument constructor, so each mode is 0. Reading
 * a field gives only the encoded text. The plain value comes from decrypt(), which hands the value
 * and mode to StringDecoder.decodeSerialized and casts the result to String. Nothing is cached, so
 * each call decodes again.
 */
package io.codevo.misalix.sealmfa;

import org.jetbrains.annotations.NotNull;

public final class EncryptedStringsA {

    /**
     * Each literal must stay exactly as stored, since decrypt() passes it unchanged to
     * StringDecoder.decodeSerialized.
     */
    @NotNull
    public static final EncodedPair<String> encoded01 = new EncodedPair<>("KCv+XqnrX/m/IAmihFZhS6E=");
    @NotNull
    public static final EncodedPair<String> encoded02 = new EncodedPair<>("pUFWliSB9zEySqFqCTzIji4=");
    @NotNull
    public static final EncodedPair<String> encoded03 = new EncodedPair<>("tkfEizeHZSwhTDN3Gjpcmjs=");
    @NotNull
    public static final EncodedPair<String> encoded04 = new EncodedPair<>("33lAN1654ZBIcrnrfheEdgxUMw==");
    @NotNull
    public static final EncodedPair<String> encoded05 = new EncodedPair<>("IIBG66FA50y3i75Ere+YvvrlL4s=");
    @NotNull
    public static final EncodedPair<String> encoded06 = new EncodedPair<>("EcL9HJACXLuGyQazhqsyVsu22mYD");
    @NotNull
    public static final EncodedPair<String> encoded07 = new EncodedPair<>("WuLoztsiSWnN6RRh0JExzqeQ3eEaLrIZ");
    @NotNull
    public static final EncodedPair<String> encoded08 = new EncodedPair<>("mIRa0RlE+3YPj6d+EveD0Wb1ffTYFxo=");
    @NotNull
    public static final EncodedPair<String> encoded09 = new EncodedPair<>("9iOc6nfjPU1hKGZFHwERuSFV/Z/ypQ==");
    /**
     * Field names carry only an index, and nothing in this class says how any decoded value is
     * used. Callers must be checked before a field is renamed, reordered or removed.
     */
    @NotNull
    public static final EncodedPair<String> encoded10 = new EncodedPair<>("3ZTkF1xURbBKnzD2bOQlFw3xly2KT+vNiwojdglJWGe6La5AltAm1Er6Nftx6SBZ");
    @NotNull
    public static final EncodedPair<String> encoded11 = new EncodedPair<>("MmUTPLOlspulbv7nhAzNaK0RIRJuowfravuaX+Gk7k1cx15qeiyc");
    @NotNull
    public static final EncodedPair<String> encoded12 = new EncodedPair<>("gRNwjwDT0SgWGKNOKmG4j1FiA7vb3zAe1IS15lbPgvujsT2R2EykXhZ95Tpl");
    @NotNull
    public static final EncodedPair<String> encoded13 = new EncodedPair<>("Y6+r/uJvCln0pGopiYY25/zrqPUYJoJnPzsii6t1QoEFRPelbvJ4OebNIhTDk3G3qNDY2zhyo2wrdCU=");
    @NotNull
    public static final EncodedPair<String> encoded14 = new EncodedPair<>("wUAORUCAr+JWS92EanzXFwskKSWShw3alMmHKwCGsjSm7l5bnB/AkUsvmq4r");
    @NotNull
    public static final EncodedPair<String> encoded15 = new EncodedPair<>("LBjrPa3YSpq7EyPhuE8PPfph3hI+3P65YsMgXqzEGQ5Pv7Jsc1w+96I8aseKaC9+vmTdBDPZ6rl+wyRU/sAWWhTz8HA=");
    @NotNull
    public static final EncodedPair<String> encoded16 = new EncodedPair<>("ew7uQvrOT+XsBSqC0X46QpdR/C97kriZYaYPBfaISmVZpL4YdnAHobUwLv+fczEH5HjeYSzX+tAl2WcqtM9IcQ==");
    @NotNull
    public static final EncodedPair<String> encoded17 = new EncodedPair<>("J1UCgKaVoyewXtEvhybK07gsPrQ1kQMDfsaL8u+FvvZd7lndfh3HAqwxgHvD");
}
