/*
 * Finds and validates IBANs against a per-country table of code, total length and account-number
 * layout. extractIbans makes several candidate spellings of the input, scans them with one pattern
 * per country, and keeps only hits that pass isValid. isValid normalizes the text, finds the table
 * entry by its first two letters, and hands off to matchesSpecification. That function checks
 * length, prefix shape, layout and finally the mod-97 checksum in hasValidChecksum.
 * structureToRegex turns a layout code such as "F04F04A12" into an anchored regex.
 */
package com.dorvano.finance.gfcore.extensions

import java.util.Locale


/**
 * Each entry holds a country code, the full IBAN length including the four-character
 * country-and-check prefix, a layout string in the three-character chunks that structureToRegex
 * parses, and a sample. The chunk lengths add up to the length minus four: for AD, 4 + 4 + 12 = 20
 * = 24 − 4. isValid takes the first entry whose code matches, so a repeated code would hide any
 * later entry.
 */
private val specifications: List<Specification> = listOf(
    Specification("AD", 24, "F04F04A12", "AD1200012030200359100100"),
    Specification("AE", 23, "F03F16", "AE070331234567890123456"),
    Specification("AL", 28, "F08A16", "AL47212110090000000235698741"),
    Specification("AT", 20, "F05F11", "AT611904300234573201"),
    Specification("AZ", 28, "U04A20", "AZ21NABZ00000000137010001944"),
    Specification("BA", 20, "F03F03F08F02", "BA391290079401028494"),
    Specification("BE", 16, "F03F07F02", "BE68539007547034"),
    Specification("BG", 22, "U04F04F02A08", "BG80BNBG96611020345678"),
    Specification("BH", 22, "U04A14", "BH67BMAG00001299123456"),
    Specification("BR", 29, "F08F05F10U01A01", "BR9700360305000010009795493P1"),
    Specification("BY", 28, "A04F04A16", "BY13NBRB3600900000002Z00AB00"),
    Specification("CH", 21, "F05A12", "CH9300762011623852957"),
    Specification("CR", 22, "F04F14", "CR72012300000171549015"),
    Specification("CY", 28, "F03F05A16", "CY17002001280000001200527600"),
    Specification("CZ", 24, "F04F06F10", "CZ6508000000192000145399"),
    Specification("DE", 22, "F08F10", "DE89370400440532013000"),
    Specification("DK", 18, "F04F09F01", "DK5000400440116243"),
    Specification("DO", 28, "U04F20", "DO28BAGR00000001212453611324"),
    Specification("EE", 20, "F02F02F11F01", "EE382200221020145685"),
    Specification("EG", 29, "F04F04F17", "EG800002000156789012345180002"),
    Specification("ES", 24, "F04F04F01F01F10", "ES9121000418450200051332"),
    Specification("FI", 18, "F06F07F01", "FI2112345600000785"),
    Specification("FO", 18, "F04F09F01", "FO6264600001631634"),
    Specification("FR", 27, "F05F05A11F02", "FR1420041010050500013M02606"),
    Specification("GB", 22, "U04F06F08", "GB29NWBK60161331926819"),
    Specification("GE", 22, "U02F16", "GE29NB0000000101904917"),
    Specification("GI", 23, "U04A15", "GI75NWBK000000007099453"),
    Specification("GL", 18, "F04F09F01", "GL8964710001000206"),
    Specification("GR", 27, "F03F04A16", "GR1601101250000000012300695"),
    Specification("GT", 28, "A04A20", "GT82TRAJ01020000001210029690"),
    Specification("HR", 21, "F07F10", "HR1210010051863000160"),
    Specification("HU", 28, "F03F04F01F15F01", "HU42117730161111101800000000"),
    Specification("IE", 22, "U04F06F08", "IE29AIBK93115212345678"),
    Specification("IL", 23, "F03F03F13", "IL620108000000099999999"),
    Specification("IS", 26, "F04F02F06F10", "IS140159260076545510730339"),
    Specification("IT", 27, "U01F05F05A12", "IT60X0542811101000000123456"),
    Specification("IQ", 23, "U04F03A12", "IQ98NBIQ850123456789012"),
    Specification("JO", 30, "A04F22", "JO15AAAA1234567890123456789012"),
    Specification("KW", 30, "U04A22", "KW81CBKU0000000000001234560101"),
    Specification("KZ", 20, "F03A13", "KZ86125KZT5004100100"),
    Specification("LB", 28, "F04A20", "LB62099900000001001901229114"),
    Specification("LC", 32, "U04F24", "LC07HEMM000100010012001200013015"),
    Specification("LI", 21, "F05A12", "LI21088100002324013AA"),
    Specification("LT", 20, "F05F11", "LT121000011101001000"),
    Specification("LU", 20, "F03A13", "LU280019400644750000"),
    Specification("LV", 21, "U04A13", "LV80BANK0000435195001"),
    Specification("MC", 27, "F05F05A11F02", "MC5811222000010123456789030"),
    Specification("MD", 24, "U02A18", "MD24AG000225100013104168"),
    Specification("ME", 22, "F03F13F02", "ME25505000012345678951"),
    Specification("MK", 19, "F03A10F02", "MK07250120000058984"),
    Specification("MR", 27, "F05F05F11F02", "MR1300020001010000123456753"),
    Specification("MT", 31, "U04F05A18", "MT84MALT011000012345MTLCAST001S"),
    Specification("MU", 30, "U04F02F02F12F03U03", "MU17BOMM0101101030300200000MUR"),
    Specification("NL", 18, "U04F10", "NL91ABNA0417164300"),
    Specification("NO", 15, "F04F06F01", "NO9386011117947"),
    Specification("PK", 24, "U04A16", "PK36SCBL0000001123456702"),
    Specification("PL", 28, "F08F16", "PL61109010140000071219812874"),
    Specification("PS", 29, "U04A21", "PS92PALS000000000400123456702"),
    Specification("PT", 25, "F04F04F11F02", "PT50000201231234567890154"),
    Specification("QA", 29, "U04A21", "QA30AAAA123456789012345678901"),
    Specification("RO", 24, "U04A16", "RO49AAAA1B31007593840000"),
    Specification("RS", 22, "F03F13F02", "RS35260005601001611379"),
    Specification("SA", 24, "F02A18", "SA0380000000608010167519"),
    Specification("SC", 31, "U04F04F16U03", "SC18SSCB11010000000000001497USD"),
    Specification("SE", 24, "F03F16F01", "SE4550000000058398257466"),
    Specification("SI", 19, "F05F08F02", "SI56263300012039086"),
    Specification("SK", 24, "F04F06F10", "SK3112000000198742637541"),
    Specification("SM", 27, "U01F05F05A12", "SM86U0322509800000000270100"),
    Specification("ST", 25, "F08F11F02", "ST68000100010051845310112"),
    Specification("SV", 28, "U04F20", "SV62CENR00000000000000700025"),
    Specification("TL", 23, "F03F14F02", "TL380080012345678910157"),
    Specification("TN", 24, "F02F03F13F02", "TN5910006035183598478831"),
    Specification("TR", 26, "F05F01A16", "TR330006100519786457841326"),
    Specification("UA", 29, "F25", "UA511234567890123456789012345"),
    Specification("VA", 22, "F18", "VA59001123000012345678"),
    Specification("VG", 24, "U04F16", "VG96VPVG0000012345678901"),
    Specification("XK", 20, "F04F10F02", "XK051212012345678906"),
    Specification("AO", 25, "F21", "AO69123456789012345678901"),
    Specification("BF", 27, "F23", "BF2312345678901234567890123"),
    Specification("BI", 16, "F12", "BI41123456789012"),
    Specification("BJ", 28, "F24", "BJ39123456789012345678901234"),
    Specification("CI", 28, "U02F22", "CI70CI1234567890123456789012"),
    Specification("CM", 27, "F23", "CM9012345678901234567890123"),
    Specification("CV", 25, "F21", "CV30123456789012345678901"),
    Specification("DZ", 24, "F20", "DZ8612345678901234567890"),
    Specification("IR", 26, "F22", "IR861234568790123456789012"),
    Specification("MG", 27, "F23", "MG1812345678901234567890123"),
    Specification("ML", 28, "U01F23", "ML15A12345678901234567890123"),
    Specification("MZ", 25, "F21", "MZ25123456789012345678901"),
    Specification("SN", 28, "U01F23", "SN52A12345678901234567890123"),
    Specification("GF", 27, "F05F05A11F02", "GF121234512345123456789AB13"),
    Specification("GP", 27, "F05F05A11F02", "GP791234512345123456789AB13"),
    Specification("MQ", 27, "F05F05A11F02", "MQ221234512345123456789AB13"),
    Specification("RE", 27, "F05F05A11F02", "RE131234512345123456789AB13"),
    Specification("PF", 27, "F05F05A11F02", "PF281234512345123456789AB13"),
    Specification("TF", 27, "F05F05A11F02", "TF891234512345123456789AB13"),
    Specification("YT", 27, "F05F05A11F02", "YT021234512345123456789AB13"),
    Specification("NC", 27, "F05F05A11F02", "NC551234512345123456789AB13"),
    Specification("BL", 27, "F05F05A11F02", "BL391234512345123456789AB13"),
    Specification("MF", 27, "F05F05A11F02", "MF551234512345123456789AB13"),
    Specification("PM", 27, "F05F05A11F02", "PM071234512345123456789AB13"),
    Specification("WF", 27, "F05F05A11F02", "WF621234512345123456789AB13"),
)

