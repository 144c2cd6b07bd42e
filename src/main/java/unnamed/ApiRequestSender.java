/*
 * Turns send arguments into request objects for the Channel2 base. Methods that expect an
 * ApiResponse go through request and return its ResponseHandler, while the others go through send
 * and return nothing.
 */
package unnamed;

import java.util.List;

public class ApiRequestSender extends Channel2 {

    public ApiRequestSender(ApiBroker broker) {
        super(broker);
    }

    public ResponseHandler<ApiRequests.ApiResponse> sendBytesRequest(int code, byte[] bytes, List<ContactItem> recipients, List<GroupRef> groups) {
        return request(new ApiRequests.SendBytesRequest(code, bytes, recipients, groups));
    }

    public ResponseHandler<ApiRequests.ApiResponse> sendRequest(GetDifference update) {
        return request(new ApiRequests.GetDifferenceRequest(update));
    }

    public void postChunk(int code, byte[] data, long barrier) {
        send(new ApiRequests.PostChunkRequest(code, data, barrier));
    }

    /**
     * Packs both lists and the callback into one ItemsBundle, so all three are sent as a single
     * item.
     */
    public void postWithCallback(List<ContactItem> recipients, List<GroupRef> groups, Runnable callback) {
        send(new ItemsBundle(recipients, groups, callback));
    }

    public void post(Request request) {
        send(request);
    }


}
