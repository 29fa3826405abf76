// Stand-in for the closed Noah ad SDK (internal class): marks an int as one of the ad view click tags.
package com.elravo.remote;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface IViewTag {
}
