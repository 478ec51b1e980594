/* Stands in for RongCloud IMKit's io.rong.imkit.config.DataProcessor: filters what the conversation list shows. */
package io.rong.imkit.config;

import java.util.List;

public interface DataProcessor<T> {
    List<T> filtered(List<T> data);
}
