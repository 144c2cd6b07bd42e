/*
 * Lists file identifiers, COM, SOD and data groups DG1 to DG16, each holding its two-byte
 * identifier as a Short.
 */
package io.codevo.misalix.tapauth.nfc

enum class EF(
    /**
     * Identifier of this file.
     */
    val code: Short
) {
    COM(0x011e.toShort()),
    SOD(0x011d.toShort()),
    /**
     * Data group identifiers run from 0x0101 to 0x0110, so each one's low byte equals its group
     * number (DG10 is 0x010a).
     */
    DG1(0x0101.toShort()),
    DG2(0x0102.toShort()),
    DG3(0x0103.toShort()),
    DG4(0x0104.toShort()),
    DG5(0x0105.toShort()),
    DG6(0x0106.toShort()),
    DG7(0x0107.toShort()),
    DG8(0x0108.toShort()),
    DG9(0x0109.toShort()),
    DG10(0x010a.toShort()),
    DG11(0x010b.toShort()),
    DG12(0x010c.toShort()),
    DG13(0x010d.toShort()),
    DG14(0x010e.toShort()),
    DG15(0x010f.toShort()),
    DG16(0x0110.toShort());
}
