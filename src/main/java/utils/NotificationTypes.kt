/*
 * Gives each NotificationType a localized label. Because the when is an expression over the enum,
 * it must cover every constant, so a new constant will not compile until it gets a string here.
 */
package utils

import android.content.Context
import com.afritrack.afritrack.R
import com.gurtam.wialon.domain.entities.NotificationType

/**
 * The name of a notification type, in the app's language.
 */
fun Context.getNotificationTypeName(type: NotificationType): String = getString(
    when (type) {
        NotificationType.SPEED -> R.string.notification_type_speed
        NotificationType.GEOFENCE -> R.string.notification_type_geofence
        NotificationType.ALARM -> R.string.notification_type_alarm
        NotificationType.SENSOR_VALUE -> R.string.notification_type_sensor_value
        NotificationType.CONNECTION_LOSS -> R.string.notification_type_connection_loss
    }
)
