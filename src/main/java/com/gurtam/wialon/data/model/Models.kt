/*
 * Bare classes with no members or constructor parameters; each is only a type for other code to
 * name.
 */
package com.gurtam.wialon.data.model

/*
 * Data models that preferences.PreferencesStore names.
 */

class DriverData

class GroupData

class MapCameraPositionData

class MonitoringMode

class ProfileTypeLibraryItemData

class SessionData

class UserData
