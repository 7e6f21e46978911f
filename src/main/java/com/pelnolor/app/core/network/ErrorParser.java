/*
 * Maps any Throwable from network calls to one user-facing string, and the result is never null.
 * For an HttpException it first tries the JSON error body, in this order: a non-blank string
 * message, a non-empty message list joined by newlines, then a non-blank error field. If none of
 * these applies, or reading or parsing the body fails, it falls back to fixed texts chosen by
 * status code. A null throwable, or one whose message is blank or null, gets the generic
 * unknown-error text.
 */
package com.pelnolor.app.core.network;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns any failure into a single user-facing message in Russian. The checks run in order: HTTP
 * errors, then I/O errors, then JsonSyntaxException, then the throwable's own message.
 */
public final class ErrorParser {
    private static final Gson gson = new Gson();
    public static final ErrorParser INSTANCE = new ErrorParser();
    public static final int $stable = 8;

    private ErrorParser() {
    }

    /**
     * Per-element transform for joining a list message: non-string elements print via toString,
     * and null prints as "null".
     */
    public static CharSequence parse(Object it) {
        return String.valueOf(it);
    }

    public static String message(Throwable e) {
        String str;
        if (e == null) {
            return "Неизвестная ошибка";
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            Response<?> response = httpException.response();
            // Either response() or errorBody() may be null; in both cases the body step is
            // skipped.
            ResponseBody body = response == null ? null : response.errorBody();
            if (body != null) {
                try {
                    // An empty body makes fromJson return null. The NullPointerException from
                    // getMessage is then caught below like any other parse failure.
                    ApiErrorBody error = gson.fromJson(body.string(), ApiErrorBody.class);
                    // The message field is read as Object so that both a single String and a List
                    // form can be handled.
                    Object message = error.getMessage();
                    if (message instanceof String) {
                        if (!StringsKt.isBlank((CharSequence) message)) {
                            return (String) message;
                        }
                    } else if ((message instanceof List) && !((Collection) message).isEmpty()) {
                        // Example: ["a","b"] becomes "a\nb". The limit -1 means no truncation, so
                        // the "..." marker is never added.
                        return CollectionsKt.joinToString((Iterable) message, "\n", "", "", -1, "...", ErrorParser::parse);
                    }
                    String errorText = error.getError();
                    if (errorText != null && !StringsKt.isBlank(errorText)) {
                        str = errorText;
                        if (str != null) {
                            return str;
                        }
                    }
                } catch (Throwable th) {
                    // Any failure from reading or parsing the body is swallowed and the built
                    // failure value is discarded. Control then goes on to the status-code mapping.
                    ResultKt.createFailure(th);
                }
            }
            // Example with no usable body: 403 gives the subscription-required text, 502 falls in
            // 500–599 and gives the server-error text, and 418 matches nothing and gives "Ошибка
            // (418)".
            int code = httpException.code();
            // Without a body message, every 401 maps to the wrong email-or-password text,
            // whichever call produced it.
            if (code == 401) {
                return "Неверный email или пароль";
            }
            if (code == 403) {
                return "Доступ запрещён. Требуется подписка";
            }
            if (code == 404) {
                return "Не найдено";
            }
            if (code == 409) {
                return "Пользователь уже существует";
            }
            if (code == 429) {
                return "Слишком много запросов";
            }
            if (500 <= code && code < 600) {
                return "Ошибка сервера, попробуйте позже";
            }
            return "Ошибка (" + code + ")";
        } else if (e instanceof IOException) {
            // Any other IOException, such as a timeout or an unreachable host, becomes the
            // no-connection text.
            return "Нет соединения с сервером";
        } else {
            // JsonSyntaxException is the exception the c3 adapters throw on unparsable text, so it is
            // reported as an invalid server response.
            if (e instanceof JsonSyntaxException) {
                return "Некорректный ответ сервера";
            }
            String msg = e.getMessage();
            // A message made only of whitespace counts as missing and falls through to the generic
            // text.
            if (msg != null && !StringsKt.isBlank(msg)) {
                str = msg;
                if (str == null) {
                    return "Неизвестная ошибка";
                }
                return str;
            }
            str = null;
            return str == null ? "Неизвестная ошибка" : str;
        }
    }
}
