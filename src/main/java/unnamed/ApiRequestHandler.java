/*
 * Sends each PendingRequest to a ResponseHandler looked up by its key, and passes other messages
 * to BaseHandler. A null handler drops the entry; any exception, including the one resolveHandler
 * throws here, goes to the entry callback's onError.
 */
package unnamed;

public class ApiRequestHandler extends BaseHandler {

    @Override
    public void handle(Object message) {
        if (message instanceof PendingRequest) {
            PendingRequest entry = (PendingRequest) message;
            try {
                ResponseHandler handler = resolveHandler(entry.getKey());
                if (handler == null) {
                    return;
                }
                handler.handle(entry.getCallback());
            } catch (Exception ex) {
                ex.printStackTrace();
                entry.getCallback().onError(ex);
            }
        } else {
            super.handle(message);
        }
    }

    public ResponseHandler resolveHandler(Object key) {
        throw new RuntimeException("Not implemented");
    }
}
