/*
 * Retrofit endpoints resolved against the base_url string; each suspend call parses the JSON body
 * into the model types with the Gson converter that HomeActivity installs.
 */
package app.vaws.android.network

import app.vaws.android.network.models.AttributeValues
import app.vaws.android.network.models.Item
import app.vaws.android.network.models.Settings
import app.vaws.android.network.response.GetAllPagesResponseList

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface AdminInterface {
    /**
     * The type segment picks the collection and the map becomes query parameters, e.g.
     * getItems("pages", mapOf("include" to "5")) requests pages?include=5.
     */
    @GET("{type}")
    suspend fun getItems(@Path("type") type: String, @QueryMap query: Map<String, String>): List<Item>

    @GET("pages")
    suspend fun getAllPages(): GetAllPagesResponseList

    @GET("attributes")
    suspend fun getAttributes(): AttributeValues

    @GET("settings")
    suspend fun getSettings(): Settings
}
