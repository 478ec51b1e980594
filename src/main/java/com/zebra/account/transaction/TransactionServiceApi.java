/*
 * Retrofit endpoints for paged payment lists, each returning an RxJava Observable of an
 * ApiListResponse.
 */
package com.zebra.account.transaction;

import com.zebra.account.transaction.model.ExchangeRecord;
import com.zebra.account.transaction.model.Transaction;
import com.zebra.biz_common.response.ApiListResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TransactionServiceApi {
    /**
     * transactionType fills the path segment; the presenter passes "income" or "consume". offset
     * and size are sent as query parameters.
     */
    @GET("api/payment/{transactionType}/list")
    Observable<ApiListResponse<Transaction>> getTransactionList(@Path("transactionType") String transactionType,
                                                                @Query("offset") int offset,
                                                                @Query("size") int size);

    /**
     * Uses the same offset and size paging, for exchange records.
     */
    @GET("api/payment/exchange/list")
    Observable<ApiListResponse<ExchangeRecord>> getExchangeRecordList(
            @Query("offset") int offset,
            @Query("size") int size);
}
