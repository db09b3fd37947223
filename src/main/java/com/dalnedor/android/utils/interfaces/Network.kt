package com.dalnedor.android.utils.interfaces

/**
 * Reachability checks; isNetworkAvailable says nothing about whether a particular URL answers.
 */
interface Network {
    /**
     * Checks if a URL is reachable.
     *
     * @param url The URL to check.
     * @return True if the URL is reachable, false otherwise.
     */
    fun isUrlReachable(url: String): Boolean

    /**
     * Checks if the device has an active network connection.
     *
     * @return True if there's a network connection, false otherwise.
     */
    fun isNetworkAvailable(): Boolean
}
