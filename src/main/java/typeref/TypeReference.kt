package typeref

/** A type argument held by a subclass: `object : TypeReference<List<X>>() {}`. */
abstract class TypeReference<T>
