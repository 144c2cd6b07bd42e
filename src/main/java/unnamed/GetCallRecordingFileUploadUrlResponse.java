package unnamed;

/**
 * The server response to GetCallRecordingFileUploadUrlRequest; its fields are kept raw.
 */
public class GetCallRecordingFileUploadUrlResponse extends RawMessage {
}
