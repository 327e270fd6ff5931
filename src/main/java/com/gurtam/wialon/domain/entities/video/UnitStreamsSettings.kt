package com.gurtam.wialon.domain.entities.video

/**
 * A unit's stream settings, named by StreamSettingsStore.
 */
class UnitStreamsSettings
