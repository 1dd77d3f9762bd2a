package com.androidnetworking.error;

/**
 * Stand-in for Fast Android Networking's ANError (not served): why a request failed.
 */
public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }
}
