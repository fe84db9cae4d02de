// Stand-in for the maker's helper library (com.zcx.helper): put on the Application class. log: the
// HTTP requests are logged; name: the folder initAppRoot makes for the app's files.
package com.zcx.helper.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppInit {
    boolean log() default false;

    String name() default "";
}
