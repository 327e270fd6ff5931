package app.contract

import com.gurtam.wialon.domain.entities.ExpirationInfo

/**
 * High-level interface to get expiration info.
 */
interface ExpirationSource {
    /**
     * Non-null return: implementations must supply an ExpirationInfo in every case.
     */
    fun getExpirationInfo(forced: Boolean): ExpirationInfo
}
