/*
 * Each constant pairs a card or verification field with a fixed integer tag, exposed both as the
 * public final field and through getTag(). Tags run 1 to 49 without gaps, then 65, 67, 84, 87, 88
 * and 100. DG1 to DG16 carry the same numbers as the matching DataGroup constants. No reverse
 * lookup from tag to constant exists here.
 */
package app.nfc;

public enum CardField {

    DG1(1),
    DG2(2),
    DG3(3),
    DG4(4),
    DG5(5),
    DG6(6),
    DG7(7),
    DG8(8),
    DG9(9),
    DG10(10),
    DG11(11),
    DG12(12),
    DG13(13),
    DG14(14),
    DG15(15),
    DG16(16),
    SOD(17),
    COM(18),
    STATUS_AA(19),
    STATUS_PA(20),
    AA_RESPONSE(21),
    VIDEO_FILE(22),
    IMAGE_FILE(23),
    FIRST_NAME(24),
    LAST_NAME(25),
    IDENTITY_NO(26),
    BIRTH_DATE(27),
    GENDER(28),
    STATE(29),
    NATIONALITY(30),
    USER_ID(31),
    ADDRESS(32),
    PHONE_NUMBER(33),
    BIRTH_PLACE(34),
    DATE_OF_EXPIRY(35),
    PICTURE(36),
    LIVENESS_SCORE(37),
    MATCH_SCORE(38),
    FACE_VECTORS(39),
    IMAGE_PATH(40),
    VIDEO_PATH(41),
    ERR_OCCURED(42),
    AA_CHALLENGE(43),
    FACE_VERIFIED(44),
    OS(45),
    LIVENESS_QUALITY(46),
    LIVENESS_PROBABILITY(47),
    IMAGE_MILVUS_ID(48),
    LOGS(49),
    DOCUMENT_TYPE(65),
    DOCUMENT_ID(67),
    DOCUMENT_CODE(84),
    RAW_PHOTO(87),
    RAW_PHOTO_PATH(88),
    HEALTH_CHECK(100);

    public final int tag;

    CardField(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
