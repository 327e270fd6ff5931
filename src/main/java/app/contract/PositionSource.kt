package app.contract

import com.gurtam.wialon.domain.entities.Position

import errors.ServerException

/**
 * High-level interface to get vehicle positions.
 */
interface PositionSource {
    /** Requests a fresh position for a unit by id. */
    @Throws(ServerException::class)
    fun requestPositionUpdate(unitId: Long, withDetails: Boolean)
    /**
     * Unlike requestPositionUpdate, declares no ServerException and returns a non-null list.
     */
    fun getPositions(type: Long, id: Long, timeout: Long): List<Position>
}
