/*
 * Email and password are required, while name and refCode may be null and default to null.
 */
package com.pelnolor.app.core.network

data class RegisterRequest(val email: String, val password: String, val name: String? = null, val refCode: String? = null)
