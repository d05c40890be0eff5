package com.huawei.goku.framework.common.rest.model;

import org.restlet.data.ChallengeResponse;

/**
 * Description:add additional info for request messaging.Like additional headers,body,and sth
 * else.This is dispensable field and can ensure the scalability of the request and response
 * messaging..we can also use this field to get some additional infos and no need to change the
 * high-level api.
 *
 */
public class AdditionalParameters
{
    /**
     * Stays null unless a caller sets it, so readers of getChallengeResponse must handle null.
     */
    private ChallengeResponse challengeResponse = null;

    public ChallengeResponse getChallengeResponse()
    {
        return challengeResponse;
    }

    public void setChallengeResponse(ChallengeResponse challengeResponse)
    {
        this.challengeResponse = challengeResponse;
    }

}
