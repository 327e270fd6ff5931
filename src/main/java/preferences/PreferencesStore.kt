/*
 * Declares the contract through which the app reads and writes its stored values: on/off flags,
 * last-used ids, session and user data, map camera and providers, per-unit settings and cached
 * lists of drivers, templates and apps. Only signatures are declared, so how and where values are
 * kept is left to implementations. Most values come in reader and writer pairs (set/get, set/is,
 * save/get) that share a type, such as saveMapCamera with getMapCamera. Nullable returns such as
 * Long? and Double? give implementations a way to report that nothing is recorded, while non-null
 * returns must yield a value in every case.
 */
package preferences

import com.gurtam.wialon.data.model.DriverData
import com.gurtam.wialon.data.model.GroupData
import com.gurtam.wialon.data.model.MapCameraPositionData
import com.gurtam.wialon.data.model.MonitoringMode
import com.gurtam.wialon.data.model.ProfileTypeLibraryItemData
import com.gurtam.wialon.data.model.SessionData
import com.gurtam.wialon.data.model.UserData
import com.gurtam.wialon.data.model.item.MobileAppData
import com.gurtam.wialon.data.model.item.UnitData
import com.gurtam.wialon.data.repository.UnitStreamsSettingsData
import com.gurtam.wialon.data.repository.map.MapProviderData
import com.gurtam.wialon.data.repository.reports.ReportTemplateData
import items.ItemType
import settings.ItemSettings

interface PreferencesStore {
    fun setAnalyticsEnabled(enabled: Boolean)

    fun setAutoLogin(enabled: Boolean)

    fun setBaseUrl(url: String)

    fun setCompactList(enabled: Boolean)

    fun setDarkTheme(enabled: Boolean)

    fun setDebugMode(enabled: Boolean)

    fun setFirstLaunch(enabled: Boolean)

    /**
     * Takes a nullable id, so callers may pass null; what null does to the stored value is up to
     * the implementation.
     */
    fun setLastGroupId(groupId: Long?)

    fun setLastUnitId(unitId: Long?)

    fun setLocationShared(enabled: Boolean)

    fun setMapRotated(enabled: Boolean)

    fun setNotificationsEnabled(enabled: Boolean)

    fun setPremium(enabled: Boolean)

    /**
     * The writer accepts null but getSessionId returns a non-null String, so an implementation
     * must produce some string even after null was written; setUserName and getUserName have the
     * same split.
     */
    fun setSessionId(id: String?)

    fun setShowLabels(enabled: Boolean)

    fun setShowTraffic(enabled: Boolean)

    fun setSortMode(mode: Int)

    fun setTrackingEnabled(enabled: Boolean)

    /**
     * Applies one visibility flag to every id in the list in a single call; an empty list is a
     * valid argument.
     */
    fun setUnitsVisible(
        unitIds: List<Long>,
        isVisible: Boolean,
    )

    fun setUserName(name: String?)

    fun setUserId(userId: Long)

    fun setUserLanguage(language: String)

    fun getAlarmVolume(): Int

    fun getDefaultMapName(): String

    fun getLanguage(): String

    /**
     * Returns null when the implementation has no driver id to report, unlike getUserId, which
     * must always return a Long.
     */
    fun getLastDriverId(): Long?

    fun getServerUrl(): String

    fun getUserName(): String

    fun getUserEmail(): String

    fun getUserLocale(): String

    fun getSelectedUnit(): UnitData

    fun getUserId(): Long

    fun getBaseUrl(): String

    fun getCurrentTime(): Long

    fun getLastGeofenceId(): Long?

    fun getMapType(): Int

    fun getLastGroupId(): Long?

    fun getMapCamera(): MapCameraPositionData

    fun getMapProviders(): List<MapProviderData>

    fun getLastTrackedUnitId(): Long?

    fun getPermissionsByRole(isReadOnly: Boolean): MutableMap<ItemType, Set<Long>>

    fun getSessionExpiry(): Long

    fun getLastSyncTime(): Long

    fun getMapScale(): Double?

    fun getNotificationSettings(): ItemSettings

    fun getRecentSearches(): List<String>

    fun getLastUpdateTime(): Long

    fun getAuthToken(): String

    fun getLastUnitId(): Long?

    fun getRefreshInterval(): Int

    fun getPageSize(): Int

    fun getNotificationCount(): Int

    fun getSessionStartTime(): Long

    fun getMapZoomLevel(): Int

    fun getSessionId(): String

    /**
     * Keyed by unit id alone; saveUnitStreams is the writer with the same key.
     */
    fun getUnitStreams(unitId: Long): UnitStreamsSettingsData

    fun getZoomLevel(): Double?

    fun getUnitLimit(): Int?

    fun getReportTemplates(): List<ReportTemplateData>

    fun getThemeName(): String

    fun getTimeZoneId(): String

