/*
 * Declares the reads and writes for streaming settings. Global flags and sizes (enabled, audio,
 * low latency, quality, fps, frame width and height, bitrate) sit beside per-stream
 * UnitStreamsSettings keyed by stream id, and some of those lookups are also keyed by a server
 * string.
 */
package app.contract

import com.gurtam.wialon.domain.entities.video.UnitStreamsSettings

/**
 * Repository responsible for reading and updating stream-related settings.
 */
interface StreamSettingsStore {
    fun resetStreams()

    fun isStreamingEnabled(): Boolean

    fun setStreamingEnabled(enabled: Boolean)

    fun getStreamServer(): String

    /**
     * Accepts null settings, while saveStreamSettings requires a value and a server; likewise
     * getUnitStreamSettings may return null but getStreamSettings never does.
     */
    fun setStreamSettings(streamId: Long, settings: UnitStreamsSettings?)

    fun getUnitStreamSettings(streamId: Long): UnitStreamsSettings?

    fun getStreamSettings(streamId: Long, server: String): UnitStreamsSettings

    fun saveStreamSettings(streamId: Long, server: String, settings: UnitStreamsSettings)

    fun getStreamStates(): Map<Long, Boolean>

    fun clearStreams()

    fun setAudioEnabled(enabled: Boolean)

    fun setStreamQuality(quality: Int)

    fun setLowLatency(enabled: Boolean)

    fun isStreamActive(): Boolean

    fun isLowLatency(): Boolean

    fun isHighQuality(): Boolean

    fun setStreamFps(fps: Int)

    fun setStreamHeight(height: Int)

    fun setStreamWidth(width: Int)

    fun setStreamBitrate(bitrate: Int)

}
