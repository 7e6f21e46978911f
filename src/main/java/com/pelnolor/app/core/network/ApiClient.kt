/*
 * Builds the Retrofit service on an OkHttp client that adds the stored access token to each
 * request and, on a 401, refreshes tokens through a second, bare client and retries once. A
 * successful refresh saves the new token pair, while a rejected one clears the store and emits
 * SessionExpired on sessionEvents. Refreshes run one at a time under refreshMutex.
 */
package com.pelnolor.app.core.network

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.TokenStore

class ApiClient(
  private val tokenStore: TokenStore,
  baseUrl: String = "https://backend.example/api",
  loggingEnabled: Boolean = false,
) {

  private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

  /** Retrofit API service for making requests to the backend. */
  val api: ApiService

  /** The base API URL with a trailing slash. */
  val apiUrl: String

  private val baseUrlWithSlash: String

  /**
   * Has no auth interceptor or authenticator, so the refresh call neither carries the old token
   * nor re-enters TokenAuthenticator on its own 401.
   */
  private val refreshClient: OkHttpClient
  private val okHttpClient: OkHttpClient
  internal val refreshMutex = Mutex()

  /** Events emitted by the client for session-related status changes. */
  private val _sessionEvents = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 1)

  /** Observable flow of [SessionEvent]s (e.g., session expired). */
  val sessionEvents: SharedFlow<SessionEvent> = _sessionEvents

  /** Emits a [SessionEvent]. */
  private fun emit(event: SessionEvent) { _sessionEvents.tryEmit(event) }

  /** Interceptor that injects the Bearer token into requests when a token is available. */
  inner class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
      val raw = chain.request()
      // Blocks the OkHttp call thread until the store returns the token; a null or blank token
      // sends the request unchanged.
      val token = runBlocking { tokenStore.getAccessToken() }
      return if (token.isNullOrBlank()) chain.proceed(raw)
      else chain.proceed(raw.newBuilder().header("Authorization", "Bearer $token").build())
    }
  }

  /** Authenticator that refreshes the token on 401 responses. */
  inner class TokenAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
      // A 401 on any path containing /auth/ goes back to the caller without a refresh.
      if (response.request.url.encodedPath.contains("/auth/")) return null
      // Give up once the request has already been retried.
      val count = generateSequence(response) { it.priorResponse }.count()
      if (count >= 2) { emit(SessionEvent.SessionExpired.INSTANCE); return null }
      val newToken = runBlocking {
        refreshMutex.withLock { performRefresh() }
      } ?: return null
      return response.request.newBuilder()
        .header("Authorization", "Bearer $newToken").build()
    }
  }

  /**
   * Performs token refresh by calling the /auth/refresh endpoint.
   * @return new access token, or null on failure.
   */
  private suspend fun performRefresh(): String? {
    val refreshToken = tokenStore.clientRefreshToken.first() ?: return null
    val json = """{"refreshToken":"$refreshToken"}"""
    val body = json.toRequestBody(jsonMediaType)
    val request = Request.Builder()
      .url("${apiUrl}auth/refresh")
      .post(body)
      .header("Content-Type", "application/json")
      .build()
    return try {
      refreshClient.newCall(request).execute().use { resp ->
        if (!resp.isSuccessful) {
          // Only a non-2xx refresh response clears the stored tokens; an empty body or an
          // exception returns null and keeps them.
          tokenStore.clear()
          emit(SessionEvent.SessionExpired.INSTANCE)
          return null
        }
        val tokens = Gson().fromJson(resp.body?.string() ?: return null, AuthTokensDto::class.java)
        tokenStore.saveTokens(tokens.accessToken, tokens.refreshToken)
        tokens.accessToken
      }
    } catch (_: Exception) { null }
  }

  init {
    var cleanedUrl = baseUrl
    if (!cleanedUrl.endsWith("/")) cleanedUrl += "/"
    baseUrlWithSlash = cleanedUrl
    apiUrl = cleanedUrl

    refreshClient = OkHttpClient.Builder()
      .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()

    okHttpClient = OkHttpClient.Builder()
      .connectTimeout(20, TimeUnit.SECONDS)
      .readTimeout(60, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)
      .addInterceptor(AuthInterceptor())
      .authenticator(TokenAuthenticator())
      .apply {
        if (loggingEnabled) {
          addInterceptor(
            HttpLoggingInterceptor().apply {
              level = HttpLoggingInterceptor.Level.BASIC
            })
        }
      }
      .build()

    api = Retrofit.Builder()
      .client(okHttpClient)
      .baseUrl(cleanedUrl)
      .addConverterFactory(GsonConverterFactory.create(Gson()))
      .build()
      .create(ApiService::class.java)
  }
}
