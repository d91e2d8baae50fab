package com.nortario.alumnialliances.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.nortario.alumnialliances.utils.AppConstant;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Gives the three REST services. Plain-text bodies (String, Boolean, Integer, Float) are read by
 * the scalars converter, which is registered before Gson; every other body is JSON. Callbacks are
 * posted to the main looper, so screens may update views from them.
 *
 * The main service uses AppConstant.BASE_URL. AppConstant.ADS_URL and
 * AppConstant.GOOGLE_PLACES_BASE_URL name outside hosts, so the ads and places services take their
 * address from the system properties aa.ads.server and aa.places.server instead, both defaulting
 * to AppConstant.BASE_URL.
 */
public class RetrofitInitialization {

    /**
     * Every service shares this one client, and with it one connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /** One service per interface and address, made on first use. */
    private static final Map<String, Object> services = new HashMap<>();

    public static AAService getAAService() {
        return service(AppConstant.BASE_URL, AAService.class);
    }

    public static AAAdsService getAAService_Ads() {
        return service(System.getProperty("aa.ads.server", AppConstant.BASE_URL), AAAdsService.class);
    }

    public static GooglePlacesService getGooglePlacesRetrofitInstance() {
        return service(System.getProperty("aa.places.server", AppConstant.BASE_URL), GooglePlacesService.class);
    }

    /**
     * Synchronized because the HashMap is not thread-safe. Callers racing on one key still get a
     * single instance.
     */
    private static synchronized <T> T service(String baseUrl, Class<T> type) {
        // The key holds both the class name and the address, so one interface at two addresses
        // gives two services.
        String key = type.getName() + " " + baseUrl;
        Object service = services.get(key);
        if (service == null) {
            // Retrofit throws IllegalArgumentException here if baseUrl is malformed or does not
            // end in "/". Nothing is cached then, so every later call throws again.
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(type);
            services.put(key, service);
        }
        // This cast cannot fail, because the key includes the type's name.
        return type.cast(service);
    }
}
