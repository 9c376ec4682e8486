// Stand-in for the company SDK's billing result.
package com.common.android.iap;

/**
 * Holds a success flag and a message, which toString prefixes.
 */
public class IapResult {
    private final boolean success;
    private final String message;

    public IapResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "IapResult: " + message;
    }
}
