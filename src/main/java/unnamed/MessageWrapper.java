/*
 * Wraps a stored message in a subclass chosen from its concrete content type, and moves it to and
 * from a small byte envelope. create is the dispatch point: a FormatTrackHolder is routed by its
 * MessageBody, and a ConfigSource by its LegacyMessage. For actions the route goes on through the
 * nested action, and for JSON through its "dataType" string. parseFrom and toBytes use fields 32
 * and 33 of the envelope, and each wrapper keeps its source so toBytes can serialise it again.
 * index is a separate per-wrapper counter set through setIndex.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageWrapper {
    /**
     * Starts at 0; setIndex stores one more than the value it is given.
     */
    public int index = 0;
    public MessageData source;
    /**
     * Both constructors keep the source under the common MessageData type, which getSource and
     * toBytes rely on.
     */
    public MessageWrapper(ConfigSource source) {
        this.source = source;
    }
    public MessageWrapper(FormatTrackHolder source) {
        this.source = source;
    }
    
    public static MessageWrapper create(MessageData msg) throws IOException {
        // In this branch an unrecognised body type is an error: the IOException reaches the
        // caller, unlike the ConfigSource branch below.
        if (msg instanceof FormatTrackHolder) {
            FormatTrackHolder cast = (FormatTrackHolder) msg;
            MessageBody cls = cast.getContent();
            if (cls instanceof TextBody) return new PhotoContent(cast);
            else if (cls instanceof ImageBody) return new VideoTrack2(cast);
            else if (cls instanceof VideoBody) return new AudioFile(cast);
            else if (cls instanceof AudioBody) return new AudioMessageWrapper(cast);
            else throw new IOException("Unknown type");
            
        } else if (msg instanceof ConfigSource) {
            ConfigSource cast = (ConfigSource) msg;
            LegacyMessage inner = cast.getContent();
            // Exceptions thrown inside this try block are caught, printed and turned into an
            // UnknownMessage at the end, so content that fails to inspect still yields a wrapper.
            try {
                if (inner instanceof LegacyBody) {
                    LegacyBody cast2 = (LegacyBody) inner;
                    // Any payload other than text, image or video falls to AudioMessageWrapper
                    // rather than to an error.
                    if (cast2.getPayload() instanceof TextPayload) return new PhotoContent(cast);
                    else if (cast2.getPayload() instanceof ImagePayload) return new VideoTrack2(cast);
                    else if (cast2.getPayload() instanceof VideoPayload) return new AudioFile(cast);
                    else return new AudioMessageWrapper(cast);
                    
                } else if (inner instanceof TextMessageStruct) {
                    return new SpecialMessageWrapper(cast);
                    
                } else if (inner instanceof ActionMessage) {
                    ActionMessage cast2 = (ActionMessage) inner;
                    ProtoMessage msgInner = cast2.getAction();
                    // Each listed action class maps to its own wrapper, and any other action
                    // becomes a TextContent2.
                    if (msgInner instanceof ServiceActionA) return new ActionWrapperA(cast);
                    else if (msgInner instanceof ServiceActionB) return new ActionWrapperB(cast);
                    else if (msgInner instanceof ServiceExChangedAvatar) return new AvatarChangedEvent(cast);
                    else if (msgInner instanceof GroupCreatedAction) return new GroupCreatedFixture(cast);
                    else if (msgInner instanceof ServiceActionE) return new ActionWrapperE(cast);
                    else if (msgInner instanceof UserKickedAction) return new UserKickedException(cast);
                    else if (msgInner instanceof ServiceActionG) return new ActionWrapperG(cast);
                    else if (msgInner instanceof ServiceActionH) return new ActionWrapperH(cast);
                    else if (msgInner instanceof ServiceActionI) return new ActionWrapperI(cast);
                    else if (msgInner instanceof EnabledChangedAction) return new EnabledSetting(cast);
                    else return new TextContent2(cast);
                    
                } else if (inner instanceof JsonMessage) {
                    JsonMessage cast2 = (JsonMessage) inner;
                    // dataType is looked up again for each comparison. For example, dataType
                    // "location" fails the "contact" test and yields a LocationContent, while a
                    // value not in the list yields a GenericMessage.
                    JsonObjectWrapper json = new JsonObjectWrapper(cast2.getJson());
                    if (json.getString("dataType").equals("contact")) return new ContactCard(cast);
                    else if (json.getString("dataType").equals("location")) return new LocationContent(cast);
                    else if (json.getString("dataType").equals("QuickReplyMessage")) return new QuickReplyMessage(cast);
                    else if (json.getString("dataType").equals("ButtonTemplate")) return new ButtonTemplateContent(cast);
                    else if (json.getString("dataType").equals("GenericTemplate")) return new GenericTemplateMessage(cast);
                    else if (json.getString("dataType").equals("Speech")) return new SpeechMessage(cast);
                    else if (json.getString("dataType").equals("SpeechRecognizedText")) return new TextFromJson(cast);
                    else if (json.getString("dataType").equals("open_conv")) return new OpenConvMessage(cast);
                    else if (json.getString("dataType").equals("OTPMessage")) return new CardContent(cast);
                    else if (json.getString("dataType").equals("YouTubeVideo")) return new YouTubeVideoMessage(cast);
                    else if (json.getString("dataType").equals("TriggerAppMessage")) return new TriggerAppMessage(cast);
                    else return new GenericMessage(cast);
                    
                } else if (inner instanceof AttachmentMessage) {
                    return new AttachmentWrapper(cast);
                    
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the inner message matches none of the checked types, or when the try
            // block threw.
            return new UnknownMessage(cast);
            
        } else {
            // A MessageData that is neither a FormatTrackHolder nor a ConfigSource is rejected.
            throw new IOException("Unknown type");
        }
    }
    
    public static MessageWrapper createFromLegacy(LegacyMessage msg) throws IOException {
        // Wraps the legacy message in a new ConfigSource and dispatches it through create.
        return create(new ConfigSource(msg));
    }
    
    public static MessageWrapper parseFrom(byte[] in) throws IOException {
        // The envelope is read as a set of numbered fields. Field 32 must be present and true;
        // when it is absent, the default makes it count as false.
        ProtoReader msg = new ProtoReader(UnknownFieldParser.parseFields(new ByteArrayInput(in)));
        if (!msg.readBoolOrDefault(32, false)) throw new IOException("Unsupported obsolete format");
        // Field 33 holds the serialised MessageData, which is decoded and then dispatched through
        // create.
        return create(MessageData.fromBytes(msg.readBytes(33)));
    }
    
    public static byte[] toBytes(MessageWrapper in) throws IOException {
        ByteArrayOutput out = new ByteArrayOutput();
        ProtoWriter writer = new ProtoWriter(out);
        // Writing field 32 as true is what lets bytes from toBytes pass the check in parseFrom.
        writer.writeBool(32, true);
        writer.writeBytes(33, in.getSource().toByteArray());
        return out.toByteArray();
    }
    
    public MessageData getSource() {
        return source;
    }
    
    /**
     * Stores index plus one; for example, setIndex(0) makes getIndex return 1.
     */
    public void setIndex(int index) {
        this.index = index+1;
    }
    
    public int getIndex() {
        return index;
    }
}
