package com.gurtam.wialon.data.repository.reports

/**
 * A stored report template, named by preferences.PreferencesStore.
 */
class ReportTemplateData
