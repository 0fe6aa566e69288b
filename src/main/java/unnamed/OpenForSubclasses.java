package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a Kotlin class whose class and members Java subclasses extend (the build's all-open plugin). */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface OpenForSubclasses {
}
