package css.ultimate.com.css.ServerConnection;

import css.ultimate.com.css.Customers.CustomersEditData.CustomerUpdateDataJson;
import css.ultimate.com.css.Customers.MatchCustomerBalance.SaveCustomerBalanceJson;
import css.ultimate.com.css.Customers.Messages.SendMessageJson;
import css.ultimate.com.css.Login.ForgetPasswordPost;
import css.ultimate.com.css.Quotation.QuotationApprove.CustApproveQuotationPost;
import css.ultimate.com.css.Quotation.QuotationRequest.Post.SendQuotationPost;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Api endpoints, simpler method is used when using plain {@link Call} Object
 * But if we use a different converter ex {@link retrofit2.adapter.rxjava.RxJavaCallAdapterFactory}
 * then we must use {@link rx.Observable} and set {@link ResponseObject} as generic if not using pojo
 * remove the default generic
 */
public interface MyApiEndpointInterface {


    /**
     * @param pYearNo    Year
     * @param pActiviyID Activity ID
     * @param pCustomerCode Customer Code
     * @param pUserPass     User Password
     * @param pLang      Language Number
     * @return Info Object
     */
    @GET("CheckLogIn?")
    Call<ResponseObject> SignIn(@Query("YearNo") String pYearNo,
                                @Query("ActvieNo") String pActiviyID,
                                @Query("P_C_CODE") String pCustomerCode,
                                @Query("P_C_PWD") String pUserPass,
                                @Query("P_LNG_NO") int pLang);

    @GET("GetMenusData?")
    Call<ResponseObject> GetMenuTree(
                                @Query("YearNo") String pYearNo,
                                @Query("ActvieNo") String pActiviyID,
                                @Query("P_C_CODE") String pCustomerCode,
                                @Query("P_LNG_NO") int pLang);

    @GET("GetNews?")
    Call<ResponseObject> GetNews(@Query("YearNo") String pYearNo,
                                    @Query("ActvieNo") String pActiviyID,
                                    @Query("P_BRN_NO") String pPrnNo,
                                    @Query("P_LNG_NO") int pLang);


    @GET("get_trx_fee_cust?")
    Call<ResponseObject> GetFee(@Query("type") String type,
                                       @Query("year") String year,
                                       @Query("activityNumber") String activityNumber,
                                       @Query("a_mtx_trx") int A_mtx_trx,
                                       @Query("a_curr_no") int A_curr_no,
                                       @Query("a_trx_amt") int A_trx_amt);


    /**
     * @param pYearNo    Year
     * @param pActiviyID Activity ID
     * @param pCustomerCode Customer Code
     * @param pUserPass New Password
     * @return Response Object
     */
    @GET("ChangeCustomerPassword?")
    Call<ResponseObject> ChangePassword(@Query("YearNo") String pYearNo,
                                        @Query("ActvieNo") String pActiviyID,
                                        @Query("C_Code") String pCustomerCode,
                                        @Query("New_C_pwd") String pUserPass);


    /**
     * @param type    Type
     * @param year Year
     * @param activityNumber Activity Number
     * @param languageID   Language ID
     * @param customerCode    Customer Code
     * @return List of Customer Object
     */
    @GET("GetCustomersListDetails?")
    Call<ResponseObject> GetCustomerAccountsData(@Query("type") String type,
                                                       @Query("year") String year,
                                                       @Query("activityNumber") String activityNumber,
                                                       @Query("languageID") int languageID,

                                                       @Query("customerCode") String customerCode,
                                                       @Query("searchValue") String searchValue,

                                                       @Query("loggedInCustomerCode") String loggedInCustomerCode,
                                                       @Query("rowCounts") String rowCounts,
                                                       @Query("orderBy") String orderBy);

    //Cancel Remittance
    @GET("CNCL_Cust_REM_PRC?")
    Call<ResponseObject> CancelRemittance(@Query("type") String type,
                                          @Query("year") String year,
                                          @Query("activityNumber") String activityNumber,
                                          @Query("A_REM_SECUR_NO") String A_REM_SECUR_NO,
                                          @Query("A_c_code") String A_c_code);

