package items

/**
 * The type of an item, named by preferences.PreferencesStore.
 */
class ItemType
