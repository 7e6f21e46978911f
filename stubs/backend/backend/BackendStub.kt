/*
 * Stand-in for the app's backend API server (the real one can't be had): an okhttp MockWebServer on
 * 127.0.0.1 whose dispatcher serves every endpoint of ApiService from memory, for tests and the start.
 */
package backend

import com.google.gson.Gson
import com.pelnolor.app.core.network.*
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyPair
import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class BackendStub : Dispatcher(), Closeable {
    /** A WireGuard peer the server holds for one account on one server. */
    data class Peer(val serverId: String, val publicKey: String, val clientIp: String)

    /** One account as the server holds it; tests read it through [account]. */
    class Account(val id: String, val email: String, internal val salt: ByteArray, internal val hash: ByteArray,
                  val referralCode: String, val referredBy: Account?, val createdAt: Instant) {
        @Volatile var name: String? = null
        @Volatile var avatarUrl: String? = null
        @Volatile var blacklist: List<BlacklistItemDto> = emptyList()
        @Volatile var device: RegisterDeviceRequest? = null
        val peers = ConcurrentHashMap<String, Peer>()
        @Volatile var paidUntil = 0L
        @Volatile var plan: PlanDto? = null
        @Volatile var provider: String? = null
        internal var referralCount = 0
        internal var rewardedCount = 0
        internal var rewardedDays = 0
        internal val claimed = ArrayList<ClaimableReferralDto>()
        internal val claimable = ArrayList<ClaimableReferralDto>()
    }

    private class Fail(val code: Int, message: String) : Exception(message)
    private class Session(val account: Account, val expiresAt: Long)

    val server = MockWebServer()
    /** Lifetimes of the tokens given from now on. */
    @JvmField @Volatile var accessTtlMillis = 15 * 60_000L
    @JvmField @Volatile var refreshTtlMillis = 30 * DAY

    val plans = listOf(
        PlanDto("month", "1 месяц", "pelnolor.month", "299 ₽", "Безлимитный VPN на 30 дней", 30, true),
        PlanDto("year", "12 месяцев", "pelnolor.year", "1990 ₽", "Безлимитный VPN на год", 365, true))
    private val probes = LinkedHashMap<String, Pair<ServerSocket, Thread>>()
    private val serverKeys = HashMap<String, KeyPair>()
    val groups: List<ServerGroupDto>

    private val gson = Gson()
    private val random = SecureRandom()
    private val accounts = HashMap<String, Account>()
    private val accessTokens = HashMap<String, Session>()
    private val refreshTokens = HashMap<String, Session>()
    private val failures = HashMap<String, IntArray>()
    private var nextReferral = 1

    init {
        fun server(id: String, name: String, country: String, cc: String, city: String, flag: String) =
            VpnServerDto(id, name, country, cc, city, flag, LOOPBACK, 51820, listen(id), 20, ServerStatusDto.ONLINE, null)
                .also { serverKeys[id] = KeyPair() }
        groups = listOf(
            ServerGroupDto("Нидерланды", "NL", "🇳🇱", listOf(
                server("nl-ams-1", "Amsterdam #1", "Нидерланды", "NL", "Амстердам", "🇳🇱"),
                server("nl-ams-2", "Amsterdam #2", "Нидерланды", "NL", "Амстердам", "🇳🇱"))),
            ServerGroupDto("Германия", "DE", "🇩🇪", listOf(
                server("de-fra-1", "Frankfurt #1", "Германия", "DE", "Франкфурт", "🇩🇪"))))
    }

    /** Opens a loopback port that accepts (and closes) TCP connections, as the server's probe port. */
    private fun listen(serverId: String): Int {
        val socket = ServerSocket(0, 50, InetAddress.getByName(LOOPBACK))
        probes[serverId] = socket to Thread({ while (!socket.isClosed) runCatching { socket.accept().close() } }, "probe-$serverId")
            .apply { isDaemon = true; start() }
        return socket.localPort
    }

    fun start(): BackendStub = apply {
        server.dispatcher = this
        server.start(InetAddress.getByName(LOOPBACK), 0)
    }

    fun stop() {
        probes.keys.forEach(::closeProbe)
        server.shutdown()
    }

    override fun close() = stop()

    /** The base URL to give ApiClient. */
    fun url(): String = "http://$LOOPBACK:${server.port}/api/"

    // ---- test hooks (never reachable over HTTP) ----

    /** Marks the account paid for the plan with this id or productId, and makes its referrer's reward claimable. */
    @JvmOverloads
    @Synchronized
    fun markPaid(email: String, planId: String = "month") {
        val a = account(email) ?: error("no account $email")
        val plan = plans.first { it.id == planId || it.productId == planId }
        a.paidUntil = maxOf(a.paidUntil, System.currentTimeMillis()) + plan.durationDays * DAY
        a.plan = plan
        a.provider = "test"
        a.referredBy?.let { addClaimableReferral(it.email, a.email) }
    }

    /** Adds a claimable referral reward to the account; returns its id. */
    @Synchronized
    fun addClaimableReferral(email: String, refereeEmail: String): String {
        val a = account(email) ?: error("no account $email")
        val id = "ref-${nextReferral++}"
        val planName = account(refereeEmail)?.plan?.name ?: plans[0].name
        a.claimable += ClaimableReferralDto(id, refereeEmail, planName, iso(System.currentTimeMillis()), 14, 50)
        return id
    }

    /** The next [times] requests to [path] (relative to [url], e.g. "servers") answer [code]. */
    @JvmOverloads
    @Synchronized
    fun failNext(path: String, times: Int, code: Int = 500) { failures[path.trim('/')] = intArrayOf(times, code) }

    /** Makes every access token given so far expired (refresh tokens stay valid). */
    @Synchronized
    fun expireAccessTokens() { accessTokens.replaceAll { _, s -> Session(s.account, 0) } }

    /** Stops the probe listener of a server, so probes of it fail. */
    fun closeProbe(serverId: String) { probes[serverId]?.let { (socket, thread) -> socket.close(); thread.join() } }

    @Synchronized
    fun account(email: String): Account? = accounts[email.trim().lowercase()]

    // ---- HTTP ----

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        val path = request.requestUrl!!.encodedPath.removePrefix("/api/").trim('/')
        try {
            failures[path]?.let { if (it[0]-- > 0) throw Fail(it[1], "Ошибка сервера, попробуйте позже") else failures.remove(path) }
            json(200, route(request.method!!, path, request))
        } catch (f: Fail) {
            json(f.code, ApiErrorBody(f.code, f.message, REASONS[f.code] ?: "Error"))
        }
    }

    private fun route(method: String, path: String, r: RecordedRequest): Any {
        val now = System.currentTimeMillis()
        when ("$method $path") {
            "POST auth/register" -> {
                val req = body(r, RegisterRequest::class.java)
                val email = text(req.email)?.trim()?.lowercase()
                if (email == null || !email.contains('@')) throw Fail(400, "Некорректный email")
                if ((text(req.password)?.length ?: 0) < 6) throw Fail(400, "Пароль должен быть не короче 6 символов")
                if (accounts.containsKey(email)) throw Fail(409, "Пользователь уже существует")
                val salt = ByteArray(16).also(random::nextBytes)
                val referrer = text(req.refCode)?.let { code -> accounts.values.firstOrNull { it.referralCode.equals(code.trim(), true) } }
                val a = Account(newToken(9), email, salt, hash(req.password, salt), code(),
                    referrer, Instant.ofEpochMilli(now))
                a.name = text(req.name)
                accounts[email] = a
                referrer?.let { it.referralCount++ }
                return tokens(a)
            }
            "POST auth/login" -> {
                val req = body(r, LoginRequest::class.java)
                val a = text(req.email)?.let { accounts[it.trim().lowercase()] }
                if (a == null || !MessageDigest.isEqual(a.hash, hash(req.password ?: "", a.salt))) throw Fail(401, "Неверный email или пароль")
                return tokens(a)
            }
            "POST auth/refresh" -> {
                val old = refreshTokens.remove(text(body(r, RefreshRequest::class.java).refreshToken))
                if (old == null || old.expiresAt <= now) throw Fail(401, "Сессия истекла, войдите снова")
                return tokens(old.account)
            }
            "POST auth/logout" -> {
                text(body(r, RefreshRequest::class.java).refreshToken)?.let { refreshTokens.remove(it) }
                return OkResponse(true)
            }
        }
        val a = bearer(r, now)
        when ("$method $path") {
            "GET users/me" -> return me(a, now)
            "PATCH users/me" -> {
                val req = body(r, UpdateProfileRequest::class.java)
                a.name = text(req.name) ?: throw Fail(400, "Имя не может быть пустым")
                req.avatarUrl?.let { a.avatarUrl = it }
                return me(a, now)
            }
            "PUT users/me/device" -> {
                val req = body(r, RegisterDeviceRequest::class.java)
                text(req.deviceId) ?: throw Fail(400, "Не указан deviceId")
                a.device = req
                return OkResponse(true)
            }
            "GET users/me/blacklist" -> return a.blacklist
            "PUT users/me/blacklist" -> {
                val apps = body(r, UpdateBlacklistRequest::class.java).apps ?: throw Fail(400, "Не указан список приложений")
                a.blacklist = apps.filter { text(it.packageName) != null }.distinctBy { it.packageName }
                return a.blacklist
            }
            "GET servers" -> return groups
            "GET subscription/plans" -> return plans
            "GET subscription" -> {
                val sub = subscription(a, now)
                return SubscriptionStatusDto(sub?.status ?: "NONE", a.paidUntil > now, sub)
            }
            "POST subscription/verify" -> {
                val req = body(r, VerifyPurchaseRequest::class.java)
                if (plans.none { it.productId == req.productId }) throw Fail(400, "Неизвестный тариф")
                return if (a.paidUntil > now) VerifyPurchaseResponse(true, "ACTIVE", iso(a.paidUntil))
                else VerifyPurchaseResponse(false, subscription(a, now)?.status ?: "NONE", null)
            }
            "GET referral/me" -> return ReferralSummaryDto(a.referralCode, "http://$LOOPBACK:${server.port}/r/${a.referralCode}",
                ReferralStatsDto(a.referralCount, a.claimable.size + a.claimed.size, a.rewardedCount, a.rewardedDays), a.claimable.toList())
            "POST referral/claim" -> {
                val req = body(r, ClaimReferralRequest::class.java)
                val c = a.claimable.firstOrNull { it.id == req.referralId } ?: throw Fail(404, "Награда не найдена")
                val days = when {
                    req.reward?.endsWith("14") == true -> c.days14
                    req.reward?.endsWith("50") == true -> c.days50
                    else -> throw Fail(400, "Неизвестная награда")
                }
                a.claimable.remove(c); a.claimed += c
                a.rewardedCount++; a.rewardedDays += days
                a.paidUntil = maxOf(a.paidUntil, now) + days * DAY
                if (a.plan == null) { a.plan = plans[0]; a.provider = "referral" }
                return ClaimReferralResponse(true, days, c.planName)
            }
        }
        val serverId = Regex("servers/([^/]+)/peers").matchEntire(path)?.groupValues?.get(1)
            ?: throw Fail(404, "Cannot $method /api/$path")
        val index = groups.flatMap { it.servers }.indexOfFirst { it.id == serverId }
        if (index < 0) throw Fail(404, "Сервер не найден")
        val vpn = groups.flatMap { it.servers }[index]
        return when (method) {
            "DELETE" -> OkResponse(a.peers.remove(serverId) != null)
            "POST" -> {
                if (a.paidUntil <= now) throw Fail(403, "Доступ запрещён. Требуется подписка")
                val key = runCatching { Key.fromBase64(body(r, ConnectPeerRequest::class.java).publicKey).toBase64() }
                    .getOrElse { throw Fail(400, "Некорректный публичный ключ") }
                val used = accounts.values.mapNotNull { it.peers[serverId]?.clientIp }.toSet()
                val ip = a.peers[serverId]?.clientIp ?: (2..254).map { "10.8.$index.$it/32" }.firstOrNull { it !in used }
                    ?: throw Fail(503, "Нет свободных адресов на сервере")
                a.peers[serverId] = Peer(serverId, key, ip)
                WgClientConfigDto(serverId, vpn.name, ip, listOf("10.8.$index.1"), 1420, vpn.ipv4, vpn.endpointPort,
                    serverKeys[serverId]!!.publicKey.toBase64(), 25, vpn.probePort)
            }
            else -> throw Fail(404, "Cannot $method /api/$path")
        }
    }

    private fun bearer(r: RecordedRequest, now: Long): Account {
        val header = r.getHeader("Authorization") ?: throw Fail(401, "Требуется авторизация")
        val s = accessTokens[header.removePrefix("Bearer ").trim()]
        if (!header.startsWith("Bearer ") || s == null || s.expiresAt <= now) throw Fail(401, "Сессия истекла, войдите снова")
        return s.account
    }

    private fun tokens(a: Account): AuthTokensDto {
        val now = System.currentTimeMillis()
        val access = newToken(32).also { accessTokens[it] = Session(a, now + accessTtlMillis) }
        val refresh = newToken(32).also { refreshTokens[it] = Session(a, now + refreshTtlMillis) }
        return AuthTokensDto(access, refresh, accessTtlMillis / 1000)
    }

    private fun subscription(a: Account, now: Long): UserSubscriptionDto? = a.plan?.let {
        UserSubscriptionDto(if (a.paidUntil > now) "ACTIVE" else "EXPIRED", it.name, it.productId, iso(a.paidUntil), false, a.provider, null)
    }

    private fun me(a: Account, now: Long) =
        UserMeDto(a.id, a.email, a.name, a.avatarUrl, a.createdAt.truncatedTo(ChronoUnit.SECONDS).toString(), subscription(a, now), a.paidUntil > now)

    private fun <T> body(r: RecordedRequest, type: Class<T>): T =
        runCatching { gson.fromJson(r.body.readUtf8(), type) }.getOrNull() ?: throw Fail(400, "Некорректный запрос")

    private fun json(code: Int, value: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(value))

    private fun hash(password: String, salt: ByteArray): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).encoded

    private fun code() = (1..8).map { CODE_CHARS[random.nextInt(CODE_CHARS.length)] }.joinToString("")

    private fun newToken(bytes: Int) = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also(random::nextBytes))

    /** A Gson-made DTO may hold null in a non-null field: read it as nullable, blank as null. */
    private fun text(value: String?) = value?.takeIf { it.isNotBlank() }

    private fun iso(millis: Long) = Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.SECONDS).toString()

    companion object {
        const val LOOPBACK = "127.0.0.1"
        const val DAY = 24 * 60 * 60_000L
        private const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        private val REASONS = mapOf(400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found",
            409 to "Conflict", 429 to "Too Many Requests", 500 to "Internal Server Error", 503 to "Service Unavailable")
    }
}