    @GET("GetBranchesList?")
    Call<ResponseObject> GetBranchesList(@Query("type") String type,
                                         @Query("year") String year,
                                         @Query("activityNumber") String activityNumber,
                                         @Query("languageID") String languageID,
                                         @Query("userID") String userID,
                                         @Query("searchValue") String searchValue,
                                         @Query("rowCounts") int rowCounts,
                                         @Query("orderBy") int orderBy);

    /**
     * @param pYearNo    Year
     * @param pActiviyID Activity ID
     * @param CCode Customer Code
     * @return List of Message Object
     */
    @GET("GetCustomerMessages?")
    Call<ResponseObject> GetCustomerMessages(@Query("YearNo") String pYearNo,
                                        @Query("ActvieNo") String pActiviyID,
                                        @Query("P_C_CODE") String CCode);


    /**
     * @param pYearNo    Year
     * @param pActiviyID Activity ID
     * @param CCode Customer Code
     * @param MSG_NO Message Number
     * @return Response Object
     */
    @GET("UpdateCustomerMessageStatus?")
    Call<ResponseObject> readMessage(@Query("YearNo") String pYearNo,
                                        @Query("ActvieNo") String pActiviyID,
                                        @Query("P_C_CODE") String CCode
                                        , @Query("P_MSG_NO") String MSG_NO);

    /**
     * @param pYearNo    Year
     * @param pActiviyID Activity ID
     * @param pLang  Language
     * @param CCode Customer Code
     * @return List of Currencies
     */
    @GET("GetCurrencies?")
    Call<ResponseObject> getCurrencies(@Query("YearNo") String pYearNo,
                                        @Query("ActvieNo") String pActiviyID,
                                        @Query("P_LNG_NO") int pLang,
                                        @Query("P_C_CODE") String CCode
                                        );

    /**
     * @param pYearNo    Year
     * @param pActiviyID Activity ID
     * @param CCode Customer Code
     * @param Post_Type Post Type
     * @return Account Statement
     */
    @GET("GetAccountStatmentDetails?")
    Call<ResponseObject> getAccountStatment(@Query("YearNo") String pYearNo,
                                       @Query("ActvieNo") String pActiviyID,
                                       @Query("C_A_Code") String C_A_Code,
                                       @Query("C_Code") String CCode,
                                       @Query("A_CY") String A_CY,
                                       @Query("From_Date") String From_Date,
                                       @Query("To_Date") String To_Date,
                                       @Query("Post_Type") String Post_Type,
                                            @Query("Lang_No") int pLang
                                      );



    /**
     * @param type    Type
     * @param year Year
     * @param activityNumber Activity Number
     * @param languageID Language ID
     * @param itemCode Item Code
     * @param itemSize Item Size
     * @return Item Information
     */
    @GET("GetItemInformation?")
    Call<ResponseObject> getItemInfo(@Query("type") String type,
                                            @Query("year") String year,
                                            @Query("activityNumber") String activityNumber,
                                            @Query("languageID") int languageID,
                                            @Query("itemCode") String itemCode,
                                            @Query("itemSize") String itemSize);

    /**
     * @param type    Type
     * @param year Year
     * @param activityNumber Activity Number
     * @param languageID Language Of the App
     * @param searchValue Key Word
     * @param rowCounts Row Count
     * @param orderBy  Order By
     */
    @GET("GetItemDetails?")
    Call<ResponseObject> getItems(@Query("type") String type,
                                         @Query("year") String year,
                                         @Query("activityNumber") String activityNumber,
                                         @Query("languageID") int languageID,

                                         @Query("searchValue") String searchValue,

                                         @Query("rowCounts") int rowCounts,
                                         @Query("orderBy") int orderBy);


