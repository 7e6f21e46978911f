/*
 * Holds a single ok flag that defaults to true when the constructor omits it.
 */
package com.pelnolor.app.core.network

data class OkResponse(
    val ok: Boolean = true
)
