/*
 * Each declaration is an empty final class with a default constructor and no state, so two
 * instances are never equal unless they are the same object.
 */
package com.gurtam.wialon.domain.entities

/*
 * Domain entities that the data-layer contracts in app.contract name. Nothing in this part of the
 * app reads their members, so each is a bare declaration.
 */

class AppAccount

class AppUser

class ExpirationInfo

class Group

class InfoSectionItem

class MapCameraPositionDomain

class Parameter

class Position

class Resource

class Sensor

class ServerTime

class SimpleUnit

class TrackCardConfigurationDomain

class UnitCardConfigurationDomain

class UnitEvent

class UnitIconsModel

class UnitState

class UserMessage
