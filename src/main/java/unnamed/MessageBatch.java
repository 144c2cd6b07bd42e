/*
 * Wraps an ApiMessageBatch, copying its group id and update time and turning each raw message into
 * a BatchMessage stamped with both. The parser provider creates empty instances, and every
 * constructor passes 10 to the base class.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MessageBatch extends StructWrapper<ApiMessageBatch> {

    public static final Provider2<MessageBatch> parser = new Provider2<MessageBatch>() {
        @Override
        public MessageBatch get() {
            return new MessageBatch();
        }
    };

    public int groupId;
    public long updatedAt;
    public List messages;

    public MessageBatch(ApiMessageBatch batch) {
        super(10, batch);
    }

    public MessageBatch(byte[] data) throws IOException {
        super(10, data);
    }

    public MessageBatch() {
        super(10);
    }

    @Override
    public void applyWrapped(ApiMessageBatch batch) {
        groupId = batch.getGroupId();
        updatedAt = batch.getUpdatedAt();
        messages =
                new ArrayList();

        // Each applyWrapped call builds a fresh list, so messages never accumulate across batches.
        // groupId and updatedAt are set first because every BatchMessage takes them.
        for (ApiBatchMessage rawMessage : batch.getMessages()) {
            messages.add(new BatchMessage(rawMessage, groupId, updatedAt));
        }
    }

    @Override
    public ApiMessageBatch createInstance() {
        return new ApiMessageBatch();
    }

    public int getGroupId() {
        return groupId;
    }
}
