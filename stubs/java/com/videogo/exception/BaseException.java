// Stand-in for the EZVIZ SDK: the error its calls throw, with an error code.
package com.videogo.exception;

public class BaseException extends Exception {
    private final int mErrorCode;

    public BaseException(String message, int errorCode) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
