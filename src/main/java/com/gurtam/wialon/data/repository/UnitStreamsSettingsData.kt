package com.gurtam.wialon.data.repository

/**
 * A unit's stored stream settings, named by preferences.PreferencesStore.
 */
class UnitStreamsSettingsData
