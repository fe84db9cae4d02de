// Stand-in for the maker's helper library (com.zcx.helper): put on an AsyViewDefault subclass;
// upload: the retry page also stands for failed uploads (not read by the stand-in).
package com.zcx.helper.view.asy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AsyView {
    boolean upload() default true;
}
