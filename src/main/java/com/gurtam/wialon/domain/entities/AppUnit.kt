package com.gurtam.wialon.domain.entities

/**
 * A unit of the account.
 * @property name The unit's name.
 * @property iconUrl Where the unit's icon is loaded from, or null if it has none.
 */
class AppUnit(val name: String, val iconUrl: String?)
