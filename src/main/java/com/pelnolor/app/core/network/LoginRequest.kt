/*
 * Pairs an email with a password; both are required non-null strings.
 */
package com.pelnolor.app.core.network

data class LoginRequest(
    val email   : String,
    val password: String
)
