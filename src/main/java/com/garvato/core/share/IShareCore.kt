/*
 * Sets up sharing for a ShareFrom page, and releaseShareManager is its counterpart.
 */
package com.garvato.core.share

interface IShareCore {
    fun initShareManager(from: ShareFrom)
    fun releaseShareManager()
}
