package app.service

interface TokenFetcher {

    /**
     * Obtain a token.
     */
    fun fetchToken(callback: (token: String) -> Unit)

    /**
     * Obtain a token for the given id.
     */
    fun fetchTokenFor(id: Long, callback: (token: String) -> Unit)
}
