/*
 * Carries a ResultData response body in result, returned by getResult.
 */
package unnamed;

public class ResultWrapper extends BaseResponse {
    public ResultData result;

    public ResultData getResult() {
        return this.result;
    }
}
