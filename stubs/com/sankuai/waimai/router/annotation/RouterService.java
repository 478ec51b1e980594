// Stand-in for WMRouter's annotation (io.github.meituan-dianping:interfaces, not served by the registry): marks a
// class as the implementation of the listed interfaces, found under the given keys.
package com.sankuai.waimai.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouterService {
    /** The interfaces (or base classes) this class is registered under. */
    Class<?>[] interfaces();

    /** The keys it is found by; none means the default service of each interface. */
    String[] key() default {};

    /** One shared instance instead of a new one per look-up. */
    boolean singleton() default false;
}
