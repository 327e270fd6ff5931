package app.contract

import com.gurtam.wialon.domain.entities.AppUnit
import com.gurtam.wialon.domain.entities.Group
import com.gurtam.wialon.domain.entities.Parameter
import com.gurtam.wialon.domain.entities.Position
import com.gurtam.wialon.domain.entities.Resource
import com.gurtam.wialon.domain.entities.Sensor
import com.gurtam.wialon.domain.entities.SimpleUnit
import com.gurtam.wialon.domain.entities.UnitState

/**
 * Interface that defines the methods to access units and related data.
 */
interface UnitRepository {
    /**
     * Sets whether the unit list should be sorted in ascending or descending order.
     * @param ascending If `true`, sorts in ascending order; otherwise, descending.
     */
    fun setSortAscending(ascending: Boolean)

    /**
     * Sets the currently selected unit by its ID.
     * @param unitId The ID of the unit to select, or null to deselect.
     */
    fun setSelectedUnitId(unitId: Long?)

    /**
     * Retrieves the state of all units.
     * @return A map where the key is the unit ID and the value is its `UnitState`.
     */
    fun getUnitStates(): Map<Long, UnitState>

    /**
     * Updates the properties for a specific unit.
     * @param unitId The ID of the unit.
     * @param key The property key to update.
     * @param value The new value for the property.
     * @param displaySensors If `true`, sensors should also be displayed.
     */
    fun updateUnitProperties(unitId: Long, key: String, value: String, displaySensors: Boolean?)

    /**
     * Removes a unit from the repository.
     * @param unitId The ID of the unit to remove.
     */
    fun removeUnit(unitId: Long)

    /**
     * Gets the total number of units available.
     * @return The count of units.
     */
    fun getUnitCount(): Int

    /**
     * Searches for units.
     * @param id The id to search by, or null.
     * @return A list of `SimpleUnit` matching the search.
     */
    fun searchUnits(id: Long? = null): List<SimpleUnit>

    /**
     * Gets parameter values for a list of units.
     * @param unitIds The list of unit IDs.
     * @return A list of lists, where each inner list contains `Parameter`s.
     */
    fun getUnitParameters(unitIds: List<Long>, forced: Boolean): List<List<Parameter>>

    /**
     * Gets the list of available sensors.
     * @return A list of sensors.
     */
    fun getSensors(): List<Sensor>

    /**
     * Gets unit segments for specified units.
     * @param unitIds The IDs of the units to get segments for.
     * @return A map where the key is the unit ID and the value is a list of segments.
     */
    fun getUnitSegments(unitIds: LongArray): Map<Long, List<Triple<Int, Int, String>>>

    /**
     * Gets cached unit parameters for a list of units.
     * @param unitIds The list of unit IDs.
     * @return A list of cached parameters for each unit.
     */
    fun getCachedUnitParameters(unitIds: List<Long>, visibleUnitsOnly: Boolean): List<List<Parameter>>

    /**
     * Gets the last known position of a unit.
     * @param unitId The ID of the unit.
     * @return The last `Position` of the unit.
     */
    fun getLastPosition(unitId: Long): Position?

    /**
     * Selects a unit.
     * @param unitId The ID of the unit to select.
     */
    fun selectUnit(unitId: Long)

    /**
     * Gets a specific property for a unit.
     * @param unitId The ID of the unit.
     * @param key The property key to retrieve.
     * @return The property value as a string, or `null` if not found.
     */
    fun getUnitProperty(unitId: Long, key: String): String?

    /**
     * Sets the segments for a specific unit.
     * @param unitId The ID of the unit.
     * @param segments A list of segments to set.
     */
    fun setUnitSegments(unitId: Long, segments: List<Triple<Int, Int, String>>)

    /**
     * Gets a specific unit by its ID.
     * @param unitId The ID of the unit to retrieve.
     * @return The requested `Unit`.
     */
    fun getUnit(unitId: Long): AppUnit?

    /**
     * Gets the ID of the currently selected unit.
     * @return The ID of the selected unit.
     */
    fun getSelectedUnitId(): Long

    /**
     * Gets the position history for a unit within a time range.
     * @param unitId The ID of the unit.
     * @param fromTimeInMillis The start time of the range.
     * @param toTimeInMillis The end time of the range.
     * @return A list of historical positions.
     */
    fun getPositionHistory(type: String, unitId: Long, fromTimeInMillis: Long, toTimeInMillis: Long): List<Position>

    /**
     * Gets the state of a specific unit.
     * @param unitId The ID of the unit.
     * @return The `UnitState` of the unit.
     */
    fun getUnitState(unitId: Long): UnitState

    /**
     * Gets all units.
     * @return A list of all units.
     */
    fun getUnits(): List<AppUnit>

    /**
     * Gets a map of groups and the units belonging to them.
     * @return A map where the key is the `Group` and the value is a list of `Unit`s in that group.
     */
    fun getUnitsByGroup(withBounds: Boolean): Map<Group, List<AppUnit>>

    /**
     * Gets a list of currently visible units.
     * @return A list of visible units.
     */
    fun getVisibleUnits(): List<AppUnit>

    /**
     * Checks if the list of units has been loaded.
     * @return `true` if units are loaded, `false` otherwise.
     */
    fun isUnitsLoaded(forced: Boolean): Boolean

    /**
     * Gets all groups.
     * @return A list of all groups.
     */
    fun getGroups(): List<Group>

    /**
     * Gets a list of currently filtered units.
     * @return A list of filtered units.
     */
    fun getFilteredUnits(reset: Boolean): List<AppUnit>

    /**
     * Gets all resources.
     * @return A list of all resources.
     */
    fun getResources(): List<Resource>
}
