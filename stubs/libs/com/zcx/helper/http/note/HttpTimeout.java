// Stand-in for the maker's helper library (com.zcx.helper): per-request timeouts in seconds
// (0 keeps the Http.allTimeout default).
package com.zcx.helper.http.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HttpTimeout {
    int connect() default 0;

    int read() default 0;

    int write() default 0;
}
