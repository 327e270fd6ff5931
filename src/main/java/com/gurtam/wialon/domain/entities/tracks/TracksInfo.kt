package com.gurtam.wialon.domain.entities.tracks

/**
 * Information about a unit's tracks in a time range, named by TrackRepository.
 */
class TracksInfo
