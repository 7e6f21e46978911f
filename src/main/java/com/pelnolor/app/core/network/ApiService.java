/*
 * Retrofit declaration of the backend's REST endpoints as Kotlin suspend functions. Each method
 * takes a trailing Continuation, and its result type is that Continuation's type argument. Paths
 * are relative, so they resolve against the base URL of the Retrofit instance that creates the
 * service. Request bodies and responses go through that instance's converter. A non-2xx response
 * is thrown as HttpException, which ErrorParser turns into a message.
 */
package com.pelnolor.app.core.network;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ApiService {
    @POST("referral/claim")
    Object claimReferral(@Body ClaimReferralRequest claimReferralRequest, Continuation<? super ClaimReferralResponse> continuation);

    /**
     * connectPeer and disconnectPeer share this path; POST versus DELETE tells them apart, and the
     * id argument fills {id}.
     */
    @POST("servers/{id}/peers")
    Object connectPeer(@Path("id") String id, @Body ConnectPeerRequest connectPeerRequest, Continuation<? super WgClientConfigDto> continuation);

    @DELETE("servers/{id}/peers")
    Object disconnectPeer(@Path("id") String id, Continuation<? super OkResponse> continuation);

    @GET("users/me/blacklist")
    Object getBlacklist(Continuation<? super List<BlacklistItemDto>> continuation);

    @POST("auth/login")
    Object login(@Body LoginRequest loginRequest, Continuation<? super AuthTokensDto> continuation);

    /**
     * Declared as Unit, so logout discards any response body. It sends the same RefreshRequest
     * type as refresh.
     */
    @POST("auth/logout")
    Object logout(@Body RefreshRequest refreshRequest, Continuation<? super Unit> continuation);

    @GET("users/me")
    Object me(Continuation<? super UserMeDto> continuation);

    @GET("subscription/plans")
    Object plans(Continuation<? super List<PlanDto>> continuation);

    @GET("referral/me")
    Object referralMe(Continuation<? super ReferralSummaryDto> continuation);

    /**
     * Returns AuthTokensDto, the same type that login and register return.
     */
    @POST("auth/refresh")
    Object refresh(@Body RefreshRequest refreshRequest, Continuation<? super AuthTokensDto> continuation);

    @POST("auth/register")
    Object register(@Body RegisterRequest registerRequest, Continuation<? super AuthTokensDto> continuation);

    /**
     * The result is declared as plain Object, so callers get whatever the converter builds from
     * the body.
     */
    @PUT("users/me/device")
    Object registerDevice(@Body RegisterDeviceRequest registerDeviceRequest, Continuation<Object> continuation);

    @GET("servers")
    Object serverGroups(Continuation<? super List<ServerGroupDto>> continuation);

    @GET("subscription")
    Object subscriptionStatus(Continuation<? super SubscriptionStatusDto> continuation);

    /**
     * Sends the list in a PUT and returns a list of the same BlacklistItemDto type that
     * getBlacklist returns.
     */
    @PUT("users/me/blacklist")
    Object updateBlacklist(@Body UpdateBlacklistRequest updateBlacklistRequest, Continuation<? super List<BlacklistItemDto>> continuation);

    @PATCH("users/me")
    Object updateProfile(@Body UpdateProfileRequest updateProfileRequest, Continuation<? super UserMeDto> continuation);

    @POST("subscription/verify")
    Object verifyPurchase(@Body VerifyPurchaseRequest verifyPurchaseRequest, Continuation<? super VerifyPurchaseResponse> continuation);
}
