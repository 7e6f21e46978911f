package com.pelnolor.app.core.network;

import j4.a_2;
import j4.b_2;
import j4.f_2;
import j4.n_2;
import j4.o_2;
import j4.s_2;

import java.util.List;

import k3.p_2;

import o3.c_2;

/**
 * Every method takes a continuation as its last argument and returns Object.
 */
public interface ApiService {
    @o_2("referral/claim")
    Object claimReferral(@a_2 ClaimReferralRequest claimReferralRequest, c_2<? super ClaimReferralResponse> continuation);

    /**
     * The "{id}" placeholder must match the string in the parameter annotation. connectPeer and
     * disconnectPeer share this path and differ only in their method annotation.
     */
    @o_2("servers/{id}/peers")
    Object connectPeer(@s_2("id") String id, @a_2 ConnectPeerRequest connectPeerRequest, c_2<? super WgClientConfigDto> continuation);

    @b_2("servers/{id}/peers")
    Object disconnectPeer(@s_2("id") String id, c_2<? super OkResponse> continuation);

    @f_2("users/me/blacklist")
    Object getBlacklist(c_2<? super List<BlacklistItemDto>> continuation);

    @o_2("auth/login")
    Object login(@a_2 LoginRequest loginRequest, c_2<? super AuthTokensDto> continuation);

    /**
     * logout sends the refresh token, just as refresh does.
     */
    @o_2("auth/logout")
    Object logout(@a_2 RefreshRequest refreshRequest, c_2<? super p_2> continuation);

    @f_2("users/me")
    Object me(c_2<? super UserMeDto> continuation);

    @f_2("subscription/plans")
    Object plans(c_2<? super List<PlanDto>> continuation);

    @f_2("referral/me")
    Object referralMe(c_2<? super ReferralSummaryDto> continuation);

    @o_2("auth/refresh")
    Object refresh(@a_2 RefreshRequest refreshRequest, c_2<? super AuthTokensDto> continuation);

    @o_2("auth/register")
    Object register(@a_2 RegisterRequest registerRequest, c_2<? super AuthTokensDto> continuation);

    /**
     * The continuation is typed Object, so the shape of the response is not checked here.
     */
    @j4.p_2("users/me/device")
    Object registerDevice(@a_2 RegisterDeviceRequest registerDeviceRequest, c_2<Object> continuation);

    @f_2("servers")
    Object serverGroups(c_2<? super List<ServerGroupDto>> continuation);

    @f_2("subscription")
    Object subscriptionStatus(c_2<? super SubscriptionStatusDto> continuation);

    /**
     * Uses the same path as getBlacklist and returns the resulting list.
     */
    @j4.p_2("users/me/blacklist")
    Object updateBlacklist(@a_2 UpdateBlacklistRequest updateBlacklistRequest, c_2<? super List<BlacklistItemDto>> continuation);

    @n_2("users/me")
    Object updateProfile(@a_2 UpdateProfileRequest updateProfileRequest, c_2<? super UserMeDto> continuation);

    @o_2("subscription/verify")
    Object verifyPurchase(@a_2 VerifyPurchaseRequest verifyPurchaseRequest, c_2<? super VerifyPurchaseResponse> continuation);
}
