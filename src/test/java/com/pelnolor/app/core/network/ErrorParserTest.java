/*
 * Checks the user-facing text that ErrorParser.message gives for failures. For a retrofit
 * HttpException it expects the JSON body's message, an array message joined by newlines, and the
 * error field when message is blank. Failing those, it expects a fixed text picked by status (401,
 * 503) or a generic one naming the code. Other throwables map to a connection text, a bad-JSON
 * text or their own message, and a blank message or null gives a generic text.
 */
package com.pelnolor.app.core.network;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorParserTest {
    /**
     * Wraps a retrofit error Response, so the exception carries both the status and a JSON-typed
     * body.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(body, MediaType.get("application/json"))));
    }

    @Test
    public void httpErrorsShowTheBodyMessageElseTheStatusText() {
        assertEquals("Почта занята", ErrorParser.message(http(401, "{\"statusCode\":401,\"message\":\"Почта занята\"}")));
        assertEquals("a\nb", ErrorParser.message(http(400, "{\"message\":[\"a\",\"b\"]}")));
        assertEquals("Bad Request", ErrorParser.message(http(400, "{\"message\":\" \",\"error\":\"Bad Request\"}")));
        assertEquals("Неверный email или пароль", ErrorParser.message(http(401, "")));
        assertEquals("Ошибка сервера, попробуйте позже", ErrorParser.message(http(503, "not json")));
        assertEquals("Ошибка (400)", ErrorParser.message(http(400, "{}")));
    }

    @Test
    public void otherFailures() {
        assertEquals("Нет соединения с сервером", ErrorParser.message(new java.net.ConnectException("refused")));
        assertEquals("Некорректный ответ сервера", ErrorParser.message(new com.google.gson.JsonSyntaxException("x")));
        assertEquals("boom", ErrorParser.message(new IllegalStateException("boom")));
        assertEquals("Неизвестная ошибка", ErrorParser.message(new IllegalStateException(" ")));
        assertEquals("Неизвестная ошибка", ErrorParser.message(null));
    }
}
