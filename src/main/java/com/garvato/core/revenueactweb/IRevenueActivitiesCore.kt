/*
 * Adds and removes white-list name suppliers, which are passed as lambdas, and asks for the
 * filters to be scanned again.
 */
package com.garvato.core.revenueactweb

import com.garvato.core.IBaseCore

interface IRevenueActivitiesCore : IBaseCore {
    fun addHiddenWhiteListFilter(whiteListNames: () -> List<String>)

    fun removeHiddenWhiteListFilter(whiteListNames: () -> List<String>)

    fun requestRescanFilter()
}
