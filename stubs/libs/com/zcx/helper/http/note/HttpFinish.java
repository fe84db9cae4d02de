// Stand-in for the maker's helper library (com.zcx.helper): true means an answer always finishes the
// request with its callbacks, even when the screen that sent it has gone; without it the callbacks
// of a finished activity's request are dropped.
package com.zcx.helper.http.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HttpFinish {
    boolean value() default true;
}
