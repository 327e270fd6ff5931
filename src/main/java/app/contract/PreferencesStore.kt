package app.contract

import com.gurtam.wialon.domain.entities.UnitIconsModel

/**
 * Interface for a persistent storage to save and retrieve app preferences.
 */
interface PreferencesStore {
    /**
     * Gets the application's UI language.
     * @return The language code.
     */
    fun getLanguage(): String

    /**
     * Indicates whether the preferred unit system is metric or imperial.
     * @return `true` for metric, `false` for imperial.
     */
    fun isMetric(): Boolean

    /**
     * Gets the saved authentication token.
     * @return The token string.
     */
    fun getToken(): String

    /**
     * Indicates if the UI is set to a compact or expanded mode.
     * @return `true` for compact mode.
     */
    fun isCompactMode(): Boolean

    /**
     * Gets the unique identifier of the currently selected unit.
     * @return The unit ID.
     */
    fun getSelectedUnitId(): Long

    /**
     * Gets the saved server URL.
     * @return The server URL.
     */
    fun getServerUrl(): String

    /**
     * Indicates whether dark theme is active.
     * @return `true` for dark theme.
     */
    fun isDarkTheme(): Boolean

    /**
     * Gets the saved user name.
     * @return The user name.
     */
    fun getUserName(): String

    /**
     * Checks if this is the app's first launch.
     * @return `true` if it is the first launch.
     */
    fun isFirstLaunch(): Boolean

    /**
     * Gets the saved refresh interval, or `null` if none is available.
     */
    fun getRefreshInterval(): Int?

    /**
     * Gets the color for a specific unit.
     * @param unitId The ID of the unit.
     * @return The color as an Int.
     */
    fun getUnitColor(unitId: Long): Int

    /** Returns whether notifications are enabled. */
    fun isNotificationsEnabled(): Boolean

    /** Returns whether tracking is enabled. */
    fun isTrackingEnabled(): Boolean

    /** Returns saved server time offset. */
    fun getTimeOffset(): Long

    /** Returns the unit icons model for the provided key. */
    fun getUnitIcon(key: String): UnitIconsModel

    /** Returns saved last selected unit id, or null. */
    fun getLastUnitId(): Long?

    /** Returns saved unit list sort order. */
    fun getSortOrder(unitId: Long): Int

    /** Returns last update time. */
    fun getLastUpdateTime(): Long

    /** Returns selected group id, or null. */
    fun getSelectedGroupId(): Long?

    /** Clears stored cache keys. */
    fun clearCache()

    /** Sets auto-refresh enabled state. */
    fun setAutoRefresh(enabled: Boolean)

    /** Persists UI language. */
    fun setLanguage(language: String)

    /** Persists metric system flag. */
    fun setMetric(enabled: Boolean)

    /** Persists trails visibility flag. */
    fun setShowTrails(enabled: Boolean)

    /** Persists labels visibility flag. */
    fun setShowLabels(enabled: Boolean)

    /** Persists token value. */
    fun setToken(token: String)

    /** Persists selected unit id. */
    fun setSelectedUnitId(unitId: Long)

    /** Persists refresh interval. */
    fun setRefreshInterval(interval: Long)

    /** Persists last selected unit id. */
    fun setLastUnitId(unitId: Long)

    /** Persists units list sort order. */
    fun setSortOrder(order: Int)

    /** Persists last update time. */
    fun setLastUpdateTime(value: Long)

    /** Persists selected group id. */
    fun setSelectedGroupId(value: Long)

    /** Persists server time offset. */
    fun setTimeOffset(offset: Long)
}
