package css.ultimate.com.css.ServerConnection;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface MyApiEndpointInterface_New {
    /**
     * @param type           Type
     * @param languageID     Language ID
     * @return List Of System Activities
     */
    @GET("GetSystemActivitiesList?")
    Observable<ResponseObject> GetSystemActivitiesList(@Query("type") String type,
                                                       @Query("languageID") int languageID);


    @GET("get_trx_fee_cust?")
    Call<ResponseObject> GetFee(@Query("type") String type,
                                @Query("year") String year,
                                @Query("activityNumber") String activityNumber,
                                @Query("a_mtx_trx") int A_mtx_trx,
                                @Query("a_curr_no") int A_curr_no,
                                @Query("a_trx_amt") int A_trx_amt);

    /**
     * @param pYearNo    Year Number
     * @param pActiviyID Activity Number
     * @param P_C_CODE   User Code
     * @param P_C_PWD    Password
     * @param P_LNG_NO   Language Number
     * @return login Object
     */
    @GET("CheckLogIn?")
    Observable<ResponseObject> SignIn(@Query("YearNo") String pYearNo,
                                      @Query("ActvieNo") String pActiviyID,
                                      @Query("P_C_CODE") String P_C_CODE,
                                      @Query("P_C_PWD") String P_C_PWD,
                                      @Query("P_LNG_NO") int P_LNG_NO);


    /**
     * @param type    Type
     * @param year Year
     * @param activityNumber Activity Number
     * @param languageID Language ID
     * @param customerCode Customer Code
     * @param searchValue        Search Value
     * @param loggedInCustomerCode     Customer Logged In
     * @param rowCounts        Row to be shown
     * @param orderBy     Order By
     * @return List of Customer Object
     */
    @GET("GetCustomersListDetails?")
    Observable<ResponseObject> GetCustomerAccountsData(@Query("type") String type,
                                                       @Query("year") String year,
                                                       @Query("activityNumber") String activityNumber,
                                                       @Query("languageID") int languageID,

                                                       @Query("customerCode") String customerCode,
                                                       @Query("searchValue") String searchValue,

                                                       @Query("loggedInCustomerCode") String loggedInCustomerCode,
                                                       @Query("rowCounts") String rowCounts,
                                                       @Query("orderBy") String orderBy);




}
