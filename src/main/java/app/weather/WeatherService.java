/*
 * Declares one Retrofit call that POSTs a JSON body to a path relative to the client's base URL
 * and returns the raw response body.
 */
package app.weather;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface WeatherService {
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("sample/weather/v2")
    Call<ResponseBody> fetchWeather(@Body RequestBody requestBody);
}
