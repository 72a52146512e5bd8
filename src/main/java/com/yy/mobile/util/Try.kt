package com.yy.mobile.util

/**
 * Runs [block] and gives its value, or null when it throws.
 */
inline fun <T> Try(block: () -> T): T? {
    return try {
        block()
    } catch (e: Throwable) {
        null
    }
}
