/*
 * Named ArrayList of Item, which gives Retrofit and Gson a concrete list type for the pages
 * response.
 */
package app.vaws.android.network.response

import app.vaws.android.network.models.Item

class GetAllPagesResponseList : ArrayList<Item>()
