package exceptions

/**
 * An error answered by the API, declared by AccountService and ReportRepository.
 */
class ApiException : Exception()
