/*
 * Retry policy with a fixed 20-second wait before each retry, retrying while the attempt number is
 * at most 3, so attempt 4 stops.
 */
package com.brinedor.colorcalltheme.data.repository

import com.skydoves.sandwich.retry.RetryPolicy

internal class ThemeRepositoryImplRetryPolicy : RetryPolicy {

    override fun retryTimeout(attempt: Int, message: String?): Int {
        return 1000 * 20 // wait 20 seconds to retry.
    }

    override fun shouldRetry(attempt: Int, message: String?): Boolean {
        return attempt <= 3
    }
}