    /**
     * @param type    Type
     * @param year Year
     * @param activityNumber Activity Number
     * @param languageID Language ID
     * @param customerCode Customer Code
     * @return List of Customer Object
     */
    @GET("GetCustomersList?")
    Call<ResponseObject> GetCustomers(@Query("type") String type,
                                             @Query("year") String year,
                                             @Query("activityNumber") String activityNumber,
                                             @Query("languageID") int languageID,

                                             @Query("customerCode") String customerCode,
                                             @Query("searchValue") String searchValue,

                                             @Query("rowCounts") int rowCounts,
                                             @Query("orderBy") int orderBy);


    /**
     * @param pYearNo    Year
     * @param pActiviyID Activity ID
     * @param P_C_CODE Customer Code
     * @param P_LNG_NO Language Number
     * @return Customer Data
     */
    @GET("GetCustomerDetails?")
    Call<ResponseObject> GetCustomerData(@Query("YearNo") String pYearNo,
                                         @Query("ActvieNo") String pActiviyID,
                                         @Query("P_C_CODE") String P_C_CODE,
                                         @Query("P_LNG_NO") int P_LNG_NO);




    /**
     * @param forgetPasswordPost      Forget Password Request
     * @return Json
     */
    @Headers({"Content-Type: application/json"})
    @POST("SendForgotPasswordMail")
    Call<ResponseObject> forgetPassword(@Body ForgetPasswordPost forgetPasswordPost);


    /**
     * @param type    Type
     * @param year Year
     * @param activityNumber Activity Number
     * @param customerCode Customer Code
     * @param accountCurrencyType Account Currency Type
     * @param fromDocumnetDate     From Document Date
     * @param toDocumnetDate     To Document Date
     * @param fromConfirmDate     From Confirm Date
     * @param toConfirmDate     To Confirm Date
     * @param mSTCSTCNFRMFLG     Customer Confirm Flag
     * @param mSTCNFRMCLSFLG     Confirm Close Flag
     * @return List Of Match Customer Balance Object
     */
    @GET("GetAccountConfirmBalance?")
    Call<ResponseObject> getMatchCustomerBalance(@Query("type") String type,
                                                        @Query("year") String year,
                                                        @Query("activityNumber") String activityNumber,
                                                        @Query("customerCode") String customerCode,
                                                        @Query("accountCurrencyType") String accountCurrencyType,
                                                        @Query("fromDocumnetDate") String fromDocumnetDate,
                                                        @Query("toDocumnetDate") String toDocumnetDate,
                                                        @Query("fromConfirmDate") String fromConfirmDate,
                                                        @Query("toConfirmDate") String toConfirmDate,
                                                        @Query("CST_CNFRM_FLG") String mSTCSTCNFRMFLG,
                                                        @Query("CNFRM_CLS_FLG") String mSTCNFRMCLSFLG,
                                                        @Query("searchValue") String searchValue,
                                                        @Query("rowCounts") String rowCounts,
                                                        @Query("orderBy") String orderBy);

    /**
     *
     * @param customerAccCode    Customer Code
     * @param searchValue Search Value
     * @param rowCounts        Row Counts
     * @param orderBy Order By
     *
     * @return List of Remittance Details
     */
    @GET("GetRemittanceDetails?")
    Call<ResponseObject> GetRemittanceDetails(@Query("type") String type,
                                               @Query("year") String year,
                                               @Query("activityNumber") String activityNumber,

                                               @Query("customerCode") String customerAccCode,
                                               @Query("searchValue") String searchValue,
                                               @Query("rowCounts") String rowCounts,
                                               @Query("orderBy") String orderBy);


    @Headers({"Content-Type: application/json"})
    @POST("SaveConfirmCustomerBalance")
    Call<ResponseObject> saveCustomerCompareBalance(@Body SaveCustomerBalanceJson balanceInfo);


    /**
     * @param customerUpdateDataJson      Customer Update Data
     * @return Json
     */
    @Headers({"Content-Type: application/json"})
    @POST("UpdateCustomerData")
    Call<ResponseObject> UpdateCustomerData(@Body CustomerUpdateDataJson customerUpdateDataJson);



