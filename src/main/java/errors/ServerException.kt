package errors

/**
 * A server failure, declared by PositionSource and ReportRepository.
 */
class ServerException : Exception()
