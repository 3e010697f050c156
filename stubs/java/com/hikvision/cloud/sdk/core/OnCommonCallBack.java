// Stand-in for the Hikvision cloud SDK: result of init and PTZ calls.
package com.hikvision.cloud.sdk.core;

public interface OnCommonCallBack {
    void onSuccess();

    void onFailed(Exception e);
}
