package model

import java.util.TimeZone

/**
 * A video file recorded by a unit.
 * @property name The file's name, or null for a file saved manually.
 * @property time When it was recorded, in seconds.
 * @property timeZone The zone its date is shown in, or null for the device's.
 * @property eventType The type of the event that recorded it.
 * @property isChecked Whether it is selected.
 */
class VideoFilesItem(
    val name: String?,
    val time: Long,
    val timeZone: TimeZone?,
    val eventType: String,
    var isChecked: Boolean = false,
)
