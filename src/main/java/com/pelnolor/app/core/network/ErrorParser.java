package com.pelnolor.app.core.network;

import A3.a_2;

import G3.f_2;

import R3.F_2;

import W2.m_2;
import W2.t_2;

import h4.P_2;
import h4.o_2;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import l3.k_2;

/**
 * Turns any failure into a single user-facing message in Russian. The checks run in order: HTTP
 * errors, then I/O errors, then t_2, then the throwable's own message.
 */
public final class ErrorParser {
    private static final m_2 gson = new m_2();
    public static final ErrorParser INSTANCE = new ErrorParser();
    public static final int $stable = 8;

    private ErrorParser() {
    }

    private static final CharSequence message$lambda$4$lambda$3$lambda$0(Object it) {
        return String.valueOf(it);
    }

    /**
     * A null throwable gives the "unknown error" text.
     */
    public final String message(Throwable e) {
        String str;
        if (e == null) {
            return "Неизвестная ошибка";
        }
        if (e instanceof o_2) {
            F_2 responseBody;
            o_2 httpException = (o_2) e;
            P_2 response = httpException.e;
            // A missing response or body skips body parsing and goes straight to the status-code
            // mapping.
            String body = (response == null || (responseBody = response.c) == null) ? null : responseBody.i();
            if (body != null) {
                try {
                    ApiErrorBody error = (ApiErrorBody) gson.b(ApiErrorBody.class, body);
                    Object message = error.getMessage();
                    // The "message" field may be a string or a list. A blank string, an empty list
                    // or any other type falls through to the "error" field.
                    if (message instanceof String) {
                        if (!f_2.q0((CharSequence) message)) {
                            return (String) message;
                        }
                    } else if ((message instanceof List) && !((Collection) message).isEmpty()) {
                        // List items are joined with newlines, each converted with String.valueOf.
                        return k_2.d0((Iterable) message, "\n", (CharSequence) null, (CharSequence) null, ErrorParser::message$lambda$4$lambda$3$lambda$0, 30);
                    }
                    String errorText = error.getError();
                    if (errorText != null && !f_2.q0(errorText)) {
                        str = errorText;
                        if (str != null) {
                            return str;
                        }
                    }
                } catch (Throwable th) {
                    a_2.A(th);
                }
            }
            int code = httpException.d;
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
            // Every 5xx code maps to a single "server error, try later" text. Codes not listed,
            // such as 400, show as "Ошибка (400)".
            if (500 <= code && code < 600) {
                return "Ошибка сервера, попробуйте позже";
            }
            return "Ошибка (" + code + ")";
        } else if (e instanceof IOException) {
            return "Нет соединения с сервером";
        } else {
            // t_2 is the exception the c3 adapters throw on unparsable text, so it is reported as
            // an invalid server response.
            if (e instanceof t_2) {
                return "Некорректный ответ сервера";
            }
            // A blank or null message falls back to "unknown error".
            String msg = e.getMessage();
            if (msg != null && !f_2.q0(msg)) {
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
