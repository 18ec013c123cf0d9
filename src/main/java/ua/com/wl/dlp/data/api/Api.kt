/*
 * Declares the REST endpoints that Retrofit turns into suspend calls, and wraps page-numbered list
 * endpoints as Paging flows. Each call returns the parsed body or throws, including on a non-2xx
 * status. pages builds a fresh source for each pager generation, and its keys are page numbers, so
 * neighbours are asked for by number rather than by offset.
 */
package ua.com.wl.dlp.data.api

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.wl.dlp.data.api.responses.ArticleResponse
import ua.com.wl.dlp.data.api.responses.BookingRequest
import ua.com.wl.dlp.data.api.responses.BookingResponse
import ua.com.wl.dlp.data.api.responses.BusinessInfoResponse
import ua.com.wl.dlp.data.api.responses.ChainResponse
import ua.com.wl.dlp.data.api.responses.OfferResponse
import ua.com.wl.dlp.data.api.responses.PageResponse
import ua.com.wl.dlp.data.api.responses.RankResponse
import ua.com.wl.dlp.data.api.responses.ShopResponse
import ua.com.wl.dlp.data.api.responses.SocialProjectResponse
import ua.com.wl.dlp.data.api.responses.StoryResponse
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse
import ua.com.wl.dlp.data.db.entities.consumer.profile.Profile

/** The server calls the view models make. Lists are paged from 1. */
interface Api {
    /**
     * The paths have no leading slash, so they resolve under the base URL's path.
     */
    @GET("consumer/profile")
    suspend fun profile(): Profile

    @GET("consumer/rank")
    suspend fun rank(): RankResponse

    @GET("business/info")
    suspend fun businessInfo(): BusinessInfoResponse

    @GET("chain")
    suspend fun chain(): ChainResponse

    @GET("shops")
    suspend fun shops(@Query("page") page: Int): PageResponse<ShopResponse>

    @GET("shops/{id}")
    suspend fun shop(@Path("id") id: Int): ShopResponse

    @GET("stories")
    suspend fun stories(@Query("page") page: Int): PageResponse<StoryResponse>

    @GET("social-projects")
    suspend fun socialProjects(@Query("page") page: Int): PageResponse<SocialProjectResponse>

    @GET("offers")
    suspend fun offers(@Query("section") section: String, @Query("page") page: Int): PageResponse<OfferResponse>

    @POST("bookings")
    suspend fun book(@Body request: BookingRequest): BookingResponse

    @GET("articles/{id}")
    suspend fun article(@Path("id") id: Int): ArticleResponse

    /**
     * The reply body is not read; the call either completes or throws.
     */
    @POST("articles/{id}/bonuses")
    suspend fun collectArticleBonuses(@Path("id") id: Int)

    @GET("promotions/{id}")
    suspend fun promotion(@Path("id") id: Int): PromotionResponse

    @GET("promotions/{id}/offers")
    suspend fun promotionOffers(@Path("id") id: Int, @Query("page") page: Int): PageResponse<OfferResponse>
}

/** Pages of a list of the API, loaded through load(page) from page 1 until a page has no next. */
fun <T : Any> pages(load: suspend (Int) -> PageResponse<T>): Flow<PagingData<T>> =
    Pager(PagingConfig(pageSize = 10)) {
        // A new source is created for each generation, for example after a refresh.
        object : PagingSource<Int, T>() {
            /**
             * params.loadSize is ignored: the server decides how many items a page holds, so
             * pageSize is only a hint.
             */
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
                // The first load has no key, so it starts at page 1.
                val page = params.key ?: 1
                val response = load(page)
                // For example, page 3 with a next link gives prev 2 and next 4, while page 1
                // without one gives neither. A null results list becomes an empty page.
                LoadResult.Page(response.results.orEmpty(), if (page > 1) page - 1 else null, if (response.next != null) page + 1 else null)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }

            /**
             * With no refresh key, a refresh always restarts from page 1.
             */
            override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
        }
    }.flow