    fun getProfileTypes(): List<ProfileTypeLibraryItemData>

    fun getUnitCount(): Int

    fun getUnreadCount(): Int

    fun getDriverUnitMap(): Map<Long, Long>

    fun getUnitSettings(unitId: Long): ItemSettings

    fun getUnitColor(unitId: Long): Int

    fun getGeofenceGroupsMap(): HashMap<Long, List<Long>>

    fun getUnitGroupsMap(): HashMap<Long, List<Long>>

    /**
     * Keyed by both unit id and a driver id string, so one unit can have a separate entry per
     * driver; saveUnitStreamsSettings writes with the same two keys.
     */
    fun getUnitStreamsSettings(
        unitId: Long,
        driverId: String,
    ): UnitStreamsSettingsData

    /**
     * Returns a single id/name pair rather than a map of names.
     */
    fun getUnitNameCache(): Pair<Long, String>

    fun getMonitoringMode(): MonitoringMode

    fun getMobileApps(): List<MobileAppData>

    fun getSortMode(): Int

    fun setAlarmVolume(volume: Int)

    fun getDrivers(): List<DriverData>

    /**
     * Both flags are passed on every call, so callers must state read-only and user-unit choices
     * together.
     */
    fun getFilteredUnitIds(
        isReadOnly: Boolean,
        isUserUnits: Boolean,
    ): List<Long>

    fun getGeofenceMap(): HashMap<Long, List<Long>>

    /**
     * Takes one boolean, so the returned list depends on whether hidden units are asked for.
     */
    fun getUnitIds(shouldHidden: Boolean): List<Long>

    fun getVisibleUnitIds(): List<Long>

    fun setRefreshInterval(intervalMs: Int)

    fun isAlarmSoundOn(): Boolean

    fun isAnalyticsEnabled(): Boolean

    fun isAutoLogin(): Boolean

    fun isBiometricEnabled(): Boolean

    fun isCompactList(): Boolean

    fun isDarkTheme(): Boolean

    fun isDebugMode(): Boolean

    fun isFirstLaunch(): Boolean

    fun isGeofenceEnabled(): Boolean

    fun isHapticEnabled(): Boolean

    fun isLoggedIn(): Boolean

    fun isLocationShared(): Boolean

    fun isLocationTracking(): Boolean

    fun isMapRotated(): Boolean

    fun isMetricUnits(): Boolean

    fun isNetworkAvailable(): Boolean

    fun isNightMode(): Boolean

    fun isNotificationsEnabled(): Boolean

    fun isOfflineMode(): Boolean

    fun isPasswordSaved(): Boolean

    fun isPremium(): Boolean

    fun isPushEnabled(): Boolean

    fun isSessionActive(): Boolean

    fun isShowLabels(): Boolean

    fun isSplashShown(): Boolean

    fun isSyncEnabled(): Boolean

    fun isSynced(): Boolean

    fun isTrackingEnabled(): Boolean

    fun isTutorialShown(): Boolean

    fun saveDrivers(drivers: List<DriverData>)

    fun saveDriverUnitMap(driverUnitMap: Map<Long, Long>)

    fun saveMapCamera(camera: MapCameraPositionData)

    fun saveMapProviders(providers: List<MapProviderData>)

    fun saveProfileTypes(types: List<ProfileTypeLibraryItemData>)

    fun saveRecentSearches(entries: List<String>)

    fun saveReportTemplates(templates: List<ReportTemplateData>)

    /**
     * Session and group list are handed over in one call, so an implementation can store them
     * together.
     */
    fun saveSession(
        session: SessionData,
        groups: List<GroupData>,
    )

    /**
     * Start and end are required, while the min and max bounds are nullable and may be omitted.
     */
    fun saveTimeRange(
        start: Long,
        end: Long,
        minTime: Long?,
        maxTime: Long?,
    )

    fun saveUnit(unit: UnitData)

    fun saveUser(user: UserData)

    fun saveUnitCounts(units: Map<Long, Int>)

    /**
     * The saveIds flag is a separate argument from the map, so the same group map can be saved
     * with or without it.
     */
    fun saveUnitGroups(
        unitGroups: Map<Long, List<Long>>,
        saveIds: Boolean,
    )

    fun saveUnitStreams(
        unitId: Long,
        settings: UnitStreamsSettingsData,
    )

    fun saveUnitStreamsSettings(
        unitId: Long,
        driverId: String,
        settings: UnitStreamsSettingsData,
    )

    fun saveMobileApp(data: MobileAppData)

    fun setMonitoringMode(mode: MonitoringMode)

    fun setSelectedUnitId(unitId: Long)

    fun setActiveMobileApp(data: MobileAppData)

    /**
     * Declared separately from clearSession, so clearing cached data and clearing session data are
     * distinct calls.
     */
    fun clearCache()

    fun clearSession()
}
