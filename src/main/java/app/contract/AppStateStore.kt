package app.contract

import com.gurtam.wialon.domain.entities.AppUnit
import com.gurtam.wialon.domain.entities.AppUser
import com.gurtam.wialon.domain.entities.InfoSectionItem
import com.gurtam.wialon.domain.entities.MapCameraPositionDomain
import com.gurtam.wialon.domain.entities.ServerTime
import com.gurtam.wialon.domain.entities.TrackCardConfigurationDomain
import com.gurtam.wialon.domain.entities.UnitCardConfigurationDomain
import com.gurtam.wialon.domain.entities.menu.NavigationMenuItem
import com.gurtam.wialon.domain.entities.reports.ReportExecutionPropertiesDomain

/**
 * Represents a central store for managing the application's state and preferences.
 */
interface AppStateStore {
    /** Checks if the application is in secure mode. */
    fun isSecure(): Boolean

    /** Checks if the user is logged in. */
    fun isLoggedIn(): Boolean

    /** Triggers a reload of the data. */
    fun reload()

    /** Saves the current state. */
    fun save()

    /** Checks if auto-login is enabled. */
    fun isAutoLogin(): Boolean

    /** Gets a list of information sections. */
    fun getInfoSections(): List<InfoSectionItem>

    /** Gets the last selected unit ID. */
    fun getLastUnitId(): Long

    /** Checks if the sound is enabled. */
    fun isSoundEnabled(): Boolean

    /** Checks if notifications are enabled. */
    fun isNotificationEnabled(): Boolean

    /** Checks if the application is in debug mode. */
    fun isDebugMode(): Boolean

    /**
     * Validates the user credentials.
     * @param user The username.
     * @param password The password.
     * @param server The server URL.
     * @return `true` if credentials are valid, `false` otherwise.
     */
    fun checkCredentials(user: String, password: String, server: String): Boolean

    /** Gets the last logged-in username. */
    fun getLastUserName(): String

    /** Gets the last used language. */
    fun getLastLanguage(): String

    /** Checks if it is the first launch of the application. */
    fun isFirstLaunch(): Boolean

    /** Gets the current server time.
     * @return The current server time.
     */
    fun getServerTime(): ServerTime?

    /** Sets whether to use time zones. */
    fun setUseTimeZone(useTimeZone: Boolean)

    /** Logs out the current user.
     * @param user The username.
     * @param isExpired Whether the session has expired.
     */
    fun logout(user: String, isExpired: Boolean = false)

    /** Gets the current application user. */
    fun getUser(): AppUser?

    /** Gets the selected group id. */
    fun getSelectedGroupId(): Long

    /** Resets notifications. */
    fun resetNotifications()

    /** Sets the auto-refresh state. */
    fun setAutoRefresh(refresh: Boolean)

    /** Sets the sound state.
     * @param sound The sound state.
     */
    fun setSoundEnabled(sound: Boolean)

    /** Sets the current language.
     * @param language The language code.
     */
    fun setLanguage(language: String)

    /** Sets the unit filter.
     * @param unitIcon The filter value.
     */
    fun setUnitFilter(unitIcon: String)

    /** Sets the application's server URL.
     * @param serverUrl The server URL.
     */
    fun setServerUrl(serverUrl: String)

    /** Sets the unit card configuration.
     * @param configuration The unit card configuration.
     */
    fun setUnitCardConfiguration(configuration: UnitCardConfigurationDomain)

    /** Sets the application's track card configuration information.
     * @param configuration The track card configuration information.
     */
    fun setTrackCardConfiguration(configuration: TrackCardConfigurationDomain?)

    /** Gets the grouped unit ids. */
    fun getGroupedUnitIds(): HashMap<Long, List<Long>>

    /** Sets the application's navigation menu.
     * @param menu The list of navigation menu items.
     */
    fun setNavigationMenu(menu: List<NavigationMenuItem>)

    /** Gets the default group id. */
    fun getDefaultGroupId(): Long?

    /** Sets the last user name. */
    fun setLastUserName(name: String?)

    /** Sets the information sections. */
    fun setInfoSections(info: List<InfoSectionItem>)

    /** Sets the user login. */
    fun setUserLogin(login: String?)

    /** Gets the application's token. */
    fun getToken(): String?

    /** Checks if the metric system is used. */
    fun isMetric(): Boolean

    /** Sets the application's debug mode.
     * @param debugMode The debug mode.
     */
    fun setDebugMode(debugMode: Boolean)

    /** Sets the application's notification mode.
     * @param notificationsOn The notification mode.
     */
    fun setNotificationEnabled(notificationsOn: Boolean)

    /** Sets the time zone id.
     * @param timeZoneId The time zone id.
     */
    fun setTimeZoneId(timeZoneId: String)

