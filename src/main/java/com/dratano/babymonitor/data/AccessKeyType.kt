/*
 * Lists two access key kinds, one for each fetch method in AccessKeyRepositoryImpl.
 */
package com.dratano.babymonitor.data

enum class AccessKeyType {
    DOREL, TEK
}
