package com.gurtam.wialon.data.repository.map

/**
 * A stored map provider, named by preferences.PreferencesStore.
 */
class MapProviderData
