/*
 * Immutable started flag and anchor position, with data-class equality and copy.
 */
package com.yy.mobile.liveapi.maskedking.pk

data class ChangeToMaskedKingPKTemplateArgs(
        val isStarted: Boolean,
        val anchorPos: Int
)
