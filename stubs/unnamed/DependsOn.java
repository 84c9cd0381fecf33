// Stand-in for Fabric's kit dependency annotation (no Fabric library here): the kit classes a kit depends on.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DependsOn {
    Class[] value();
}
