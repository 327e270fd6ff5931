package app.contract

import com.gurtam.wialon.domain.entities.AppUnit
import com.gurtam.wialon.domain.entities.Position
import com.gurtam.wialon.domain.entities.UnitEvent
import com.gurtam.wialon.domain.entities.reports.ReportsSettings
import com.gurtam.wialon.domain.entities.tracks.TracksInfo

import geo.TrackPoint

/**
 * Interface that defines the contract for a track repository.
 */
interface TrackRepository {
    /**
     * Clears all tracks from the repository.
     */
    fun clearTracks()

    /**
     * Gets the events associated with the tracks.
     * @return A list of `UnitEvent`s.
     */
    fun getTrackEvents(): List<UnitEvent>

    /**
     * Loads tracks for a specific unit and conditions.
     * @param unit The unit for which to load tracks.
     * @param fromTime The start time of the track range.
     * @param tillTime The end time of the track range.
     * @param reportSettings The report settings to use for loading tracks.
     * @param includeStops Whether to include stops in the tracks.
     * @param includeEvents Whether to include events in the tracks.
     * @param includeSensors Whether to include sensors data in the tracks.
     * @param includeMarkers Whether to include markers in the tracks.
     * @param trackName The name of the track.
     * @return The number of tracks loaded.
     */
    fun loadTracks(
        unit: AppUnit,
        fromTime: Long,
        tillTime: Long,
        reportSettings: ReportsSettings?,
        includeStops: Boolean,
        includeEvents: Boolean,
        includeSensors: Boolean,
        includeMarkers: Boolean,
        trackName: String?,
        reverse: Boolean = false,
    ): Int

    /**
     * Gets the duration of a track for a specific unit.
     * @param unitId The ID of the unit.
     * @return The duration of the track.
     */
    fun getTrackDuration(unitId: Long): Long

    /**
     * Gets the points of a track for a given unit and name.
     * @param unit The unit.
     * @param name The name of the track.
     * @return A list of `TrackPoint`s.
     */
    fun getTrackPoints(unit: AppUnit?, time: Long, name: String?, reverse: Boolean = false): List<TrackPoint>

    /**
     * Gets information about tracks for a specific unit and time range.
     * @param unitId The ID of the unit.
     * @param fromTime The start time of the information range.
     * @param tillTime The end time of the information range.
     * @return A `TracksInfo` object containing information about the tracks.
     */
    fun getTracksInfo(unitId: Long, fromTime: Long, tillTime: Long): TracksInfo?

    /**
     * Gets the position at a specific coordinate.
     * @param x The x-coordinate.
     * @param y The y-coordinate.
     * @param width The width of the area.
     * @param height The height of the area.
     * @return The `Position` at the given coordinates, or `null` if no position is found.
     */
    fun getPositionAt(x: Double, y: Double, width: Int, height: Int): Position?
}
