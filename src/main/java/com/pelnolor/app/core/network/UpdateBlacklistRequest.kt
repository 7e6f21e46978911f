/*
 * Wraps a list of BlacklistItemDto entries as its only field.
 */
package com.pelnolor.app.core.network

data class UpdateBlacklistRequest(val apps: List<BlacklistItemDto>)
