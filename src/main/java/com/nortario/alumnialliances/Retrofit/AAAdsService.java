package com.nortario.alumnialliances.Retrofit;

import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The business-ads counter, reached through RetrofitInitialization.getAAService_Ads(). Both calls
 * send the ad's counts as JSON and get a plain text Integer back.
 */
public interface AAAdsService {

    /**
     * businessAdsClick sends the same BusinessAdsCount body. Only the path separates the two
     * counters, so swapping the two calls still compiles.
     */
    @POST("api/BusinessAds/count")
    Call<Integer> businessAdsCount(@Body BusinessAdsCount businessAdsCount);

    @POST("api/BusinessAds/click")
    Call<Integer> businessAdsClick(@Body BusinessAdsCount businessAdsCount);
}
