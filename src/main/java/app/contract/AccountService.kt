package app.contract

import com.gurtam.wialon.domain.entities.AppAccount

import exceptions.ApiException

/**
 * Service for managing application accounts.
 */
interface AccountService {
    /**
     * Saves the given account.
     * @param account The account to save.
     */
    fun saveAccount(account: AppAccount)

    /**
     * Deletes the given account.
     * @param account The account to delete.
     */
    suspend fun deleteAccount(account: AppAccount)

    /**
     * Updates the given account.
     * @param account The account to update.
     */
    suspend fun updateAccount(account: AppAccount)

    /**
     * Fetches an account by its login.
     * @param login The login of the account to fetch.
     * @return The fetched account, or null if not found.
     */
    suspend fun fetchAccount(login: String): AppAccount?

    /**
     * Gets the current active account.
     * @return The current account, or null if no account is active.
     */
    fun getCurrentAccount(): AppAccount?

    /**
     * Logs out the current user.
     */
    suspend fun logout()

    /**
     * Gets a list of all saved accounts.
     * @param loadTokens Whether to load associated authentication tokens.
     * @return A list of accounts.
     */
    fun getAccounts(loadTokens: Boolean): List<AppAccount>

    /**
     * Requests an authentication token for a given account login.
     * @param login The login to get a token for.
     * @return The authentication token.
     */
    @Throws(ApiException::class)
    suspend fun requestToken(login: String): String?
}
