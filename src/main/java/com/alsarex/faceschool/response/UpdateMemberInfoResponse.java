/*
 * Declares no fields beyond the inherited ProxyResponse state.
 */
package com.alsarex.faceschool.response;

public class UpdateMemberInfoResponse extends ProxyResponse<UpdateMemberInfoResponse> {
}
