// Stand-in for kotlin's ReflectionFactory: renders a lambda as the function type it implements.
package unnamed;

import java.lang.reflect.Type;

public final class v21 {
    public static String a(Object lambda) {
        Type[] types = lambda.getClass().getGenericInterfaces();
        String text = types.length > 0 ? types[0].getTypeName() : lambda.getClass().getName();
        return text.startsWith("kotlin.jvm.functions.") ? text.substring(21) : text;
    }
}
