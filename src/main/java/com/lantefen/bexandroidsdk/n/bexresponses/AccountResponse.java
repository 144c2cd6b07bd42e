package com.lantefen.bexandroidsdk.n.bexresponses;

public class AccountResponse extends BaseResponse {
}
