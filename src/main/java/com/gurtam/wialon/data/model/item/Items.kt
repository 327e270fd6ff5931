/*
 * Two bare classes with no members, usable only as type names.
 */
package com.gurtam.wialon.data.model.item

/*
 * Item data models that preferences.PreferencesStore names.
 */

class MobileAppData

class UnitData
