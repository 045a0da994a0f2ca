/*
 * Carries one request's body text and headers; both fields start null.
 */
package io.privonor.protection.core;

import java.util.Map;

/**
 * What HttpConnections sends: the request body and its headers.
 */
class RequestData {
    String body;
    Map<String, String> headers;
}
