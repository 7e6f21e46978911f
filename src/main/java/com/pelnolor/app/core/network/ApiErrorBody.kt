/*
 * All fields are optional; message is typed Any, accepting any JSON value.
 */
package com.pelnolor.app.core.network

data class ApiErrorBody(
  val statusCode: Int? = null,
  val message: Any? = null,
  val error: String? = null,
)
