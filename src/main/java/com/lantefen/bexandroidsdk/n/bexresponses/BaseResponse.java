package com.lantefen.bexandroidsdk.n.bexresponses;

import java.io.Serializable;

/**
 * Fields every response carries; ResponseCallback reads them to tell success ("OK") from an error.
 */
public class BaseResponse implements Serializable {
    String status;
    String errorId;
    String errorDesc;

    public String getStatus() {
        return status;
    }

    public String getErrorId() {
        return errorId;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
