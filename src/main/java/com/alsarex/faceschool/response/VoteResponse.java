/*
 * Declares no fields beyond the inherited ProxyResponse state.
 */
package com.alsarex.faceschool.response;

public class VoteResponse extends ProxyResponse<VoteResponse> {
    // 投票没啥可返回的
}
