/*
 * Lists the sixteen data groups, each with its number, a one-byte tag and a file id equal to
 * 0x0100 plus the number. The tags are not in step with the numbers, so fromTag searches them.
 */
package app.nfc;

public enum DataGroup {

    DG1(1, 0x61, (short) 0x0101),
    DG2(2, 0x75, (short) 0x0102),
    DG3(3, 0x63, (short) 0x0103),
    DG4(4, 0x76, (short) 0x0104),
    DG5(5, 0x65, (short) 0x0105),
    DG6(6, 0x66, (short) 0x0106),
    DG7(7, 0x67, (short) 0x0107),
    DG8(8, 0x68, (short) 0x0108),
    DG9(9, 0x69, (short) 0x0109),
    DG10(10,0x6A, (short) 0x010A),
    DG11(11, 0x6B, (short) 0x010B),
    DG12(12, 0x6C, (short) 0x010C),
    DG13(13, 0x6D, (short) 0x010D),
    DG14(14, 0x6E, (short) 0x010E),
    DG15(15, 0x6F, (short) 0x010F),
    DG16(16, 0x70, (short) 0x0110);

    public final int number;

    public final int tag;

    public final short fileId;

    DataGroup(int number, int tag, short fileId) {
        this.number = number;
        this.tag = tag;
        this.fileId = fileId;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Linear scan over all constants: fromTag(0x75) returns DG2, while an unlisted tag such as
     * 0x71 returns null, so callers must check.
     */
    public static DataGroup fromTag(int tag){
        for(DataGroup dataGroup : values()) {
            if(dataGroup.tag == tag) return dataGroup;
        }
        return null;
    }

}
