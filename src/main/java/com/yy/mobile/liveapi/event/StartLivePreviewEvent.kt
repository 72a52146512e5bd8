/*
 * Immutable data-class event carrying a single string field, from.
 */
package com.yy.mobile.liveapi.event

data class StartLivePreviewEvent(
        val from: String
)
