/*
 * Retrofit interface with one GET to ad/mixnews that sends each map entry as a query parameter.
 */
package app.news;

import com.tellalin.metabrowser.homeview.news.infohub.response.InfohubResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface NewsApi {

    @GET("ad/mixnews")
    Call<InfohubResponse> fetchMixNews(@QueryMap Map<String, String> query);
}