    /**
     * @param type    Type
     * @param year Year
     * @param activityNumber Activity Number
     * @param languageID Language ID
     * @param quotationSerial Quotation Serial
     * @param searchValue Search Value
     * @param rowCounts      Row Counts
     * @param orderBy     Order By
     * @return List of Quotation Object
     */
    @GET("GetQuotationDetailsList?")
    Call<ResponseObject> getQuotationDetails(@Query("type") String type,
                                  @Query("year") String year,
                                  @Query("activityNumber") String activityNumber,
                                  @Query("languageID") int languageID,

                                  @Query("quotationSerial") String quotationSerial,
                                  @Query("searchValue") String searchValue,
                                  @Query("rowCounts") String rowCounts,
                                  @Query("orderBy") String orderBy);


    /**
     * @param type    Type
     * @param year Year
     * @param activityNumber Activity Number
     * @param languageID Language ID
     * @param customerCode Customer Code
     * @param searchValue Search Value
     * @param rowCounts      Row Counts
     * @param orderBy     Order By
     * @return List of Quotation Object
     */
    @GET("GetQuotationsList?")
    Call<ResponseObject> getQuotationList(@Query("type") String type,
                                  @Query("year") String year,
                                  @Query("activityNumber") String activityNumber,
                                  @Query("languageID") int languageID,

                                  @Query("customerCode") String customerCode,
                                  @Query("searchValue") String searchValue,
                                  @Query("rowCounts") String rowCounts,
                                  @Query("orderBy") String orderBy);


    /**
     * @param message       Message Object Sent Data
     * @return Information Json to be shown
     */
    @Headers({"Content-Type: application/json"})
    @POST("SaveCustomerMessage")
    Call<ResponseObject> SendMessage(@Body SendMessageJson message);

    /**
     * @param Quotation       Send Quotation Object
     * @return Information Json to be shown
     */
    @Headers({"Content-Type: application/json"})
    @POST("SaveQuotation")
    Call<ResponseObject> SendQuotation(@Body SendQuotationPost Quotation);



    /**
     * @param Quotation_apporve Approve Quotation Object
     * @return Information Json to be shown
     */
    @Headers({"Content-Type: application/json"})
    @POST("CustomerApproveQuotation")
    Call<ResponseObject> ApproveQuotation(@Body CustApproveQuotationPost Quotation_apporve);


    /**
     * @param type   Type
     * @param year   Year
     * @param activityNumber Activity Number
     * @param languageID  Language
     * @param flagCode Flag Code
     * @return List of Doc Type
     */
    @GET("GetDocumentTypeList?")
    Call<ResponseObject> GetDocumentTypeList(@Query("type") String type,
                                         @Query("year") String year,
                                         @Query("activityNumber") String activityNumber,
                                         @Query("languageID") String languageID,

                                         @Query("FLG_CODE") String flagCode);


    /**
     * @param type           "GET"
     * @param year           Year
     * @param activityNumber Activity ID
     * @param languageID     Language ID
     * @param customerCode   customer Code
     * @return List Of Bill Report
     */
    @GET("GetBillReportList?")
    Call<ResponseObject> GetBillReport(@Query("type") String type,
                                     @Query("year") String year,
                                     @Query("activityNumber") String activityNumber,
                                     @Query("languageID") int languageID,

                                     @Query("C_CODE") String customerCode,
                                     @Query("BILL_DOC_TYPE") String BILL_DOC_TYPE,
                                     @Query("FROM_BILL_NO") String FROM_BILL_NO,
                                     @Query("TO_BILL_NO") String TO_BILL_NO,
                                     @Query("FROM_BILL_DATE") String FROM_BILL_DATE,
                                     @Query("TO_BILL_DATE") String TO_BILL_DATE,
                                     @Query("BILL_CURRENCY") String BILL_CURRENCY);

