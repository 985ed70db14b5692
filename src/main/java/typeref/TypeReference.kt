package typeref

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Captures T for reading at run time: subclass it as `object : TypeReference<List<X>>() {}`. */
abstract class TypeReference<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
