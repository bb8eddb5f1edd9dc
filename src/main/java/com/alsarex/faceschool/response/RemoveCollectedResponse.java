/*
 * Envelope adding no fields, so callers see only the inherited code, subMessage and bizContent.
 */
package com.alsarex.faceschool.response;

public class RemoveCollectedResponse extends ProxyResponse<RemoveCollectedResponse> {
}
