/*
 * Envelope adding no fields, so callers see only the inherited code, subMessage and bizContent.
 */
package com.alsarex.faceschool.response;

public class SaveConsumeLimitResponse extends ProxyResponse<SaveConsumeLimitResponse> {
}
