package garden

import app.common.WebUrls

/** The garden page: on the configured h5 domain when there is one, else on the built-in one. */
object GardenLinks {
    private const val PATH = "/garden/home"

    fun usePrimaryUrl(): Boolean = WebUrls.buildH5Url(PATH) != null

    fun primaryUrl(): String = WebUrls.buildH5Url(PATH)!!

    fun fallbackUrl(): String = WebUrls.POLICY_BACKUP_URL.replace("/policy", PATH)
}
