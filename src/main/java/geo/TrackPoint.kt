package geo

/**
 * A point of a track, named by TrackRepository.
 */
class TrackPoint