val turkishPrefixRegex = Regex("^[TR]{2}")
/**
 * Used with matches on exactly four characters, so it accepts two letters followed by two digits,
 * as in "DE89".
 */
val countryCheckRegex = Regex("(^[a-zA-Z]{2})+([0-9]{2})")

fun normalize(iban: String): String {
    // Uppercasing with Locale.ROOT gives the same letters under any default locale, for example a
    // Turkish one. Later steps compare against uppercase country codes.
    return nonAlphanumericRegex.replace(iban, "").uppercase(Locale.ROOT)
}

/**
 * Returns an empty list for null or empty input. Otherwise it returns the distinct valid IBANs
 * found, ordered first by table entry and then by position in the text.
 */
fun String?.extractIbans(): List<String> {
    return if (this?.isNotEmpty() == true)
        // Uppercasing is required because the country patterns below only match A–Z and digits.
        removeSpaces().uppercase()
            .let { ibanStr ->
                val arr = ArrayList<String>().apply { add(ibanStr) }
                // Each Prediction value adds one more copy of the whole string in which every
                // occurrence of that value, matched case-sensitively, is replaced by the
                // prediction's target. The unmodified string stays first, so a correct IBAN is
                // still found when a replacement would damage it.
                Prediction.entries.forEach { prediction ->
                    prediction.values.forEach {
                        arr.add(ibanStr.replace(it, prediction.target, false))
                    }
                }
                // The copies are joined into one text, and each table entry becomes a fixed-length
                // pattern, e.g. DE with length 22 becomes "DE[A-Z0-9]{20}". A hit may begin inside
                // a longer run of characters, so every hit is checked with isValid. distinct drops
                // the same IBAN found in more than one copy.
                arr.joinToString(String.space).let { text: String ->
                    specifications.map { Regex("${it.countryCode}[A-Z0-9]{${it.length - 2}}") }
                        .flatMap { pattern ->
                            pattern.findAll(text).asIterable()
                                .filter { it.value.isValid() }
                                .map { it.value }
                        }
                        .distinct()
                }
            }
    else emptyList()
}

