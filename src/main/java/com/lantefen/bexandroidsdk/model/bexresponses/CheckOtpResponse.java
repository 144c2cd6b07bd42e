package com.lantefen.bexandroidsdk.model.bexresponses;

import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;

public class CheckOtpResponse extends BaseResponse {
}
