/*
 * Photo message content that keeps the image's width and height, built from either of two content
 * holders: one carrying a TextBody, the other a LegacyBody with a TextPayload. The two static
 * factories assemble each kind of holder for a JPEG and hand it to the matching constructor, which
 * reads the dimensions back out.
 */
package unnamed;

public class PhotoContent extends AudioMessageWrapper {
    public int width;
    public int height;

    public PhotoContent(FormatTrackHolder holder) {
        super(holder);
        // The content is cast without a check, so a holder whose content is not a TextBody throws
        // ClassCastException.
        TextBody body = (TextBody) holder.getContent();
        width = body.getWidth();
        height = body.getHeight();
    }

    public PhotoContent(ConfigSource source) {
        super(source);
        LegacyBody body = (LegacyBody) source.getContent();
        TextPayload payload = (TextPayload) body.getPayload();
        // With no payload, the width and height stay 0.
        if (payload != null) {
            width = payload.getWidth();
            height = payload.getHeight();
        }
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public static PhotoContent createJpegImage(ChatPeer peer, int width, int height, ExtraData extraData) {
        long ownerId = peer.getFileId();
        long peerId = peer.getAccessHash();
        int fileType = peer.getFileSize();
        String fileName = peer.getFileName();
        AvcConfig avcConfig = null;
        // Extra data, when present, becomes an AvcConfig of its own width, height and bytes;
        // otherwise the body gets null there.
        if (extraData != null) {
            int width1 = extraData.getWidth();
            int height1 = extraData.getHeight();
            byte[] payload = extraData.getData();
            avcConfig = new AvcConfig(width1, height1, payload);
        }
        TextPayload payload = new TextPayload(width, height);
        LegacyBody body = new LegacyBody(ownerId, peerId, fileType, fileName, "image/jpeg", avcConfig, payload);
        ConfigSource source = new ConfigSource(body);
        return new PhotoContent(source);
    }

    public static PhotoContent createPhoto(String fileName, String client, int fileType, int width, int height, ExtraData extraData) {
        ChunkMessage chunkMessage = null;
        if (extraData != null) {
            chunkMessage = new ChunkMessage(extraData);
        }
        TextBody body = new TextBody(client, fileName, fileType, "image/jpeg", chunkMessage, width, height);
        FormatTrackHolder holder = new FormatTrackHolder(body);
        return new PhotoContent(holder);
    }
}
