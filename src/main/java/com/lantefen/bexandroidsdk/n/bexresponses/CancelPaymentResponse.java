package com.lantefen.bexandroidsdk.n.bexresponses;

public class CancelPaymentResponse extends BaseResponse {
}
