/*
 * Text message body holding the text, mentioned ids, and two optional extensions stored as nested
 * byte blobs. parse decodes the blobs only when present. Both directions carry the unmapped-field
 * store, so fields this class does not map are written back after the known ones.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class TextMessageStruct extends LegacyMessage
{
    public String text;
    public List mentions;
    public MessageExt ext;
    public DomainSecurityExt domainSecurityExt;

    /**
     * Stores all four arguments as given. ext and domainSecurityExt may be null because serialize
     * skips them, but text must be set before serializing.
     */
    public TextMessageStruct(String text, List<Integer> mentions, MessageExt ext, DomainSecurityExt domainSecurityExt) {
        this.text = text;
        this.mentions = mentions;
        this.ext = ext;
        this.domainSecurityExt = domainSecurityExt;
    }

    public TextMessageStruct()
    {
    }

    @Override
    public int getTypeId() {
        return 1;
    }

    public DomainSecurityExt getDomainSecurityExt() {
        return this.domainSecurityExt;
    }

    public MessageExt getExt() {
        return this.ext;
    }

    public List<Integer> getMentions() {
        return this.mentions;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public void parse(ProtoReader protoreader) throws IOException {
        this.text = protoreader.readString(1);
        this.mentions = protoreader.readRepeatedInt(2);
        // optValue guards each blob, so an absent field leaves ext or domainSecurityExt untouched
        // instead of decoding it; on a fresh instance that means null.
        if(protoreader.optValue(3) != null) {
            this.ext = MessageExt.fromBytes(protoreader.readBytes(3));
        }
        if(protoreader.optValue(4) != null) {
            this.domainSecurityExt = DomainSecurityExt.fromBytes(protoreader.readBytes(4));
        }
        if(protoreader.hasUnmappedObjects()) {
            this.setUnmappedObjects(protoreader.readUnmappedObjects());
        }
    }

    @Override
    public void serialize(ProtoWriter protowriter) throws IOException {
        if(this.text == null) throw new IOException();
        protowriter.writeString(1, this.text);
        protowriter.writeRepeatedInt(2, this.mentions);
        if(this.ext != null) {
            // Extensions are re-encoded with toByteArray and written as bytes, mirroring fromBytes
            // in parse.
            protowriter.writeBytes(3, this.ext.toByteArray());
        }
        if(this.domainSecurityExt != null) {
            protowriter.writeBytes(4, this.domainSecurityExt.toByteArray());
        }
        if(this.getUnmappedObjects() != null) {
            SparseArrayMap<Object> sparsearraymap = this.getUnmappedObjects();
            for(int i = 0; i < sparsearraymap.size(); i++) {
                int j = sparsearraymap.keyAt(i);
                protowriter.writeUnmapped(j, sparsearraymap.getValue(j));
            }
        }
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("struct TextMessage{");
        // The text itself is left out of this output; only mentions and the extensions appear.
        stringbuilder.append("mentions=").append(this.mentions);
        stringbuilder.append(", ext=").append(this.ext);
        stringbuilder.append(", domainSecurityExt=").append(this.domainSecurityExt);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