fun Specification.matchesSpecification(iban: String): Boolean {
    // The length test runs first and short-circuits, so the substring calls after it only ever see
    // at least as many characters as the table length. The checksum, the most costly step, runs
    // last.
    return length == iban.length &&
            countryCode == iban.substring(0..1) &&
            countryCheckRegex.matches(iban.substring(0..3)) &&
            regex.matches(iban.substring(4)) &&
            hasValidChecksum(iban)
}

fun String?.isValid(): Boolean {
    // The 14-character minimum is checked on the raw text, before normalize removes anything.
    if (this.isNullOrEmpty() || this.length < 14) return false

    // code is null when normalization leaves fewer than two characters, and then no table entry
    // matches.
    val code = normalize(this)
        .let { if (it.length >= 2) it.substring(0..1) else null }
    // An unknown country code makes the result false rather than throwing.
    val specification = specifications.firstOrNull { it.countryCode == code } ?: return false
    return specification.matchesSpecification(normalize(this))
}

/**
 * Implements the IBAN mod-97 check: the string is valid only when the rearranged number leaves
 * remainder 1. It needs at least four characters, or substring throws. A character that is not a
 * radix-36 digit makes toInt throw.
 */
fun hasValidChecksum(iban: String): Boolean {
    // The first four characters (country code and check digits) are moved to the end.
    // "BE68539007547034" becomes "539007547034BE68".
    val countryCodeAndChecksum = iban.substring(4) + iban.substring(0..3)

    // toInt(36) maps digits to 0–9 and letters to 10–35, so B is 11 and E is 14. A one-digit value
    // shifts the running remainder by 10, and a two-digit letter value shifts it by Int.hundred.
    // Reducing mod 97 at every step keeps the number small instead of building the full long
    // number.
    val modulo97 = countryCodeAndChecksum.toCharArray()
        .map { it.code }
        .fold(0) { acc, charCode ->
            val value = charCode.toChar().toString().toInt(36)
            (((if (value < 10) 10 else Int.hundred) * acc) + value) % 97
        }

    return modulo97 == 1
}

/**
 * Each chunk is one type letter and a two-digit count. "F04F04A12" becomes
 * "^([0-9]{4})([0-9]{4})([0-9A-Za-z]{12})$", and the anchors force the whole account part to
 * match.
 */
fun structureToRegex(structure: String): Regex {
    return structure
        .chunked(3)
        .map {
            val type = it.substring(0..0)
            // A non-numeric count, or a short final chunk when the structure length is not a
            // multiple of three, makes toInt throw.
            val length = it.substring(1).toInt()
            // An unknown type letter throws IllegalArgumentException rather than being skipped.
            val allowedChars = when (type) {
                "B" -> "0-9A-Z"
                "F" -> "0-9"
                "L" -> "a-z"
                "U" -> "A-Z"
                "A" -> "0-9A-Za-z"
                "C" -> "A-Za-z"
                "W" -> "0-9a-z"
                else -> throw IllegalArgumentException("Invalid pattern: $type")
            }
            "([$allowedChars]{$length})"
        }
        .joinToString("", "^", "$")
        .toRegex()
}
