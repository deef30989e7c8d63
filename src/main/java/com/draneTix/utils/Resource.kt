/*
 * Pairs a status with nullable data and a message; out T lets a Resource<Sub> be used where a
 * Resource<Super> is expected.
 */
package com.draneTix.utils

/**
 * A backend result on its way to the screen: its status, the data on success, the message on error.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    // ApkUpdateObserver reads SUCCESS as ordinal 1, so the order stays.
    enum class Status { LOADING, SUCCESS, ERROR, INIT }
}

/**
 * Shorter name for the nested enum.
 */
typealias ResourceStatus = Resource.Status
