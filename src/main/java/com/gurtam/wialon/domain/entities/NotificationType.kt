/*
 * Pairs each trigger with its lowercase string; getNotificationTypeName in utils maps every
 * constant to a string resource.
 */
package com.gurtam.wialon.domain.entities

/**
 * What triggers a notification.
 * @property type The trigger's name as the server sends it, as in a video file's event type.
 */
enum class NotificationType(val type: String) {
    SPEED("speed"),
    GEOFENCE("geofence"),
    ALARM("alarm"),
    SENSOR_VALUE("sensor_value"),
    CONNECTION_LOSS("connection_loss"),
}
