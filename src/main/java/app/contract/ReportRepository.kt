package app.contract

import com.gurtam.wialon.domain.entities.reports.ReportResult
import com.gurtam.wialon.domain.entities.reports.ReportsSettings
import com.gurtam.wialon.domain.entities.reports.Template

import errors.ServerException

import exceptions.ApiException

import java.io.IOException

/**
 * A repository interface for managing reports.
 */
interface ReportRepository {
    /**
     * Retrieves the settings for a specific report.
     * @param reportId The ID of the report.
     * @return The `ReportsSettings` object.
     */
    fun getReportSettings(reportId: Long): ReportsSettings?

    /**
     * Executes a report.
     * @param reportId The ID of the report.
     * @param unitId The ID of the unit for the report.
     * @param reportName The name of the report.
     * @param template The template to use for the report.
     * @param fromTime The start time for the report data.
     * @param tillTime The end time for the report data.
     * @param format The format of the report.
     * @return The result of the report execution.
     */
    @Throws(IOException::class, ServerException::class, ApiException::class)
    fun executeReport(
        reportId: Long,
        unitId: Long,
        reportName: String,
        template: Template?,
        fromTime: Long,
        tillTime: Long,
        format: String?,
    ): ReportResult

    /**
     * Retrieves a list of available report templates.
     * @return A list of `Template` objects.
     */
    fun getReportTemplates(): List<Template>

    /**
     * Checks if a report is currently running.
     * @return `true` if a report is running, `false` otherwise.
     */
    fun isReportRunning(): Boolean

    /**
     * Gets the result of the last executed report.
     * @return The `ReportResult` of the last report.
     */
    fun getLastReportResult(): ReportResult?
}
