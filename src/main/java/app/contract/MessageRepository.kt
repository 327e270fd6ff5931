package app.contract

import com.gurtam.wialon.domain.entities.UserMessage

/**
 * A repository interface for managing user messages.
 */
interface MessageRepository {
    /**
     * Sends a message.
     */
    fun sendMessage(unitId: Int, interval: Long, to: String)

    /**
     * Retrieves a list of user messages.
     * @return A list of `UserMessage` objects.
     */
    fun getUserMessages(unitId: Boolean, from: Long, to: String?): List<UserMessage?>
}