    @GET("GetBillDetailsReportList?")
    Call<ResponseObject> GetBillDetailsReportList(@Query("type") String type,
                                     @Query("year") String year,
                                     @Query("activityNumber") String activityNumber,
                                     @Query("languageID") int languageID,

                                     @Query("BILL_SER") String billSeries);


    @GET("GetReturnBillDetailsReportList?")
    Call<ResponseObject> GetReturnBillDetailsReportList(@Query("type") String type,
                                     @Query("year") String year,
                                     @Query("activityNumber") String activityNumber,
                                     @Query("languageID") int languageID,

                                     @Query("BILL_SER") String billSeries);

    @GET("GetReturnBillReportList?")
    Call<ResponseObject> GetReturnBillReport(@Query("type") String type,
                                     @Query("year") String year,
                                     @Query("activityNumber") String activityNumber,
                                     @Query("languageID") int languageID,

                                     @Query("C_CODE") String customerCode,
                                     @Query("BILL_DOC_TYPE") String BILL_DOC_TYPE,
                                     @Query("FROM_BILL_NO") String FROM_BILL_NO,
                                     @Query("TO_BILL_NO") String TO_BILL_NO,
                                     @Query("FROM_BILL_DATE") String FROM_BILL_DATE,
                                     @Query("TO_BILL_DATE") String TO_BILL_DATE,
                                     @Query("BILL_CURRENCY") String BILL_CURRENCY);

    /**
     * @param type           "GET"
     * @param year           Year
     * @param activityNumber Activity ID
     * @param languageID     Language ID
     * @param customerCode   customer Code
     * @return List Of Quotation Report
     */
    @GET("GetQuotationReportList?")
    Call<ResponseObject> GetQuotationReportList(@Query("type") String type,
                                     @Query("year") String year,
                                     @Query("activityNumber") String activityNumber,
                                     @Query("languageID") int languageID,

                                     @Query("C_CODE") String customerCode,
                                     @Query("FROM_QUOT_NO") String FROM_QUOT_NO,
                                     @Query("TO_QUOT_NO") String TO_QUOT_NO,
                                     @Query("FROM_QUOT_DATE") String FROM_QUOT_DATE,
                                     @Query("TO_QUOT_DATE") String TO_QUOT_DATE,
                                     @Query("QUOT_CUR") String QUOT_CUR,
                                     @Query("PROCESED") String PROCESED);

    @GET("GetQuotationDetailsReportList?")
    Call<ResponseObject> GetQuotationDetailsReportList(@Query("type") String type,
                                     @Query("year") String year,
                                     @Query("activityNumber") String activityNumber,
                                     @Query("languageID") int languageID,

                                     @Query("QUOT_SER") String quotSeries);



    @GET("GetSalesOrderReportList?")
    Call<ResponseObject> GetSalesOrderReportList(@Query("type") String type,
                                     @Query("year") String year,
                                     @Query("activityNumber") String activityNumber,
                                     @Query("languageID") int languageID,

                                     @Query("C_CODE") String customerCode,
                                     @Query("FROM_ORDER_NO") String FROM_ORDER_NO,
                                     @Query("TO_ORDER_NO") String TO_ORDER_NO,
                                     @Query("FROM_ORDER_DATE") String FROM_ORDER_DATE,
                                     @Query("TO_ORDER_DATE") String TO_ORDER_DATE,
                                     @Query("ORDER_CUR") String ORDER_CUR,
                                     @Query("PROCESED") String PROCESED);


    @GET("GetSalesOrderDetailsReportList?")
    Call<ResponseObject> GetSalesOrderDetailsReportList(@Query("type") String type,
                                     @Query("year") String year,
                                     @Query("activityNumber") String activityNumber,
                                     @Query("languageID") int languageID,

                                     @Query("ORDER_SER") String orderSer);


    @GET("GetParameters?")
    Call<ResponseObject> GetParameters(@Query("type") String type,
                                     @Query("year") String year,
                                     @Query("activityNumber") String activityNumber);
}