    /**
     * Counterpart of isAutoLogin.
     */
    fun setAutoLogin(autoLogin: Boolean)

    /**
     * Nullable, while getLastUnitId always returns a Long; callers must handle no selected unit.
     */
    fun getSelectedUnit(): AppUnit?

    fun getUnitGroups(): HashMap<Long, List<Long>>

    fun clearCache()

    fun isRefreshing(): Boolean

    /**
     * Non-null, while getToken may return null.
     */
    fun getServerUrl(): String

    fun isCompactMode(): Boolean

    fun clearSession()

    fun clearUser()

    /**
     * Nullable to match setTrackCardConfiguration, which accepts null.
     */
    fun getTrackCardConfiguration(): TrackCardConfigurationDomain?

    fun getUnitNames(): Pair<Long, String>

    fun getUnitCountCached(): Int

    /**
     * Takes no forced flag, unlike UnitRepository.isUnitsLoaded.
     */
    fun isUnitsLoadedFlag(): Boolean

    /**
     * Nullable, unlike getSelectedGroupId, which always returns a Long.
     */
    fun getLastGroupId(): Long?

    fun setMapCameraPosition(
        cameraPositionDomain: MapCameraPositionDomain?,
    )

    /**
     * Nullable, matching setMapCameraPosition, which also accepts null.
     */
    fun getMapCameraPosition(): MapCameraPositionDomain?

    fun getUnitCardConfiguration(): UnitCardConfigurationDomain?

    fun getNavigationMenu(): List<NavigationMenuItem>

    /**
     * Declared apart from isSecure; the two are separate members.
     */
    fun isSecurityEnabled(): Boolean

    /**
     * Counterpart of isSecurityEnabled, not of isSecure.
     */
    fun setSecurityEnabled(securityOn: Boolean)

    fun isPremium(): Boolean

    /**
     * The two flags are separate parameters, so onlySelected and onlyFiltered may both be true.
     */
    fun getUnitIds(onlySelected: Boolean, onlyFiltered: Boolean): List<Long>

    /**
     * Only onlyFiltered applies; there is no selection flag, unlike getUnitIds.
     */
    fun getVisibleUnitIds(onlyFiltered: Boolean): List<Long>

    fun getUnitIconIndex(unitId: Long): Int

    fun getUnitLabel(index: Long, unitSensorsId: LongArray): String

    /**
     * Nullable, but the setter takes a non-null value, so this interface cannot reset it to null.
     */
    fun getReportExecutionProperties(): ReportExecutionPropertiesDomain?

    fun setReportExecutionProperties(reportExecution: ReportExecutionPropertiesDomain)

    /**
     * Non-null here, unlike PreferencesStore.getRefreshInterval, which may return null.
     */
    fun getRefreshInterval(): Int

    /**
     * Accepts null; getMapBounds returns the same nullable Pair type.
     */
    fun setMapBounds(bounds: Pair<Int, Int>?)

    fun getMapBounds(): Pair<Int, Int>?

    fun setCompactModeEnabled(compactMode: Boolean)

    fun getLastSyncTime(): Long

    fun isKeepAlive(): Boolean

    /**
     * Stored as a plain Int, read back by getSortMode.
     */
    fun setSortMode(sortMode: Int)

    fun getSortMode(): Int

    fun isOfflineMode(): Boolean

    fun getMapZoom(): Int

    /**
     * Non-null Long even though getUser may return null.
     */
    fun getUserId(): Long

    fun setShowLabelsEnabled(showLabelsEnabled: Boolean)

    fun setShowTrails(showTrails: Boolean)

    fun isClusterEnabled(): Boolean

    fun setClusterEnabled(clusterEnabled: Boolean)

    /**
     * Accepts null as well as a string query.
     */
    fun setUnitSearchQuery(query: String?)

    fun setHiddenUnitIds(visibleUnits: List<Long>, visible: Boolean)

    /**
     * groupId and unitIds may both be null; showLabels and showTrails default to false when
     * omitted.
     */
    fun changeGeoFencesVisibility(
        groupId: Long?, unitIds: List<Long>?, visible: Boolean, showLabels: Boolean = false, showTrails: Boolean = false,
    )

    fun isMapRotated(): Boolean

    fun isRtl(): Boolean

    /**
     * Int zoom, read back by getMapZoom.
     */
    fun setMapZoom(zoom: Int)

    fun setMapRotated(rotated: Boolean)

    /**
     * Counterpart of isTrackingEnabled.
     */
    fun setTrackingEnabled(trackingEnabled: Boolean)

    fun isSyncing(): Boolean

    fun resetFilters()

    fun clearFilters()

    fun isDemoMode(): Boolean

    fun isGeoFencesVisible(): Boolean

    fun isTrackingEnabled(): Boolean
}
