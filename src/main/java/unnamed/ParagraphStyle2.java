/*
 * Describes optional paragraph styling: a nullable show flag and two colours stored as raw byte
 * payloads in fields 2 and 3. parse leaves each field null when it is absent, and serialize writes
 * only the fields that are set, so an empty style writes nothing.
 */
package unnamed;

import java.io.IOException;

public class ParagraphStyle2 extends WireMessage {

    public Boolean showParagraph = null;
    public BaseRawPayload paragraphColor = null;
    public BaseRawPayload bgColor = null;

    @Override
    public void parse(ProtoReader r) throws IOException {
        showParagraph = r.readOptBool(1);
        // Each colour field is read twice: readOptBytes tests whether it is present, then
        // readBytes supplies the bytes passed to BaseRawPayload.fromBytes.
        if (r.readOptBytes(2) != null) {
            paragraphColor = BaseRawPayload.fromBytes(r.readBytes(2));
        }
        if (r.readOptBytes(3) != null) {
            bgColor = BaseRawPayload.fromBytes(r.readBytes(3));
        }
    }

    @Override
    public void serialize(ProtoWriter w) {
        if (showParagraph != null) {
            w.writeBool(1, showParagraph);
        }
        if (paragraphColor != null) {
            w.writeBytes(2, paragraphColor.toByteArray());
        }
        if (bgColor != null) {
            w.writeBytes(3, bgColor.toByteArray());
        }
    }

    public String toString() {
        String res = "struct ParagraphStyle{";
        res += "showParagraph=" + showParagraph;
        res += ", paragraphColor=" + paragraphColor;
        res += ", bgColor=" + bgColor;
        return res + "}";
    }
}
