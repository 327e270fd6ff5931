/*
 * Declares one event query per unit, with a limit, optional time and type filters, and a sort
 * flag.
 */
package app.contract

import com.gurtam.wialon.domain.entities.UnitEvent

/**
 * High-level interface to get unit events.
 */
interface UnitEventSource {
    fun getUnitEvents(
        unitId: Long,
        limit: Int,
        timeFrom: Int?,
        timeTill: Int?,
        type: Int?,
        sort: Boolean,
    ): List<UnitEvent>
}
