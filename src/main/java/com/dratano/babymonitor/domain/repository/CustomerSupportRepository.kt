/*
 * Exposes support info as an Observable, so it may emit more than once, unlike the Single-based
 * contracts.
 */
package com.dratano.babymonitor.domain.repository

import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.Observable

interface CustomerSupportRepository {
    // Provides BabyMonitor support info
    fun getCustomerSupportInfo(): Observable<DomainEntity.CustomerSupportInfo>
}
