package com.zebra.common.ordermanager.model;

import androidx.annotation.Keep;

/**
 * The request body of a price change (ProfileApi changePaymentPrice / togglePaymentOption).
 */
@Keep
public class OrderModifyReq {
}
