/*
 * Four empty classes with no state, usable only as type names.
 */
package com.gurtam.wialon.domain.entities.reports

/*
 * Report entities that ReportRepository, TrackRepository and AppStateStore name.
 */

class ReportExecutionPropertiesDomain

class ReportResult

class ReportsSettings

class Template
