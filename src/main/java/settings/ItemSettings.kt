package settings

/**
 * An item's stored settings, named by preferences.PreferencesStore.
 */
class ItemSettings
