package com.nortario.alumnialliances.Retrofit;

import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.Pridictions;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Place autocomplete in the shape of the Google Places Autocomplete JSON API, reached through
 * RetrofitInitialization.getGooglePlacesRetrofitInstance().
 */
public interface GooglePlacesService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null types sends the same
     * request as PlacesDataWithoutType.
     */
    @GET("api/place/autocomplete/json")
    Call<Pridictions> PlacesData(@Query("input") String input, @Query("key") String key, @Query("types") String types);

    /**
     * Same path with no types filter, so places of any kind may come back.
     */
    @GET("api/place/autocomplete/json")
    Call<Pridictions> PlacesDataWithoutType(@Query("input") String input, @Query("key") String key);
}
