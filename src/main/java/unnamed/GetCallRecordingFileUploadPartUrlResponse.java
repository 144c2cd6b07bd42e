package unnamed;

/**
 * The server response to GetCallRecordingFileUploadPartUrlRpc; its fields are kept raw.
 */
public class GetCallRecordingFileUploadPartUrlResponse extends RawMessage {
}
