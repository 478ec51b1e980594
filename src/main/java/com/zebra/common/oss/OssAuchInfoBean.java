package com.zebra.common.oss;

/**
 * Temporary OSS credentials answered by api/core/oss/sts.
 */
public class OssAuchInfoBean {
}
