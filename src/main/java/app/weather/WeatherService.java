package app.weather;

import fi.a_2;
import fi.k_2;
import fi.o_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.b_2;

public interface WeatherService {
    /**
     * Callers build the JSON request body; the response is read as raw body.
     */
    @k_2({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @o_2("sample/weather/v2")
    b_2<ResponseBody> fetchWeather(@a_2 RequestBody requestBody);
}
