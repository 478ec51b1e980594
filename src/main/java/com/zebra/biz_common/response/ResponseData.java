package com.zebra.biz_common.response;

/**
 * The result of a business call that answers with no data of its own (success or failure is all it tells).
 */
public class ResponseData {
}
