package io.privonor.sdk;

/**
 * Receives an operation's success flag and an untyped result payload.
 */
interface ResultCallback {
    void onResult(boolean success, Object data);
}
